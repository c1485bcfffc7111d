/*
 * Handles taps on the dance list and delivery of native ads for DanceFragment, mirroring the
 * animal listener. A short click records the position, requests an ad, and shows a bottom sheet
 * with the row's text on a palette color plus copy, share and close buttons. A long click opens
 * CategoryDetailActivity with the row index and list size. onNativeAdLoaded fills an ad view and
 * swaps it into fragment.sheetBinding, so the ad goes to the sheet most recently built. The
 * listener keeps no state of its own beyond the fragment reference.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caldalin.whatschat.R;
import com.caldalin.whatschat.ui.CategoryDetailActivity;

import app.share.CopyShareClickListener;
import app.share.NumberCopyClickListener;
import app.share.NumberShareClickListener;
import app.share.ShareClickListener;

import app.ads.NativeAdHeadlineBinder;
import app.ads.NativeAdAdvertiserViewBinder;
import app.ads.NativeAdAdvertiserTextBinder;
import app.ads.NativeAdMediaBinder;
import app.ads.NativeAdCallToActionBinder;
import app.ads.NativeAdBodyBinder;
import app.ads.NativeAdExtraViewBinder;
import app.ads.NativeAdIconBinder;
import app.ads.NativeAdMainViewBinder;
import app.ads.NativeAdPriceBinder;
import app.ads.NativeAdRatingBinder;
import app.ads.NativeAdStoreBinder;

import app.recycler.RecyclerItemClickHelper;

import app.databinding.CategorySheetBinding;
import adsinternal.InternalNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

public final class DanceItemListener implements RecyclerItemClickHelper.OnItemClickListener, RecyclerItemClickHelper.OnItemLongClickListener, NativeAd.OnNativeAdLoadedListener {
    public final DanceFragment fragment;

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View view) {
        // Set before the try, so the position survives a failure while building the sheet.
        this.fragment.selectedPosition = position;
        try {
            // The ad request is sent first. If anything below throws, the exception is only
            // printed and no sheet appears, though the request is already out.
            this.fragment.loadNativeAd();
            String str = this.fragment.categoryNames[position];
            // Kept on the fragment because onNativeAdLoaded places the ad into
            // fragment.sheetBinding.adContainer.
            this.fragment.sheetBinding = CategorySheetBinding.inflate(LayoutInflater.from(this.fragment.getContext()));
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.fragment.requireActivity(), R.style.BottomSheetDialogStyle);
            this.fragment.sheetBinding.messageText.setText(str);
            // position % 26 keeps the index in range for the 26 colors; row 52 gives 0, "#000000",
            // and row 53 gives 1, "#F44336".
            this.fragment.sheetBinding.backgroundView.setBackgroundColor(Color.parseColor(this.fragment.colors[position % 26]));
            // Mode 1 selects this screen's branch in DialogDismissListener, which ends by
            // dismissing this dialog.
            this.fragment.sheetBinding.closeButton.setOnClickListener(new DialogDismissListener(bottomSheetDialog, 1));
            // All four action buttons share the fragment and the row text str, so they act on what
            // the sheet shows.
            this.fragment.sheetBinding.numberCopyButton.setOnClickListener(new NumberCopyClickListener(this.fragment, str));
            this.fragment.sheetBinding.shareButton.setOnClickListener(new ShareClickListener(this.fragment, str));
            this.fragment.sheetBinding.copyShareButton.setOnClickListener(new CopyShareClickListener(this.fragment, str));
            this.fragment.sheetBinding.numberShareButton.setOnClickListener(new NumberShareClickListener(this.fragment, str));
            bottomSheetDialog.setContentView(this.fragment.sheetBinding.root);
            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, int position, View view) {
        this.fragment.selectedPosition = position;
        DanceFragment danceFragment = this.fragment;
        Intent intent = new Intent(danceFragment.getActivity(), CategoryDetailActivity.class);
        intent.putExtra("position", this.fragment.selectedPosition);
        // categoryNames is filled by onCreateView, which runs before the list can receive clicks.
        intent.putExtra("size", this.fragment.categoryNames.length);
        danceFragment.startActivity(intent);
        return true;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // destroy() is called on any previously held ad before it is replaced. Only the newest ad stays
        // referenced.
        NativeAd previousAd = this.fragment.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        this.fragment.nativeAd = nativeAd;
        // No parent at inflation; the view joins the hierarchy only through addView at the end.
        NativeAdView nativeAdView = (NativeAdView) this.fragment.getLayoutInflater().inflate(R.layout.ad_unified, null);
        NativeAdMainViewBinder.bind(nativeAdView, nativeAdView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        NativeAdExtraViewBinder.bind(nativeAdView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        // If the nested binder chain returns null the body view is hidden; otherwise the body text
        // is set and the view shown.
        if (NativeAdMediaBinder.bind(nativeAd, NativeAdHeadlineBinder.bind(nativeAd, (TextView) NativeAdAdvertiserViewBinder.find(nativeAdView, R.id.ad_advertiser), nativeAdView)) == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdBodyBinder.find(nativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        // Absent assets leave their view INVISIBLE so the layout keeps its space; a missing icon
        // instead uses GONE and gives up its space.
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdCallToActionBinder.find(nativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        // Requires the ad to be an InternalNativeAd. Any other type fails the cast.
        if (((InternalNativeAd) nativeAd).icon == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdIconBinder.bind((ImageView) nativeAdView.getIconView(), ((InternalNativeAd) nativeAd).icon.drawable, nativeAdView, View.VISIBLE);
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
        // Registers the ad with the view only after every asset view is filled or hidden.
        nativeAdView.setNativeAd(nativeAd);
        // Emptied before adding, so the sheet shows only the newest ad view even if several ads
        // arrive.
        this.fragment.sheetBinding.adContainer.removeAllViews();
        this.fragment.sheetBinding.adContainer.addView(nativeAdView);
    }

    public DanceItemListener(DanceFragment danceFragment, int i) {
        this.fragment = danceFragment;
    }
}
