package b5;

/**
 * Stand-in for the Mobile Ads SDK's native ad options parcel (not the real SDK): it keeps nothing.
 */
public class wq {

    public wq(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, jo videoOptions,
            boolean requestCustomMuteThisAd, int mediaAspectRatio) {
    }
}
