/*
 * Opens one text from the emotion categories in full. It picks the category array from
 * EmotionActivity's static selectedTab and the entry from the "position" extra. It loads an
 * interstitial and posts CategoryAdShowTask to run 1250 ms later. It therefore depends on
 * EmotionActivity having set selectedTab before this screen is started.
 */
package com.caldalin.whatschat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.caldalin.whatschat.R;

import app.ads.CategoryAdLoadCallback;
import app.ads.CategoryAdShowTask;
import app.ads.ShareActivity;
import app.share.CopyShareClickListener;
import app.share.ShareClickListener;
import databinding.ActivityTextDetailBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Shows the emotion text at "position" of the category of EmotionActivity's selected tab, with copy
 * and share actions, and an interstitial.
 */
public class CategoryDetailActivity extends ShareActivity {

    /** The category arrays in EmotionActivity's tab order. */
    public static final int[] CATEGORIES = {R.array.cat_animals, R.array.cat_dance, R.array.cat_happy,
            R.array.cat_kiss, R.array.cat_love, R.array.cat_newyear, R.array.cat_sad, R.array.cat_sorry};

    public String logTag = "CategoryDetailActivity";
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTextDetailBinding binding = ActivityTextDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The gift icon opens AdsActivity and back uses the default back handling.
        binding.imgGift.setOnClickListener(v -> startActivity(new Intent(this, AdsActivity.class)));
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // CategoryAdLoadCallback receives the load result. The show task posted next runs on its
        // own 1250 ms timer, whether or not the load has finished.
        InterstitialAd.load(this, getString(R.string.gFullAd2), new AdRequest(new AdRequest.Builder()),
                new CategoryAdLoadCallback(this));
        new Handler().postDelayed(new CategoryAdShowTask(this), 1250L);

        // The extras carry no category: the fragments' long press sends only position and size.
        String text = getResources().getStringArray(CATEGORIES[EmotionActivity.selectedTab])[getIntent().getIntExtra("position", 0)];
        // Example: with tab 2 selected and position 5, CATEGORIES[2] is cat_happy and the sixth
        // happy text is shown. If selectedTab changes between the long press and this read, a
        // different category is used.
        binding.txt.setText(text);
        // Every action closes over this one text string.
        binding.cardCopy.setOnClickListener(v -> copyText(text));
        binding.cardWhatsapp.setOnClickListener(new ShareClickListener(this, text));
        binding.cardInstagram.setOnClickListener(new CopyShareClickListener(this, text));
        binding.cardShare.setOnClickListener(v -> shareText(text));
    }
}
