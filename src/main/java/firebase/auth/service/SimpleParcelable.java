/*
 * Gives request classes a Parcelable form by reflection. writeToParcel walks the public instance
 * fields sorted by name, and the CREATOR from creatorFor reads the same sequence into a freshly
 * built object. Both directions use fields(), so writer and reader stay in step only while they
 * see the same field set. A field of any other type, even a double or an Integer, takes the
 * nested-object path.
 */
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Parcelable that writes its public instance fields in name order: String, long, int, boolean
 * (as an int), and any other object as a presence int followed by its own fields, recursively.
 * A nested object's class needs a no-argument constructor, which may be private.
 */
public abstract class SimpleParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(out, this);
    }

    /** The CREATOR of a subclass: reads the fields back in the order they were written. */
    public static <T> Creator<T> creatorFor(Class<T> type) {
        // newArray uses Array.newInstance, so the result is a real T[] and the unchecked cast
        // holds.
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return read(in, type);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T[] newArray(int size) {
                return (T[]) Array.newInstance(type, size);
            }
        };
    }

    private static void write(Parcel out, Object object) {
        try {
            for (Field field : fields(object.getClass())) {
                Class<?> type = field.getType();
                if (type == String.class) {
                    out.writeString((String) field.get(object));
                } else if (type == long.class) {
                    out.writeLong(field.getLong(object));
                } else if (type == int.class) {
                    out.writeInt(field.getInt(object));
                } else if (type == boolean.class) {
                    // A boolean goes as an int, so true writes 1, and the reader maps any non-zero
                    // value back to true.
                    out.writeInt(field.getBoolean(object) ? 1 : 0);
                } else {
                    Object value = field.get(object);
                    // Example: a null settings field writes a lone 0 and nothing else, while a
                    // present one writes 1 and then its sorted fields.
                    out.writeInt(value == null ? 0 : 1);
                    if (value != null) {
                        write(out, value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T read(Parcel in, Class<T> type) {
        try {
            // getDeclaredConstructor with setAccessible lets private no-argument constructors
            // work. A type without one throws NoSuchMethodException, which is rethrown as
            // IllegalStateException.
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Field field : fields(type)) {
                Class<?> fieldType = field.getType();
                if (fieldType == String.class) {
                    field.set(object, in.readString());
                } else if (fieldType == long.class) {
                    field.setLong(object, in.readLong());
                } else if (fieldType == int.class) {
                    field.setInt(object, in.readInt());
                } else if (fieldType == boolean.class) {
                    field.setBoolean(object, in.readInt() != 0);
                } else if (in.readInt() != 0) {
                    field.set(object, read(in, fieldType));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // getFields also returns public fields inherited from superclasses, so a parent's public
        // field joins the sorted order too.
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        // Sorting by name fixes an order that getFields itself does not promise. Example: fields
        // token, providerId, tenantId go out as providerId, tenantId, token.
        fields.sort(Comparator.comparing(Field::getName));
        return fields;
    }
}
