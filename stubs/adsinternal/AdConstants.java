package adsinternal;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's internal request factory (not the real SDK): a hands the
 * request on unchanged.
 */
public final class AdConstants {

    public static final AdConstants DEFAULT = new AdConstants();

    public b5.rn a(Context context, b5.rn request) {
        return request;
    }
}
