package adsinternal;

/**
 * Stand-in for the Mobile Ads SDK's native ad options parcel (not the real SDK): it keeps nothing.
 */
public class NativeAdOptionsParcel {

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, VideoOptionsParcel videoOptions,
            boolean requestCustomMuteThisAd, int mediaAspectRatio) {
    }
}
