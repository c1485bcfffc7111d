/*
 * Registers the four secondary slots of a native ad layout by resource id, so the SDK can track
 * them and the icon, price, rating and store binders can read them back later.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdExtraViewBinder {
    /**
     * Registers the icon, price, star-rating and store views on the ad view.
     */
    public static void bind(NativeAdView adView, int iconId, int priceId, int starsId, int storeId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setStoreView(adView.findViewById(storeId));
    }
}
