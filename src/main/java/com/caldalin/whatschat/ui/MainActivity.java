/*
 * Sets up the home screen: a drawer toggled from the menu icon, a start button and a link to the
 * ads screen. A banner is loaded on creation. The drawer is stored in a field because
 * onBackPressed must check whether it is open.
 */
package com.caldalin.whatschat.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.AdView;

import app.ads.MainAdListener;
import app.share.NavClickListener;
import appcompat.BaseActivity;
import com.google.android.gms.ads.AdRequest;

/**
 * The main screen: the menu icon toggles the drawer, "Start" opens StartActivity and the drawer's
 * "More apps" opens AdsActivity.
 */
public class MainActivity extends BaseActivity {

    public AdView bannerAdView;
    /**
     * Shared between the menu-icon listener and onBackPressed.
     */
    public DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawerLayout);
        // NavClickListener is given the drawer itself here, while other screens give it an
        // activity.
        findViewById(R.id.ivMenu).setOnClickListener(new NavClickListener(drawerLayout));
        findViewById(R.id.btnStart).setOnClickListener(v -> startActivity(new Intent(this, StartActivity.class)));
        findViewById(R.id.txtMore).setOnClickListener(v -> startActivity(new Intent(this, AdsActivity.class)));

        bannerAdView = findViewById(R.id.adView);
        // MainAdListener receives this banner's load events.
        bannerAdView.setAdListener(new MainAdListener(this));
        bannerAdView.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // With the drawer closed, back goes on to the default handling.
            super.onBackPressed();
        }
    }
}
