/*
 * Shows or hides the registered store slot and returns it for filling; setStoreView must have run
 * on this adView first.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdStoreBinder {
    /**
     * Sets the visibility of the store view and returns it.
     */
    public static View find(NativeAdView adView, int visibility) {
        adView.getStoreView().setVisibility(visibility);
        return adView.getStoreView();
    }
}
