package adsinternal;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the Mobile Ads SDK's parcel around an ad listener (not the real SDK): the
 * stand-in never calls the listener, so it is not kept.
 */
public class AdListenerParcel {

    public AdListenerParcel(AdListener listener) {
    }
}
