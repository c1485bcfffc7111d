/*
 * Opens one bio text in full, with copy and share actions. It initialises the Mobile Ads SDK but
 * loads no ads of its own. WhatsApp and Instagram go through the shared ShareClickListener and
 * CopyShareClickListener classes, and copy and share go through ShareActivity's methods.
 */
package com.caldalin.whatschat.ui;

import android.os.Bundle;

import com.caldalin.whatschat.R;

import app.ads.BioDetailInitListener;
import app.ads.BioDetailClickListener;
import app.ads.ShareActivity;
import app.share.CopyShareClickListener;
import app.share.ShareClickListener;
import databinding.ActivityTextDetailBinding;
import com.google.android.gms.ads.MobileAds;

/**
 * Shows the bio text at "position", with copy and share actions.
 */
public class BioDetailActivity extends ShareActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTextDetailBinding binding = ActivityTextDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // BioDetailInitListener receives the initialisation callback.
        MobileAds.initialize(this, BioDetailInitListener.INSTANCE);
        // Mode 0 is the gift icon and mode 1 is back.
        binding.imgGift.setOnClickListener(new BioDetailClickListener(this, 0));
        binding.ivBack.setOnClickListener(new BioDetailClickListener(this, 1));

        // A missing extra gives position 0. An index past the bio array throws
        // ArrayIndexOutOfBoundsException.
        String text = getResources().getStringArray(R.array.bio_texts)[getIntent().getIntExtra("position", 0)];
        binding.txt.setText(text);
        binding.cardCopy.setOnClickListener(v -> copyText(text));
        // These are the same listener classes the list screens pass to showSheet, here bound to
        // this single text.
        binding.cardWhatsapp.setOnClickListener(new ShareClickListener(this, text));
        binding.cardInstagram.setOnClickListener(new CopyShareClickListener(this, text));
        binding.cardShare.setOnClickListener(v -> shareText(text));
    }
}
