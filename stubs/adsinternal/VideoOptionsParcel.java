package adsinternal;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the Mobile Ads SDK's video options parcel (not the real SDK): it keeps nothing.
 */
public class VideoOptionsParcel {

    public VideoOptionsParcel(VideoOptions videoOptions) {
    }
}
