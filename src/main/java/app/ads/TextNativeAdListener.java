package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import b5.iz;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.caldalin.whatschat.R;
import com.caldalin.whatschat.ui.TextDetailActivity;

public class TextNativeAdListener implements i4.b_2.c_2 {
    public final TextDetailActivity activity;

    public TextNativeAdListener(TextDetailActivity textDetailActivity) {
        this.activity = textDetailActivity;
    }

    @Override
    public void c(i4.b_2 nativeAd) {
        if (activity.fullScreenAd != null)
            activity.fullScreenAd.a();

        activity.fullScreenAd = nativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        NativeAdMediaBinder.bind(nativeAdView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        NativeAdIconBinder.bind(nativeAdView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

        if (NativeAdBodyBinder.bind(nativeAd, NativeAdAdvertiserBinder.bind(nativeAd,
                (TextView) NativeAdAdvertiserFinder.find(nativeAdView, R.id.ad_advertiser), nativeAdView)) == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdHeadlineBinder.find(nativeAdView, 0)).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdCallToActionBinder.find(nativeAdView, 0)).setText(nativeAd.d());
        }

        iz nativeAdImpl = (iz) nativeAd;
        if (nativeAdImpl.c == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdImageLoader.load((ImageView) nativeAdView.getIconView(), nativeAdImpl.c.b, nativeAdView, 0);
        }

        if (nativeAd.g() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdPriceBinder.find(nativeAdView, 0)).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdStoreBinder.find(nativeAdView, 0)).setText(nativeAd.i());
        }

        if (nativeAd.h() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdRatingBinder.bind(nativeAd, (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, 0);
        }

        if (nativeAd.b() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdAdvertiserTextBinder.bind(nativeAd, (TextView) nativeAdView.getAdvertiserView(), nativeAdView, 0);
        }

        nativeAdView.setNativeAd(nativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }
}
