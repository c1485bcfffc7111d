/*
 * Shows or hides the registered body slot and returns it for filling; setBodyView must have run
 * before this call.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBodyBinder {
    /**
     * Sets the visibility of the body view and returns it.
     */
    public static View find(NativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }
}
