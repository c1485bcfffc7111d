/*
 * Handles the user actions on the animal list and the arrival of native ads for the same fragment.
 * A short click records the position, starts an ad request, and builds a bottom sheet showing the
 * chosen text on a color from the fragment's palette, with copy, share and close buttons. A long
 * click opens CategoryDetailActivity for that row instead. When an ad arrives, onNativeAdLoaded
 * fills an ad view and puts it in the fragment's sheetBinding, so it lands in whichever sheet was
 * inflated most recently. All state lives in the fragment; the listener holds only that reference.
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

public final class AnimalListener implements RecyclerItemClickHelper.OnItemClickListener, RecyclerItemClickHelper.OnItemLongClickListener, NativeAd.OnNativeAdLoadedListener {
    public final AnimalFragment fragment;

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View view) {
        // Stored outside the try, so the position is kept even if building the sheet fails.
        this.fragment.selectedPosition = position;
        try {
            // The ad request goes out before the sheet exists. Any exception below is caught and
            // printed, so a bad position or color leaves no sheet on screen while the request has
            // already been sent.
            this.fragment.loadNativeAd();
            String str = this.fragment.categoryNames[position];
            // Stored on the fragment rather than kept local, because onNativeAdLoaded later reads
            // fragment.sheetBinding to place the ad.
            this.fragment.sheetBinding = CategorySheetBinding.inflate(LayoutInflater.from(this.fragment.getContext()));
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.fragment.requireActivity(), R.style.BottomSheetDialogStyle);
            this.fragment.sheetBinding.messageText.setText(str);
            // The modulo keeps the index inside the 26-color array for non-negative positions; for
            // example row 30 gives 30 % 26 = 4, "#CDDC39".
            this.fragment.sheetBinding.backgroundView.setBackgroundColor(Color.parseColor(this.fragment.colors[position % 26]));
            // Mode 0 is this screen's mode in DialogDismissListener; the close button dismisses
            // this dialog.
            this.fragment.sheetBinding.closeButton.setOnClickListener(new DialogDismissListener(bottomSheetDialog, 0));
            // Each button listener gets the fragment and the same row text, so copy and share act
            // on exactly what the sheet shows.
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
        AnimalFragment animalFragment = this.fragment;
        Intent intent = new Intent(animalFragment.getActivity(), CategoryDetailActivity.class);
        intent.putExtra("position", this.fragment.selectedPosition);
        // The length comes from categoryNames, which onCreateView fills before the list can
        // deliver any click.
        intent.putExtra("size", this.fragment.categoryNames.length);
        animalFragment.startActivity(intent);
        return true;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The earlier ad has destroy() called on it before the field is overwritten, so the field holds
        // only the latest ad.
        NativeAd previousAd = this.fragment.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        this.fragment.nativeAd = nativeAd;
        // Inflated with no parent; it joins the view hierarchy only when added to the ad container
        // at the end.
        NativeAdView nativeAdView = (NativeAdView) this.fragment.getLayoutInflater().inflate(R.layout.ad_unified, null);
        NativeAdMainViewBinder.bind(nativeAdView, nativeAdView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        NativeAdExtraViewBinder.bind(nativeAdView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        // The body view is hidden when the value returned by the nested binder chain is null;
        // otherwise the body text is set and the view shown.
        if (NativeAdMediaBinder.bind(nativeAd, NativeAdHeadlineBinder.bind(nativeAd, (TextView) NativeAdAdvertiserViewBinder.find(nativeAdView, R.id.ad_advertiser), nativeAdView)) == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdBodyBinder.find(nativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        // Missing optional assets leave their views INVISIBLE, which keeps their space in the
        // layout; the icon below uses GONE instead, which removes its space.
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdCallToActionBinder.find(nativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        // The cast assumes the loaded ad is an InternalNativeAd. Any other type throws ClassCastException.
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
        // Registers the ad with the view only after every asset view has been filled or hidden.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing first means the container shows only the newest ad view, even when several ads
        // arrive for the same sheet.
        this.fragment.sheetBinding.adContainer.removeAllViews();
        this.fragment.sheetBinding.adContainer.addView(nativeAdView);
    }

    public AnimalListener(AnimalFragment animalFragment, int i) {
        // Every callback reads and writes state through this fragment reference.
        this.fragment = animalFragment;
    }
}
