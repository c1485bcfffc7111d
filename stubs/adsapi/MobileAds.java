package adsapi;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's MobileAds (not the real SDK): there is nothing to initialise,
 * so the listener is called at once.
 */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, a4.c_2 listener) {
        listener.a(new a4.b_2());
    }
}
