/*
 * Writes the ad's advertiser name and shows or hides the slot. The visibility goes to the view
 * registered on adView, so setAdvertiserView must already have run.
 */
package app.ads;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdAdvertiserTextBinder {
    /**
     * Sets the advertiser text and the advertiser view's visibility.
     */
    public static void bind(NativeAd ad, TextView advertiserView, NativeAdView adView, int visibility) {
        advertiserView.setText(ad.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
