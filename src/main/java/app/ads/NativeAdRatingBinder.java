package app.ads;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdRatingBinder {
    /**
     * Shows the ad's star rating, which must not be null, and sets the star-rating view's visibility.
     */
    public static void bind(i4.b_2 ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        ratingBar.setRating(ad.h().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }
}
