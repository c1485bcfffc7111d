/*
 * Serves SorryFragment in three roles. On item click it shows the message in a bottom sheet and
 * requests an ad. On long click it opens CategoryDetailActivity. When an ad loads, it binds the ad
 * into that sheet. The click path must run first: it sets fragment.sheetBinding, which
 * onNativeAdLoaded later fills. All shared state sits on the fragment.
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

public final class SorryListener implements RecyclerItemClickHelper.OnItemClickListener, RecyclerItemClickHelper.OnItemLongClickListener, NativeAd.OnNativeAdLoadedListener {
  public final SorryFragment fragment;

  @Override
  public void onItemClick(RecyclerView recyclerView, int position, View v) {

    SorryFragment fragment = this.fragment;
    fragment.selectedPosition = position;
    try {
      // The load begins before the sheet binding is created below. The ad callback needs that
      // binding by the time the ad arrives.
      fragment.loadAd();
      // A position outside categories throws here, and the catch prints it with no sheet shown.
      String str = fragment.categories[position];
      // The inflater uses requireActivity(), the same context the dialog is built with.
      fragment.sheetBinding = CategorySheetBinding.inflate(LayoutInflater.from(fragment.requireActivity()));
      BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireActivity(),
              R.style.BottomSheetDialogStyle);


      fragment.sheetBinding.messageText.setText(str);

      // Example: position 29 gives 29 % 26 = 3, the fourth color.
      int color = Color.parseColor(fragment.colors[position % 26]);
      fragment.sheetBinding.backgroundView.setBackgroundColor(color);

      fragment.sheetBinding.closeButton.setOnClickListener(new DialogDismissListener(dialog, 7));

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
    SorryFragment fragment = this.fragment;
    fragment.selectedPosition = position;
    // Sends the clicked position and the list length. For example, the first item of 20 sends 0
    // and 20.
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
      // Only the newest ad is kept. The previous one, if any, is passed to destroy() before it is
      // replaced.
      nativeAd.destroy();
    }
    this.fragment.nativeAd = unifiedNativeAd;
    NativeAdView adView = (NativeAdView) this.fragment.getLayoutInflater().inflate(R.layout.ad_unified, null);


    // These binders run before getBodyView() and the other lookups below, which read the asset
    // views from adView.
    NativeAdMainViewBinder.bind(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline,
            R.id.ad_body, R.id.ad_call_to_action);

    NativeAdExtraViewBinder.bind(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

    // The nested call runs from the inside: advertiser view lookup, then headline bind, then media
    // bind on that result. A null from the media bind hides the body, and otherwise the body text
    // is set.
    if (NativeAdMediaBinder.bind(unifiedNativeAd, NativeAdHeadlineBinder.bind(unifiedNativeAd,
            (TextView) NativeAdAdvertiserViewBinder.find(adView, R.id.ad_advertiser), adView)) == null) {
      // View.INVISIBLE keeps the space. The icon uses View.GONE, which collapses it.
      adView.getBodyView().setVisibility(View.INVISIBLE);
    } else {
      ((TextView) NativeAdBodyBinder.find(adView, View.VISIBLE)).setText(unifiedNativeAd.getBody());
    }


    // This check and those after it share one rule. A null field becomes View.INVISIBLE, and a
    // present one is written and made View.VISIBLE.
    if (unifiedNativeAd.getCallToAction() == null) {
      adView.getCallToActionView().setVisibility(View.INVISIBLE);
    } else {
      ((Button) NativeAdCallToActionBinder.find(adView, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
    }

    // This assumes the delivered ad is a InternalNativeAd. Any other type throws ClassCastException.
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

    // setNativeAd follows the filling of all asset views.
    adView.setNativeAd(unifiedNativeAd);
    // Emptying the container first keeps a single ad view in it. This needs sheetBinding to have
    // been set by a click.
    this.fragment.sheetBinding.adContainer.removeAllViews();
    this.fragment.sheetBinding.adContainer.addView(adView);
  }

  /**
   * SorryFragment passes 0 for click, 1 for long click and 2 for the ad callback. Only the
   * fragment is kept.
   */
  public SorryListener(final SorryFragment fragment, int index) {
    this.fragment = fragment;

  }
}
