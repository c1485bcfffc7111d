/*
 * Builds the more-apps screen on the shared activity_list layout. The back arrow gets a
 * NavClickListener, the gift icon is hidden because this screen is the one it opens, and a fixed
 * list of three AppAds cards goes to an AdsAdapter.
 */
package com.caldalin.whatschat.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;
import com.caldalin.whatschat.model.AppAds;

import java.util.ArrayList;
import java.util.Arrays;

import app.share.AdsAdapter;
import app.share.NavClickListener;
import appcompat.BaseActivity;

/**
 * "More apps": lists other apps; a card opens the app's store page.
 */
public class AdsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        findViewById(R.id.ivBack).setOnClickListener(new NavClickListener(this));
        findViewById(R.id.imgGift).setVisibility(View.GONE);

        // Each AppAds entry holds an icon, a title, a short label such as "100K+" and the store
        // URL that AdClickListener opens when its card is tapped.
        ArrayList<AppAds> apps = new ArrayList<>(Arrays.asList(
                new AppAds(R.drawable.ic_app_stylish, "Stylish Chat Text", "100K+",
                        "https://play.google.com/store/apps/details?id=com.caldalin.whatschat"),
                new AppAds(R.drawable.ic_app_fonts, "Fancy Fonts", "50K+",
                        "https://play.google.com/store/search?q=fancy%20fonts&c=apps"),
                new AppAds(R.drawable.ic_app_emoji, "Emoji Art", "10K+",
                        "https://play.google.com/store/search?q=emoji%20art&c=apps")));
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(new AdsAdapter(this, apps));
    }
}
