/*
 * Binds the star rating of a native ad. The value is read before the visibility is set, so a null
 * rating throws while it is unboxed and the slot is left untouched.
 */
package app.ads;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdRatingBinder {
    /**
     * Shows the ad's star rating, which must not be null, and sets the star-rating view's visibility.
     */
    public static void bind(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        ratingBar.setRating(ad.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }
}
