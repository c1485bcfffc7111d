/*
 * Shows or hides the registered price slot and returns it for filling; setPriceView must have run
 * on this adView first.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdPriceBinder {
    /**
     * Sets the visibility of the price view and returns it.
     */
    public static View find(NativeAdView adView, int visibility) {
        adView.getPriceView().setVisibility(visibility);
        return adView.getPriceView();
    }
}
