/*
 * Opens one art text in full and offers copy, WhatsApp, Instagram and generic share actions for
 * it. During onCreate it starts a banner load and an interstitial load. It also posts
 * ArtDetailAdShowTask to run 1250 ms later, so any interstitial appears only after that fixed
 * delay. Each action button closes over the same text string.
 */
package com.caldalin.whatschat.ui;

import android.os.Bundle;
import android.os.Handler;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.AdView;

import app.ads.ArtDetailAdListener;
import app.ads.ArtDetailAdLoadCallback;
import app.ads.ArtDetailAdShowTask;
import app.ads.ArtDetailClickListener;
import app.ads.ShareActivity;
import databinding.ActivityTextDetailBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Shows the art text at "position", with copy and share actions, and interstitial and banner ads.
 */
public class ArtDetailActivity extends ShareActivity {

    public String logTag = "ArtDetailActivity";
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTextDetailBinding binding = ActivityTextDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One listener class with two modes: 0 is the gift icon and 1 is back.
        binding.imgGift.setOnClickListener(new ArtDetailClickListener(this, 0));
        binding.ivBack.setOnClickListener(new ArtDetailClickListener(this, 1));

        bannerAdView = binding.adView;
        bannerAdView.setAdListener(new ArtDetailAdListener(this));
        bannerAdView.loadAd(new AdRequest(new AdRequest.Builder()));
        // ArtDetailAdLoadCallback receives the interstitial result. The load and the delayed show
        // task run independently of each other.
        InterstitialAd.load(this, getString(R.string.gFullAd2), new AdRequest(new AdRequest.Builder()),
                new ArtDetailAdLoadCallback(this));
        // A Handler created without arguments posts to the main thread's looper here, because
        // onCreate runs on that thread.
        new Handler().postDelayed(new ArtDetailAdShowTask(this), 1250L);

        // The position defaults to 0 when the extra is absent. A position at or beyond the array
        // length throws ArrayIndexOutOfBoundsException.
        String text = getResources().getStringArray(R.array.art_texts)[getIntent().getIntExtra("position", 0)];
        binding.txt.setText(text);
        binding.cardCopy.setOnClickListener(v -> copyText(text));
        binding.cardWhatsapp.setOnClickListener(v -> shareWhatsApp(true, text));
        binding.cardInstagram.setOnClickListener(v -> shareInstagram(true, text));
        binding.cardShare.setOnClickListener(v -> shareText(text));
    }
}
