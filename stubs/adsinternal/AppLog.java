package adsinternal;

import android.util.Log;

/**
 * Stand-in for the Mobile Ads SDK's logger (not the real SDK): e logs an error, w a warning.
 */
public final class AppLog {

    private static final String TAG = "Ads";

    private AppLog() {
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void w(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
