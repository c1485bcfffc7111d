package com.google.android.gms.common.internal;

/**
 * Stand-in for the Play services Preconditions class under the obfuscated name the auth code
 * uses, not the real SDK. e() is its checkNotEmpty.
 */
public final class f_2 {

    private f_2() {
    }

    public static String e(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
