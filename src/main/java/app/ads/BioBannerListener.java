/*
 * Hides BioActivity's banner when it fails to load, setting its adView to GONE. Every other ad
 * event is left empty, so a banner that loads, opens or is clicked leaves the screen as it is.
 */
package app.ads;

import android.view.View;

import com.caldalin.whatschat.ui.BioActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BioBannerListener extends AdListener {

    public final BioActivity activity;

    public BioBannerListener(BioActivity bioActivity) {
        this.activity = bioActivity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // GONE rather than INVISIBLE, so the failed banner takes no layout space.
        this.activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
