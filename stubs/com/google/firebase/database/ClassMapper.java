package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Stand-in for the Realtime Database's class mapper (not the real SDK): turns a record into an object
 * through its public fields.
 */
public final class ClassMapper {

    private ClassMapper() {
    }

    /**
     * A new cls with each public field set from the key of that name; unknown keys are skipped. Null when
     * the value is not a record or a value does not fit its field.
     */
    public static <T> T convert(Object value, Class<T> cls) {
        if (!(value instanceof Map)) {
            return null;
        }
        try {
            T object = cls.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Field field;
                try {
                    field = cls.getField((String) e.getKey());
                } catch (NoSuchFieldException unknown) {
                    continue;
                }
                if (e.getValue() != null && !field.getType().isInstance(e.getValue())) {
                    return null;
                }
                field.set(object, e.getValue());
            }
            return object;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
