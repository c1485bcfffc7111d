package app.ads;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdAdvertiserTextBinder {
    /**
     * Sets the advertiser text and the advertiser view's visibility.
     */
    public static void bind(i4.b_2 ad, TextView advertiserView, NativeAdView adView, int visibility) {
        advertiserView.setText(ad.b());
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
