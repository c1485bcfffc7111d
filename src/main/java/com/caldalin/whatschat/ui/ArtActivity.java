/*
 * Sets up a list screen for the art texts, which come from a string resource array and are shown
 * by CategoryAdapter. RecyclerItemClickHelper sends a tap to ArtListItemListener in mode 0 and a
 * long press to it in mode 1. The public fields hold the state those listeners and ArtAdListener
 * share with this activity: the texts, the colours, the sheet binding and the ads. loadNativeAd
 * passes the same listener class, in mode 2, to ShareActivity's loader, so one class handles tap,
 * long press and ad arrival.
 */
package com.caldalin.whatschat.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.AdView;

import app.ads.ArtAdListener;
import app.ads.ArtListItemListener;
import app.ads.ShareActivity;
import app.databinding.CategorySheetBinding;
import app.recycler.RecyclerItemClickHelper;
import app.share.CategoryAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Lists the texts of R.array.art_texts. ArtListItemListener opens the share sheet on a tap and
 * ArtDetailActivity on a long press, and renders the sheet's native ad.
 */
public class ArtActivity extends ShareActivity {

    public static final int DEFAULT_FLAG = 0;
    public int selectedPosition;
    public String[] artTexts;
    /** Sheet backgrounds; ArtListItemListener picks one by position % 26. */
    public String[] backgroundColors = {
            "#000000", "#F44336", "#009688", "#DA1E5E", "#CDDC39", "#4CAF50", "#9C27B0",
            "#8BC34A", "#673AB7", "#000000", "#FFEB3B", "#2196F3", "#000000", "#03A9F4",
            "#FFC107", "#000000", "#FF5722", "#673AB7", "#E91E63", "#000000", "#FF5722",
            "#009688", "#FF5722", "#FFC107", "#000000", "#9C27B0"};
    public CategorySheetBinding sheetBinding;
    public NativeAd nativeAd;
    public AdView bannerAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.imgGift).setOnClickListener(v -> startActivity(new Intent(this, AdsActivity.class)));

        // Loaded before the adapter and the listeners are built, because both index this array by
        // row position.
        artTexts = getResources().getStringArray(R.array.art_texts);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new CategoryAdapter(this, artTexts));
        // Each registration gets its own listener instance, and the mode number picks its branch.
        RecyclerItemClickHelper.of(recyclerView).onItemClickListener = new ArtListItemListener(this, 0);
        RecyclerItemClickHelper.of(recyclerView).onItemLongClickListener = new ArtListItemListener(this, 1);

        bannerAdView = findViewById(R.id.adView);
        bannerAdView.setAdListener(new ArtAdListener(this));
        // ArtAdListener receives this banner's load events.
        bannerAdView.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Requests a native ad for the sheet; ArtListItemListener renders it when it arrives.
     */
    public void loadNativeAd() {
        // Mode 2 is the listener's native-ad branch, the one that fills the sheet once the ad
        // loads.
        loadNativeAd(new ArtListItemListener(this, 2));
    }
}
