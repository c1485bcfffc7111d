/*
 * Sets up a list screen for the bio texts, which come from a string resource array and are shown
 * by CategoryAdapter. It initialises the Mobile Ads SDK and then loads a banner. A tap goes to
 * BioListener in mode 0 and a long press to BioListener in mode 1. The public fields hold the
 * state that BioListener and BioBannerListener share with this activity. prepare passes
 * BioListener in mode 2 to ShareActivity's native-ad loader, so the same class both opens the
 * sheet and fills it with the ad.
 */
package com.caldalin.whatschat.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.AdView;

import app.ads.BioInitListener;
import app.ads.BioBannerListener;
import app.ads.BioClickListener;
import app.ads.BioListener;
import app.ads.ShareActivity;
import app.databinding.CategorySheetBinding;
import app.recycler.RecyclerItemClickHelper;
import app.share.CategoryAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Lists the texts of R.array.bio_texts. BioListener opens the share sheet on a tap and
 * BioDetailActivity on a long press, and renders the sheet's native ad.
 */
public class BioActivity extends ShareActivity {

    public static final int DEFAULT_FLAG = 0;
    public int position;
    public String[] texts;
    /** Sheet backgrounds; BioListener picks one by position % 26. */
    public String[] colors = {
            "#000000", "#F44336", "#009688", "#DA1E5E", "#CDDC39", "#4CAF50", "#9C27B0",
            "#8BC34A", "#673AB7", "#000000", "#FFEB3B", "#2196F3", "#000000", "#03A9F4",
            "#FFC107", "#000000", "#FF5722", "#673AB7", "#E91E63", "#000000", "#FF5722",
            "#009688", "#FF5722", "#FFC107", "#000000", "#9C27B0"};
    public CategorySheetBinding sheetBinding;
    public NativeAd nativeAd;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Initialises the SDK on every creation of this screen; BioInitListener gets the
        // completion callback.
        MobileAds.initialize(this, BioInitListener.INSTANCE);
        // BioClickListener mode 0 is back and mode 1 is the gift icon, the reverse of the detail
        // screen's numbering.
        findViewById(R.id.ivBack).setOnClickListener(new BioClickListener(this, 0));
        findViewById(R.id.imgGift).setOnClickListener(new BioClickListener(this, 1));

        // Read before the adapter and the listeners index into it by row position.
        texts = getResources().getStringArray(R.array.bio_texts);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new CategoryAdapter(this, texts));
        // Separate instances for tap (0) and long press (1).
        RecyclerItemClickHelper.of(recyclerView).onItemClickListener = new BioListener(this, 0);
        RecyclerItemClickHelper.of(recyclerView).onItemLongClickListener = new BioListener(this, 1);

        adView = findViewById(R.id.adView);
        adView.setAdListener(new BioBannerListener(this));
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Requests a native ad for the sheet; BioListener renders it when it arrives.
     */
    public void prepare() {
        // Mode 2 is the native-ad branch that renders into the sheet.
        loadNativeAd(new BioListener(this, 2));
    }
}
