package base;

import android.content.Context;

/**
 * Stand-in for the SDK initialiser that the Application calls at start. The stand-in SDKs in
 * stubs/ need no initialisation, so it does nothing.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void init(Context context) {
    }
}
