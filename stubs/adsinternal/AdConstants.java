package adsinternal;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's internal request factory (not the real SDK): createRequest
 * hands the request on unchanged.
 */
public final class AdConstants {

    public static final AdConstants DEFAULT = new AdConstants();

    public AdRequestConfig createRequest(Context context, AdRequestConfig request) {
        return request;
    }
}
