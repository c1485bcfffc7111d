/*
 * Drives BioActivity's text list. A tap opens a bottom sheet with that row's text, a cycling
 * background color and copy and share buttons. A long press opens BioDetailActivity at that row,
 * and each arriving native ad is rendered into the sheet. The state shared with the activity is
 * three fields. position is written by both item handlers. sheetBinding is replaced on every tap
 * and read by onNativeAdLoaded. nativeAd holds the one live ad. An ad is therefore placed into
 * whichever sheet binding the activity holds when it arrives.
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

import app.databinding.CategorySheetBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caldalin.whatschat.R;
import com.caldalin.whatschat.ui.BioActivity;
import com.caldalin.whatschat.ui.BioDetailActivity;

import app.category.DialogDismissListener;
import app.recycler.RecyclerItemClickHelper;
import app.share.CopyShareClickListener;
import app.share.NumberCopyClickListener;
import app.share.NumberShareClickListener;
import app.share.ShareClickListener;

import java.util.Objects;
import adsinternal.InternalNativeAd;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public final class BioListener implements RecyclerItemClickHelper.OnItemClickListener,
        RecyclerItemClickHelper.OnItemLongClickListener, NativeAd.OnNativeAdLoadedListener {

    public final BioActivity activity;

    public BioListener(BioActivity bioActivity, int type) {
        this.activity = bioActivity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View view) {
        // Recorded on the activity before prepare() runs, so the tapped index is already in place
        // for it.
        activity.position = position;
        // Any exception while building the sheet is printed, and the tap then shows nothing. An
        // index past the end of texts or a malformed color string are two such cases.
        try {
            activity.prepare();
            String text = this.activity.texts[position];
            // A new binding is inflated for every tap and stored on the activity, replacing the
            // previous one. Later ad loads write into this newest binding.
            this.activity.sheetBinding = CategorySheetBinding.inflate(LayoutInflater.from(this.activity));
            BottomSheetDialog sheet = new BottomSheetDialog(this.activity, R.style.BottomSheetDialogStyle);
            ((TextView) this.activity.sheetBinding.messageText).setText(text.toString());
            ConstraintLayout bottomLayout = (ConstraintLayout) this.activity.sheetBinding.backgroundView;
            // Cycles through the background colors
            int parseColor = Color.parseColor(activity.colors[position % 26]);
            // The modulo keeps the index in 0..25, so colors needs at least 26 entries. For
            // example, position 27 picks colors[1] and position 52 picks colors[0].
            bottomLayout.setBackgroundColor(parseColor);
            ((ImageView) this.activity.sheetBinding.closeButton).setOnClickListener(new DialogDismissListener(sheet, 9));
            ((ImageView) this.activity.sheetBinding.numberCopyButton).setOnClickListener(new NumberCopyClickListener(this.activity, text));
            ((ImageView) this.activity.sheetBinding.shareButton).setOnClickListener(new ShareClickListener(this.activity, text));
            ((ImageView) this.activity.sheetBinding.copyShareButton).setOnClickListener(new CopyShareClickListener(this.activity, text));
            ((ImageView) this.activity.sheetBinding.numberShareButton).setOnClickListener(new NumberShareClickListener(this.activity, text));
            // The local dialog is not kept anywhere; only its binding stays reachable, through
            // activity.sheetBinding.
            sheet.setContentView((CardView) this.activity.sheetBinding.root);
            sheet.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, int position, View view) {
        activity.position = position;
        // The detail screen receives the start index and the total count as two int extras. For
        // example, a long press on row 3 of 10 texts sends position 3 and size 10.
        Intent intent = new Intent(this.activity, BioDetailActivity.class);
        intent.putExtra("position", this.activity.position);
        intent.putExtra("size", this.activity.texts.length);
        this.activity.startActivity(intent);
        return true;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Destroys the previous ad before the reference is overwritten, so only one native ad
        // stays alive on the activity. On the first load the field is null and nothing is
        // destroyed.
        if (activity.nativeAd != null)
            activity.nativeAd.destroy();

        activity.nativeAd = nativeAd;
        // Inflated with a null parent; it gets its parent only when added to adContainer at the
        // end.
        NativeAdView nativeAdView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        // The getters used below (getHeadlineView, getMediaView, getBodyView and the rest) must
        // return non-null after these two calls. Otherwise the requireNonNull checks throw
        // NullPointerException, and nothing in this method catches it.
        NativeAdMainViewBinder.bind(nativeAdView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        NativeAdExtraViewBinder.bind(nativeAdView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        // Registered directly here, unlike the other parts, so the advertiser branch below can
        // read it back with getAdvertiserView.
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        View headlineView = nativeAdView.getHeadlineView();
        Objects.requireNonNull(headlineView);
        ((TextView) headlineView).setText(nativeAd.getHeadline());

        MediaView mediaView2 = nativeAdView.getMediaView();
        Objects.requireNonNull(mediaView2);
        // A null media content throws here, before any optional asset is shown.
        MediaContent mediaContent = nativeAd.getMediaContent();
        Objects.requireNonNull(mediaContent);
        mediaView2.setMediaContent(mediaContent);
        // Every optional asset follows one pattern. When the ad lacks the asset, its view becomes
        // INVISIBLE and keeps its space so the layout does not shift; otherwise it becomes VISIBLE
        // and is filled with the ad's value.
        if (nativeAd.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            View callToActionView = nativeAdView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Reads the icon through InternalNativeAd's field, so any other NativeAd implementation
        // throws ClassCastException here.
        InternalNativeAd nativeAdImpl = (InternalNativeAd) nativeAd;
        // A missing icon uses GONE, collapsing its slot, unlike the INVISIBLE used for the other
        // missing assets.
        if (nativeAdImpl.icon == null) {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            iconView.setVisibility(View.GONE);
        } else {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            NativeAdIconBinder.bind((ImageView) iconView, nativeAdImpl.icon.drawable, nativeAdView, View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            View priceView = nativeAdView.getPriceView();
            Objects.requireNonNull(priceView);
            priceView.setVisibility(View.INVISIBLE);
        } else {
            View priceView = nativeAdView.getPriceView();
            Objects.requireNonNull(priceView);
            priceView.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            View storeView = nativeAdView.getStoreView();
            Objects.requireNonNull(storeView);
            storeView.setVisibility(View.INVISIBLE);
        } else {
            View storeView = nativeAdView.getStoreView();
            Objects.requireNonNull(storeView);
            storeView.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            View starRatingView = nativeAdView.getStarRatingView();
            Objects.requireNonNull(starRatingView);
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            View starRatingView = nativeAdView.getStarRatingView();
            Objects.requireNonNull(starRatingView);
            NativeAdRatingBinder.bind(nativeAd, (RatingBar) starRatingView, nativeAdView, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            View advertiserView = nativeAdView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            View advertiserView = nativeAdView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            NativeAdAdvertiserTextBinder.bind(nativeAd, (TextView) advertiserView, nativeAdView, View.VISIBLE);
        }
        // Attached only after every asset view is registered and filled.
        nativeAdView.setNativeAd(nativeAd);

        // Clearing first means each load replaces the sheet's ad view instead of stacking a second
        // one beside it.
        CategorySheetBinding sheetBinding = this.activity.sheetBinding;
        ((CardView) sheetBinding.adContainer).removeAllViews();
        ((CardView) this.activity.sheetBinding.adContainer).addView(nativeAdView);
    }
}
