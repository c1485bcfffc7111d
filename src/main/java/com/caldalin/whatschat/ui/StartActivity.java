/*
 * Lists four social networks as cards through SocialMediaAdapter, which is given this activity
 * twice. It initialises the Mobile Ads SDK and then starts a banner load and a native-ad load.
 * NameNativeAdListener's counterpart here, StartNativeAdListener, receives the native ad, and
 * StartEmptyAdListener receives the loader's events. The public nativeAd field lets those
 * listeners store and reach the ad. The static currentIndex is shared across instances of this
 * class.
 */
package com.caldalin.whatschat.ui;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.StartAdListener;
import app.ads.StartInitListener;
import app.ads.StartEmptyAdListener;
import app.ads.StartNativeAdListener;
import app.share.NavClickListener;
import app.share.SocialMediaAdapter;
import appcompat.BaseActivity;
import model.SocialMediaItem;
import adsinternal.AdRequestBuilder;
import adsinternal.AdRequestConfig;
import adsinternal.AppLog;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Lists the social networks; any card opens AllStyleActivity. A native ad is shown above the list.
 */
public class StartActivity extends BaseActivity {

    /**
     * Static, so its value outlives a single StartActivity instance and is shared by all of them.
     */
    public static int currentIndex;
    public AdView bannerAdView;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // StartInitListener receives the SDK initialisation callback.
        MobileAds.initialize(this, StartInitListener.instance);

        // The list order sets the adapter positions: 0 WhatsApp, 1 Facebook, 2 Instagram, 3
        // Twitter. Each item pairs a label with an icon drawable and a colour resource.
        ArrayList<SocialMediaItem> items = new ArrayList<>(Arrays.asList(
                new SocialMediaItem("WhatsApp", R.drawable.ic_social_whatsapp, R.color.socialWhatsapp),
                new SocialMediaItem("Facebook", R.drawable.ic_social_facebook, R.color.socialFacebook),
                new SocialMediaItem("Instagram", R.drawable.ic_social_instagram, R.color.socialInstagram),
                new SocialMediaItem("Twitter", R.drawable.ic_social_twitter, R.color.socialTwitter)));
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(new SocialMediaAdapter(this, this, items));
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        // NavClickListener is given the activity here, while MainActivity gives it a drawer.
        findViewById(R.id.imgGift).setOnClickListener(new NavClickListener(this));

        bannerAdView = findViewById(R.id.adView);
        // StartAdListener receives the banner's load events.
        bannerAdView.setAdListener(new StartAdListener(this));
        bannerAdView.loadAd(new AdRequest(new AdRequest.Builder()));

        // The native loader uses the unit named by the gNative2 resource string, the same one as
        // NameDetailActivity.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.gNative2));
        builder.forNativeAd(new StartNativeAdListener(this));
        builder.withAdListener(new StartEmptyAdListener(this));
        AdLoader adLoader = builder.build();
        try {
            // Loads through the loader's internal implementation and request factory, so
            // RemoteException has to be caught.
            adLoader.adLoaderImpl.loadAd(adLoader.requestFactory.createRequest(adLoader.context, new AdRequestConfig(new AdRequestBuilder())));
        } catch (RemoteException e) {
            // On failure the warning is logged and the list works without the native ad.
            AppLog.w("Failed to load ad.", e);
        }
    }
}
