/*
 * Opens one decorated name in full, with copy and share actions. It rebuilds the text from the
 * "position" and "text" extras in the same way the list rows are built. It starts three ad loads:
 * a banner, an interstitial shown by NameDetailAdTask after 1250 ms, and a native ad.
 * NameNativeAdListener receives the native ad, and NameEmptyAdListener receives the loader's ad
 * events. The public fields let those listeners and callbacks reach the ads.
 */
package com.caldalin.whatschat.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.AdView;

import app.ads.NameDetailAdListener;
import app.ads.NameAdLoadCallback;
import app.ads.NameDetailAdTask;
import app.ads.NameDetailClickListener;
import app.ads.NameEmptyAdListener;
import app.ads.NameNativeAdListener;
import app.ads.ShareActivity;
import databinding.ActivityTextDetailBinding;
import adsinternal.AdRequestBuilder;
import adsinternal.AdRequestConfig;
import adsinternal.AppLog;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows the "text" extra framed by the decoration at "position", with copy and share actions, and
 * interstitial, native and banner ads.
 */
public class NameDetailActivity extends ShareActivity {

    public String logTag = "NameDetailActivity";
    public AdView adView;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTextDetailBinding binding = ActivityTextDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Mode 0 is the gift icon and mode 1 is back.
        binding.imgGift.setOnClickListener(new NameDetailClickListener(this, 0));
        binding.ivBack.setOnClickListener(new NameDetailClickListener(this, 1));

        adView = binding.adView;
        adView.setAdListener(new NameDetailAdListener(this));
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
        // NameAdLoadCallback receives the interstitial; NameDetailAdTask runs on its own timer.
        InterstitialAd.load(this, getString(R.string.gFullAd2), new AdRequest(new AdRequest.Builder()),
                new NameAdLoadCallback(this));
        new Handler().postDelayed(new NameDetailAdTask(this), 1250L);
        // The loader is built for the native unit named by the gNative2 resource string.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.gNative2));
        builder.forNativeAd(new NameNativeAdListener(this));
        builder.withAdListener(new NameEmptyAdListener(this));
        AdLoader adLoader = builder.build();
        try {
            // Loads through the loader's internal implementation and request factory rather than a
            // public loadAd call, which is why RemoteException must be caught.
            adLoader.adLoaderImpl.loadAd(adLoader.requestFactory.createRequest(adLoader.context, new AdRequestConfig(new AdRequestBuilder())));
        } catch (RemoteException e) {
            // On failure the warning is logged and the screen stays usable with no native ad.
            AppLog.w("Failed to load ad.", e);
        }

        // Built as StylishTextAdapter builds a row: decoration, name, decoration reversed.
        String decoration = getResources().getStringArray(R.array.name_styles)[getIntent().getIntExtra("position", 0)];
        // Example: decoration "ab" with text "Sam" gives "abSamba". If the "text" extra is
        // missing, getStringExtra returns null and concatenation inserts "null".
        String text = decoration + getIntent().getStringExtra("text") + new StringBuilder(decoration).reverse();
        binding.txt.setText(text);
        binding.cardCopy.setOnClickListener(v -> copyText(text));
        binding.cardWhatsapp.setOnClickListener(v -> shareWhatsApp(true, text));
        binding.cardInstagram.setOnClickListener(v -> shareInstagram(true, text));
        binding.cardShare.setOnClickListener(v -> shareText(text));
    }
}
