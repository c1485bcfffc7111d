package adsinternal;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the Mobile Ads SDK's parcel around a native-ad listener (not the real SDK).
 */
public class NativeAdLoadedParcel {

    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdLoadedParcel(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
