/*
 * Reads the nullable-Parcelable layout: a leading int where 0 means null and anything else means
 * the creator's body follows.
 */
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a Parcelable the way a client writes it: 1 and the body, or 0 for null.
 */
public final class ParcelReader {

    private ParcelReader() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
