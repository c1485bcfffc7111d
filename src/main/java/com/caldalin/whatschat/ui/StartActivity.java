package com.caldalin.whatschat.ui;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

import adsapi.AdRequest;
import adsapi.MobileAds;
import app.ads.StartAdListener;
import app.ads.StartDataListener;
import app.ads.StartEmptyAdListener;
import app.ads.StartNativeAdListener;
import app.share.NavClickListener;
import app.share.SocialMediaAdapter;
import appcompat.BaseActivity;
import b5.qn;
import b5.rn;
import d4.t0_2;
import model.SocialMediaItem;

/**
 * Lists the social networks; any card opens AllStyleActivity. A native ad is shown above the list.
 */
public class StartActivity extends BaseActivity {

    public static int currentIndex;
    public AdView bannerAdView;
    public i4.b_2 nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        MobileAds.initialize(this, StartDataListener.instance);

        ArrayList<SocialMediaItem> items = new ArrayList<>(Arrays.asList(
                new SocialMediaItem("WhatsApp", R.drawable.ic_social_whatsapp, R.color.socialWhatsapp),
                new SocialMediaItem("Facebook", R.drawable.ic_social_facebook, R.color.socialFacebook),
                new SocialMediaItem("Instagram", R.drawable.ic_social_instagram, R.color.socialInstagram),
                new SocialMediaItem("Twitter", R.drawable.ic_social_twitter, R.color.socialTwitter)));
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(new SocialMediaAdapter(this, this, items));
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.imgGift).setOnClickListener(new NavClickListener(this));

        bannerAdView = findViewById(R.id.adView);
        bannerAdView.setAdListener(new StartAdListener(this));
        bannerAdView.loadAd(new AdRequest(new AdRequest.Builder()));

        w3.c_2.a_2 builder = new w3.c_2.a_2(this, getString(R.string.gNative2));
        builder.b(new StartNativeAdListener(this));
        builder.c(new StartEmptyAdListener(this));
        w3.c_2 adLoader = builder.a();
        try {
            adLoader.c.t0(adLoader.a.a(adLoader.b, new rn(new qn())));
        } catch (RemoteException e) {
            t0_2.h("Failed to load ad.", e);
        }
    }
}
