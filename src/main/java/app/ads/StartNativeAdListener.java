/*
 * Fills the start screen's native ad slot. Each loaded ad replaces the previous one, is bound into
 * a freshly inflated ad layout, and is placed in the fl_adplaceholder frame. Each optional asset
 * is shown or hidden depending on whether the ad supplies it. The binding goes through helper
 * binder classes that are given the adView and view ids.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.caldalin.whatschat.R;
import com.caldalin.whatschat.ui.StartActivity;

import java.util.Objects;
import adsinternal.InternalNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class StartNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final StartActivity activity;

    public StartNativeAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAd previousNativeAd = this.activity.nativeAd;
        // The previous ad gets destroy() before it is replaced, so only one ad is held.
        if (previousNativeAd != null) {
            previousNativeAd.destroy();
        }

        this.activity.nativeAd = nativeAd;
        // The placeholder is looked up by id on every load rather than kept in a field.
        FrameLayout adPlaceholder = this.activity.findViewById(R.id.fl_adplaceholder);
        LayoutInflater inflater = this.activity.getLayoutInflater();
        // A null parent means the view is attached to the placeholder only at the end.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_unified, null);
        Objects.requireNonNull(this.activity);
        NativeAdMainViewBinder.bind(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                R.id.ad_call_to_action);
        NativeAdExtraViewBinder.bind(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        // The view returned for the ad_advertiser id is the one the headline binder receives next.
        TextView headlineView = (TextView) NativeAdAdvertiserViewBinder.find(adView, R.id.ad_advertiser);

        // The nested call's result picks the body branch: null hides the body view, and anything
        // else shows it with the body text.
        if (NativeAdMediaBinder.bind(nativeAd, NativeAdHeadlineBinder.bind(nativeAd, headlineView, adView)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdBodyBinder.find(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }

        // INVISIBLE keeps a missing field's space in the layout; only the icon below uses GONE.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdCallToActionBinder.find(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }

        // The icon comes through the InternalNativeAd cast, and its drawable goes to the icon
        // binder together with VISIBLE.
        if (((InternalNativeAd) nativeAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdIconBinder.bind((ImageView) adView.getIconView(), ((InternalNativeAd) nativeAd).icon.drawable, adView, View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            TextView priceTextView = (TextView) NativeAdPriceBinder.find(adView, View.VISIBLE);
            priceTextView.setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            TextView storeView = (TextView) NativeAdStoreBinder.find(adView, View.VISIBLE);
            storeView.setText(nativeAd.getStore());
        }

        // A null star rating hides the stars; otherwise the ad, the RatingBar and VISIBLE go to
        // the rating binder.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdRatingBinder.bind(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdAdvertiserTextBinder.bind(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // All assets are filled before setNativeAd. The placeholder is emptied first, so only this
        // ad's view remains in it.
        adView.setNativeAd(nativeAd);
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
}
