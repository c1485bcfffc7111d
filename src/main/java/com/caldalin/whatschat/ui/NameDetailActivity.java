package com.caldalin.whatschat.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.AdView;

import adsapi.AdRequest;
import app.ads.NameAdListener2;
import app.ads.NameAdLoadCallback;
import app.ads.NameDetailAdTask;
import app.ads.NameDetailClickListener;
import app.ads.NameEmptyAdListener;
import app.ads.NameNativeAdListener;
import app.ads.ShareActivity;
import b5.qn;
import b5.rn;
import d4.t0_2;
import databinding.ActivityTextDetailBinding;

/**
 * Shows the "text" extra framed by the decoration at "position", with copy and share actions, and
 * interstitial, native and banner ads.
 */
public class NameDetailActivity extends ShareActivity {

    public String logTag = "NameDetailActivity";
    public AdView adView;
    public e4.a_2 interstitialAd;
    public i4.b_2 nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTextDetailBinding binding = ActivityTextDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgGift.setOnClickListener(new NameDetailClickListener(this, 0));
        binding.ivBack.setOnClickListener(new NameDetailClickListener(this, 1));

        adView = binding.adView;
        adView.setAdListener(new NameAdListener2(this));
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
        e4.a_2.load(this, getString(R.string.gFullAd2), new AdRequest(new AdRequest.Builder()),
                new NameAdLoadCallback(this));
        new Handler().postDelayed(new NameDetailAdTask(this), 1250L);
        w3.c_2.a_2 builder = new w3.c_2.a_2(this, getString(R.string.gNative2));
        builder.b(new NameNativeAdListener(this));
        builder.c(new NameEmptyAdListener(this));
        w3.c_2 adLoader = builder.a();
        try {
            adLoader.c.t0(adLoader.a.a(adLoader.b, new rn(new qn())));
        } catch (RemoteException e) {
            t0_2.h("Failed to load ad.", e);
        }

        // Built as StylishTextAdapter builds a row: decoration, name, decoration reversed.
        String decoration = getResources().getStringArray(R.array.name_styles)[getIntent().getIntExtra("position", 0)];
        String text = decoration + getIntent().getStringExtra("text") + new StringBuilder(decoration).reverse();
        binding.txt.setText(text);
        binding.cardCopy.setOnClickListener(v -> copyText(text));
        binding.cardWhatsapp.setOnClickListener(v -> shareWhatsApp(true, text));
        binding.cardInstagram.setOnClickListener(v -> shareInstagram(true, text));
        binding.cardShare.setOnClickListener(v -> shareText(text));
    }
}
