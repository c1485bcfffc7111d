/*
 * Registers the advertiser slot by resource id and returns the headline view already registered on
 * the same adView, so the caller can chain the next binding step.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdAdvertiserViewBinder {
    /**
     * Registers the advertiser view, then returns the headline view.
     */
    public static View find(NativeAdView adView, int advertiserId) {
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }
}
