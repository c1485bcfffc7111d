/*
 * Renders each native ad delivered for TextDetailActivity into the fl_adplaceholder frame. It
 * inflates ad_unified, has the binder helpers register the asset views, then shows or hides each
 * optional asset depending on whether the ad supplies it, and attaches the ad last. The shared
 * state here is the activity's fullScreenAd field, not nativeAd: each load destroys the ad stored
 * there before storing the new one, so only the newest stays alive.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.caldalin.whatschat.R;
import com.caldalin.whatschat.ui.TextDetailActivity;
import adsinternal.InternalNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class TextNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final TextDetailActivity activity;

    public TextNativeAdListener(TextDetailActivity textDetailActivity) {
        this.activity = textDetailActivity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // On the first load the field is null and nothing is destroyed.
        if (activity.fullScreenAd != null)
            activity.fullScreenAd.destroy();

        activity.fullScreenAd = nativeAd;
        // Looked up on every load; the frame is emptied below before the new view is added, so it
        // holds at most one ad view.
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent; it joins the frame only after all assets are set.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        NativeAdMainViewBinder.bind(nativeAdView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        NativeAdExtraViewBinder.bind(nativeAdView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

        // The result of this chained binder call decides the body slot. If it is null the body
        // view is made INVISIBLE; otherwise the body view is shown and given the ad's body text.
        if (NativeAdMediaBinder.bind(nativeAd, NativeAdHeadlineBinder.bind(nativeAd,
                (TextView) NativeAdAdvertiserViewBinder.find(nativeAdView, R.id.ad_advertiser), nativeAdView)) == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdBodyBinder.find(nativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
        }

        // Missing assets become INVISIBLE, keeping their space so the card's layout does not shift
        // between ads.
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdCallToActionBinder.find(nativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }

        // Reads the icon through InternalNativeAd's field, so any other NativeAd implementation
        // throws ClassCastException here.
        InternalNativeAd nativeAdImpl = (InternalNativeAd) nativeAd;
        if (nativeAdImpl.icon == null) {
            // A missing icon uses GONE, collapsing its slot, unlike the other assets.
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdIconBinder.bind((ImageView) nativeAdView.getIconView(), nativeAdImpl.icon.drawable, nativeAdView, View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdPriceBinder.find(nativeAdView, View.VISIBLE)).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdStoreBinder.find(nativeAdView, View.VISIBLE)).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdRatingBinder.bind(nativeAd, (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdAdvertiserTextBinder.bind(nativeAd, (TextView) nativeAdView.getAdvertiserView(), nativeAdView, View.VISIBLE);
        }

        // Attached only after every asset view is filled.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing first means a newer ad replaces the old view instead of stacking beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }
}
