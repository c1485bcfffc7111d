/*
 * Opens the typed digits rendered in one number style, with copy and share actions. It loads an
 * interstitial, and NumberAdLoadCallback receives it. A Runnable posted for 1250 ms later shows
 * the stored interstitialAd if one is present.
 */
package com.caldalin.whatschat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.caldalin.whatschat.R;

import app.ads.NumberAdLoadCallback;
import app.ads.ShareActivity;
import databinding.ActivityTextDetailBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Shows the "text" extra (digits) in the number style at "position", with copy and share actions,
 * and an interstitial.
 */
public class NumberDetailActivity extends ShareActivity {

    public String logTag = "NumberDetailActivity";
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTextDetailBinding binding = ActivityTextDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgGift.setOnClickListener(v -> startActivity(new Intent(this, AdsActivity.class)));
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // The callback is handed this activity, which gives it access to the interstitialAd field
        // read below.
        InterstitialAd.load(this, getString(R.string.gFullAd2), new AdRequest(new AdRequest.Builder()),
                new NumberAdLoadCallback(this));
        // No show task class exists for this screen, so the interstitial is shown inline, as the
        // other detail screens' tasks do.
        new Handler().postDelayed(() -> {
            // If no ad is stored after 1250 ms, nothing is shown and nothing is retried.
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
        }, 1250L);

        // Built as NumberAdapter builds a row: the style's space-separated part at each digit.
        String[] glyphs = getResources().getStringArray(R.array.number_styles)[getIntent().getIntExtra("position", 0)].split(" ");
        // Requires a non-null "text" extra made only of decimal digits, as the number-only field
        // on NumberActivity supplies. Each digit d selects glyphs[d], so a style split into ten
        // parts p0 to p9 renders "42" as p4 followed by p2.
        String input = getIntent().getStringExtra("text");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            sb.append(glyphs[Character.digit(input.charAt(i), 10)]);
        }
        // An empty extra gives an empty text, and the actions then work on "".
        String text = sb.toString();
        binding.txt.setText(text);
        binding.cardCopy.setOnClickListener(v -> copyText(text));
        binding.cardWhatsapp.setOnClickListener(v -> shareWhatsApp(true, text));
        binding.cardInstagram.setOnClickListener(v -> shareInstagram(true, text));
        binding.cardShare.setOnClickListener(v -> shareText(text));
    }
}
