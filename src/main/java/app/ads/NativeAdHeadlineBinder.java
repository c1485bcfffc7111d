/*
 * Writes the ad's headline into the given text view and returns the media view registered on
 * adView, so the next step, setting the media content, needs no further lookup.
 */
package app.ads;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdHeadlineBinder {
    /**
     * Sets the headline text, then returns the ad view's media view.
     */
    public static MediaView bind(NativeAd ad, TextView headlineView, NativeAdView adView) {
        headlineView.setText(ad.getHeadline());
        return adView.getMediaView();
    }
}
