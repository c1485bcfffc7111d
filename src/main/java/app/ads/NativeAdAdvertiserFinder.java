package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdAdvertiserFinder {
    /**
     * Registers the advertiser view, then returns the headline view (not the advertiser view).
     */
    public static View find(NativeAdView adView, int advertiserId) {
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }
}
