package adsinternal;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's internal loader factory (not the real SDK): create makes a
 * new native-ad loader.
 */
public class AdLoaderBuilder {

    public AdLoaderBuilder(AdService service, Context context, String adUnitId, AdNetworkExtras extras) {
    }

    public NativeAdLoaderProxy create(Context context, boolean unused) {
        return new NativeAdLoaderProxy();
    }
}
