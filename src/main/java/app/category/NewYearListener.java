/*
 * Handles the three callbacks that NewYearFragment hands out. An item click opens a bottom sheet
 * for the chosen message. A long click opens CategoryDetailActivity. A loaded native ad is bound
 * into an ad view and placed in that sheet. The class keeps no state but the fragment, whose
 * fields it reads and writes. The ad path depends on the click path: onItemClick calls loadAd, and
 * the resulting onNativeAdLoaded fills the sheetBinding that the click created.
 */
package app.category;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdHeadlineBinder;
import app.ads.NativeAdAdvertiserViewBinder;
import app.ads.NativeAdAdvertiserTextBinder;
import app.ads.NativeAdMediaBinder;
import app.ads.NativeAdCallToActionBinder;
import app.ads.NativeAdExtraViewBinder;
import app.ads.NativeAdBodyBinder;
import app.ads.NativeAdIconBinder;
import app.ads.NativeAdMainViewBinder;
import app.ads.NativeAdPriceBinder;
import app.ads.NativeAdRatingBinder;
import app.ads.NativeAdStoreBinder;
import app.databinding.CategorySheetBinding;
import app.recycler.RecyclerItemClickHelper;
import app.share.CopyShareClickListener;
import app.share.NumberCopyClickListener;
import app.share.NumberShareClickListener;
import app.share.ShareClickListener;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caldalin.whatschat.R;
import com.caldalin.whatschat.ui.CategoryDetailActivity;
import adsinternal.InternalNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NewYearListener implements RecyclerItemClickHelper.OnItemClickListener, RecyclerItemClickHelper.OnItemLongClickListener, NativeAd.OnNativeAdLoadedListener {

    public final NewYearFragment fragment;

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {

        NewYearFragment fragment = this.fragment;
        fragment.selectedPosition = position;
        try {
            // The ad load starts before the sheet exists. onNativeAdLoaded needs
            // fragment.sheetBinding, which is set two lines down.
            fragment.loadAd();
            // A position outside categories throws ArrayIndexOutOfBoundsException here. The catch
            // below then prints it, and no sheet is shown.
            String str = fragment.categories[position];
            // Each click replaces sheetBinding, so an ad that arrives late goes into the sheet of
            // the latest click.
            fragment.sheetBinding = CategorySheetBinding.inflate(LayoutInflater.from(fragment.getContext()));
            BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireActivity(),
                    R.style.BottomSheetDialogStyle);


            fragment.sheetBinding.messageText.setText(str);

            // Example: position 30 gives 30 % 26 = 4, the fifth color. parseColor reads the
            // "#RRGGBB" strings held in the array.
            int color = Color.parseColor(fragment.colors[position % 26]);
            fragment.sheetBinding.backgroundView.setBackgroundColor(color);

            fragment.sheetBinding.closeButton.setOnClickListener(new DialogDismissListener(dialog, 5));

            fragment.sheetBinding.numberCopyButton.setOnClickListener(new NumberCopyClickListener(fragment, str));

            fragment.sheetBinding.shareButton.setOnClickListener(new ShareClickListener(fragment, str));

            fragment.sheetBinding.copyShareButton.setOnClickListener(new CopyShareClickListener(fragment, str));

            fragment.sheetBinding.numberShareButton.setOnClickListener(new NumberShareClickListener(fragment, str));

            dialog.setContentView(fragment.sheetBinding.root);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, int position, View v) {
        NewYearFragment fragment = this.fragment;
        fragment.selectedPosition = position;
        // The detail screen gets the clicked position and the list length as "position" and
        // "size". For example, the third item of a 40-item list sends 2 and 40.
        Intent intent =  new Intent(fragment.getActivity(), CategoryDetailActivity.class);
        intent.putExtra("position",fragment.selectedPosition);
        intent.putExtra("size",fragment.categories.length);
        fragment.startActivity(intent);
        return true;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        NativeAd nativeAd = this.fragment.nativeAd;
        if (nativeAd != null) {
            // The fragment keeps only the newest ad. The previous one, if any, is passed to destroy()
            // before it is replaced.
            nativeAd.destroy();
        }
        this.fragment.nativeAd = unifiedNativeAd;
        NativeAdView adView = (NativeAdView) this.fragment.getLayoutInflater().inflate(R.layout.ad_unified, null);


        // Both binder calls run before getBodyView() and the other lookups below, which read the
        // asset views from adView.
        NativeAdMainViewBinder.bind(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline,
                R.id.ad_body, R.id.ad_call_to_action);

        NativeAdExtraViewBinder.bind(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

        // Java evaluates this nested call from the inside. The advertiser view is looked up, then
        // the headline is bound, and that result is passed to NativeAdMediaBinder.bind. A null
        // from that call hides the body, and otherwise the body text is set.
        if (NativeAdMediaBinder.bind(unifiedNativeAd, NativeAdHeadlineBinder.bind(unifiedNativeAd,
                (TextView) NativeAdAdvertiserViewBinder.find(adView, R.id.ad_advertiser), adView)) == null) {
            // View.INVISIBLE keeps the view's space in the layout. The icon below uses View.GONE,
            // which collapses that space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdBodyBinder.find(adView, View.VISIBLE)).setText(unifiedNativeAd.getBody());
        }


        // This check and those below follow one rule. A null field hides its view with
        // View.INVISIBLE, and a present one is filled and made View.VISIBLE.
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdCallToActionBinder.find(adView, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
        }

        // This assumes the delivered ad is a InternalNativeAd. Any other type fails here with
        // ClassCastException.
        if (((InternalNativeAd) unifiedNativeAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdIconBinder.bind((ImageView) adView.getIconView(), ((InternalNativeAd) unifiedNativeAd).icon.drawable, adView, View.VISIBLE);
        }
        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdPriceBinder.find(adView, View.VISIBLE)).setText(unifiedNativeAd.getPrice());
        }
        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdStoreBinder.find(adView, View.VISIBLE)).setText(unifiedNativeAd.getStore());
        }
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdRatingBinder.bind(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdAdvertiserTextBinder.bind(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // setNativeAd comes after every asset view is filled, so the ad is attached to a complete
        // view.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing the container first leaves a single ad view in it, even when several loads
        // finish.
        this.fragment.sheetBinding.adContainer.removeAllViews();
        this.fragment.sheetBinding.adContainer.addView(adView);
    }

    /**
     * Callers pass 0 for the click listener, 1 for the long-click listener and 2 for the ad
     * callback. Only the fragment is kept.
     */
    public NewYearListener(final NewYearFragment fragment, int index) {
        this.fragment = fragment;

    }
}
