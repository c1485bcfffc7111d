/*
 * Handles taps on the art list. A short tap requests a native ad and opens a bottom sheet with the
 * tapped text, its background color and four share/copy buttons. A long tap opens the detail
 * screen for that position. When the requested ad arrives, onNativeAdLoaded fills an ad layout and
 * puts it into the sheet's ad container. The activity's sheetBinding and nativeAd fields are the
 * shared state that links the two paths.
 */
package app.ads;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.category.DialogDismissListener;
import app.share.CopyShareClickListener;
import app.share.NumberCopyClickListener;
import app.share.NumberShareClickListener;
import app.share.ShareClickListener;

import app.databinding.CategorySheetBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.caldalin.whatschat.R;
import com.caldalin.whatschat.ui.ArtActivity;
import com.caldalin.whatschat.ui.ArtDetailActivity;

import java.util.Objects;
import adsinternal.InternalNativeAd;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One instance serves as the item click, long-click and native-ad-loaded listener, so all three
 * work on the same activity.
 */
public final class ArtListItemListener implements app.recycler.RecyclerItemClickHelper.OnItemClickListener, app.recycler.RecyclerItemClickHelper.OnItemLongClickListener,
        NativeAd.OnNativeAdLoadedListener {

    /**
     * Texts, colors, the sheet binding and the current native ad are all read from and written to
     * this activity.
     */
    public final ArtActivity activity;

    public ArtListItemListener(ArtActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View view) {
        ArtActivity artActivity = this.activity;
        // Stored before the try block, so the selection updates even if building the sheet fails.
        artActivity.selectedPosition = position;
        String text;

        try {
            // The ad request starts before sheetBinding is replaced. When the ad arrives, onNativeAdLoaded()
            // writes into whichever binding is current at that moment.
            this.activity.loadNativeAd();
            // The index comes straight from the adapter position; an out-of-range value throws and
            // ends in the catch below.
            text = this.activity.artTexts[position];
            artActivity = this.activity;
            // A fresh binding is made per tap, so the views and listeners of an earlier sheet are
            // not reused.
            artActivity.sheetBinding = CategorySheetBinding.inflate(LayoutInflater.from(artActivity));
            com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.activity, R.style.BottomSheetDialogStyle);
            ((TextView) this.activity.sheetBinding.messageText).setText(text.toString());
            // Colors cycle over 26 entries; for example, position 27 gives 27 % 26 = 1, the same
            // color as position 1.
            int backgroundColor = Color.parseColor(this.activity.backgroundColors[position % 26]);
            ((ConstraintLayout) this.activity.sheetBinding.backgroundView).setBackgroundColor(backgroundColor);
            ((ImageView) this.activity.sheetBinding.closeButton).setOnClickListener(new DialogDismissListener(dialog, 8));
            ((ImageView) this.activity.sheetBinding.numberCopyButton).setOnClickListener(new NumberCopyClickListener(this.activity, text));
            ((ImageView) this.activity.sheetBinding.shareButton).setOnClickListener(new ShareClickListener(this.activity, text));
            ((ImageView) this.activity.sheetBinding.copyShareButton).setOnClickListener(new CopyShareClickListener(this.activity, text));
            ((ImageView) this.activity.sheetBinding.numberShareButton).setOnClickListener(new NumberShareClickListener(this.activity, text));
            // The dialog shows the binding's root card, so every view configured above appears in
            // the sheet.
            dialog.setContentView((CardView) this.activity.sheetBinding.root);
            dialog.show();
        } catch (Exception e) {
            // Any failure, such as a bad index, an unparsable color string or an inflation error,
            // only prints a stack trace, and no sheet is shown.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, int position, View view) {
        // A long tap passes the tapped position and the total number of texts as the extras
        // "position" and "size".
        this.activity.selectedPosition = position;
        Intent intent = new Intent(this.activity, ArtDetailActivity.class);
        intent.putExtra("position", this.activity.selectedPosition);
        intent.putExtra("size", this.activity.artTexts.length);
        this.activity.startActivity(intent);
        return true;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The previous ad gets destroy() before it is replaced, so the activity holds only one ad at a
        // time.
        NativeAd previousNativeAd = this.activity.nativeAd;
        if (previousNativeAd != null) {
            previousNativeAd.destroy();
        }

        this.activity.nativeAd = nativeAd;
        LayoutInflater inflater = this.activity.getLayoutInflater();

        // Inflated with a null parent, so the view is attached to the ad container only at the
        // end.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_unified, null);
        // The getters below such as getHeadlineView and getBodyView are wrapped in requireNonNull.
        // If any of these id lookups leaves its view unset, the method throws NullPointerException
        // before the ad is attached.
        NativeAdMainViewBinder.bind(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                R.id.ad_call_to_action);
        NativeAdExtraViewBinder.bind(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        TextView headlineView = (TextView) Objects.requireNonNull(adView.getHeadlineView());
        headlineView.setText(nativeAd.getHeadline());
        MediaView mediaView = Objects.requireNonNull(adView.getMediaView());
        // Media content is required; an ad without it throws here and is never added to the sheet.
        MediaContent mediaContent = Objects.requireNonNull(nativeAd.getMediaContent());
        mediaView.setMediaContent(mediaContent);
        // Missing optional text fields use INVISIBLE, not GONE, so their space stays reserved and
        // the ad keeps the same shape whether or not a field is present.
        if (nativeAd.getBody() == null) {
            View bodyView = Objects.requireNonNull(adView.getBodyView());
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView = Objects.requireNonNull(adView.getBodyView());
            bodyView.setVisibility(View.VISIBLE);
            View bodyTextView = adView.getBodyView();
            ((TextView) bodyTextView).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            View callToActionView = Objects.requireNonNull(adView.getCallToActionView());
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            View callToActionView = Objects.requireNonNull(adView.getCallToActionView());
            callToActionView.setVisibility(View.VISIBLE);
            View callToActionButton = adView.getCallToActionView();
            ((Button) callToActionButton).setText(nativeAd.getCallToAction());
        }

        // The icon is read through the InternalNativeAd cast. Unlike the other fields, a missing
        // icon uses GONE, so its space collapses.
        if (((InternalNativeAd) nativeAd).icon == null) {
            View iconView = Objects.requireNonNull(adView.getIconView());
            iconView.setVisibility(View.GONE);
        } else {
            View iconView = Objects.requireNonNull(adView.getIconView());
            NativeAdIconBinder.bind((ImageView) iconView, ((InternalNativeAd) nativeAd).icon.drawable, adView, View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            View priceView = Objects.requireNonNull(adView.getPriceView());
            priceView.setVisibility(View.INVISIBLE);
        } else {
            View priceView = Objects.requireNonNull(adView.getPriceView());
            priceView.setVisibility(View.VISIBLE);
            View priceTextView = adView.getPriceView();
            ((TextView) priceTextView).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            View storeView = Objects.requireNonNull(adView.getStoreView());
            storeView.setVisibility(View.INVISIBLE);
        } else {
            View storeView = Objects.requireNonNull(adView.getStoreView());
            storeView.setVisibility(View.VISIBLE);
            View storeTextView = adView.getStoreView();
            ((TextView) storeTextView).setText(nativeAd.getStore());
        }

        // A null star rating hides the stars; otherwise the ad, the RatingBar and VISIBLE go to
        // the rating binder.
        if (nativeAd.getStarRating() == null) {
            View starRatingView = Objects.requireNonNull(adView.getStarRatingView());
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            View starRatingView = Objects.requireNonNull(adView.getStarRatingView());
            NativeAdRatingBinder.bind(nativeAd, (RatingBar) starRatingView, adView, View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            View advertiserView = Objects.requireNonNull(adView.getAdvertiserView());
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            View advertiserView = Objects.requireNonNull(adView.getAdvertiserView());
            NativeAdAdvertiserTextBinder.bind(nativeAd, (TextView) advertiserView, adView, View.VISIBLE);
        }

        // setNativeAd runs after every asset view is filled. The container is then emptied before
        // adding, so only one ad view stays in the sheet even if several ads arrive.
        adView.setNativeAd(nativeAd);
        ((CardView) this.activity.sheetBinding.adContainer).removeAllViews();
        ((CardView) this.activity.sheetBinding.adContainer).addView(adView);
    }
}
