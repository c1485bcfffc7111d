package d4;

import android.util.Log;

/**
 * Stand-in for the Mobile Ads SDK's logger (not the real SDK): k logs an error, h a warning.
 */
public final class t0_2 {

    private static final String TAG = "Ads";

    private t0_2() {
    }

    public static void k(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
