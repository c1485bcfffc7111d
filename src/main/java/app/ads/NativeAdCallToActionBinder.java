/*
 * Shows or hides the registered call-to-action slot and returns it for filling;
 * setCallToActionView must already have run on this adView.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdCallToActionBinder {
    /**
     * Sets the visibility of the call-to-action view and returns it.
     */
    public static View find(NativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }
}
