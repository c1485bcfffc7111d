package adsinternal;

/**
 * Stand-in for the Mobile Ads SDK's parcel around a native-ad listener (not the real SDK).
 */
public class NativeAdLoadedParcel {

    public final i4.b_2.c_2 listener;

    public NativeAdLoadedParcel(i4.b_2.c_2 listener) {
        this.listener = listener;
    }
}
