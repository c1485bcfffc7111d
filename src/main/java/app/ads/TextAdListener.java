/*
 * Hides TextDetailActivity's banner when it fails to load, setting its adView to GONE. Every other
 * ad event is left empty, so a banner that loads, opens or is clicked leaves the screen as it is.
 */
package app.ads;

import android.view.View;

import com.caldalin.whatschat.ui.TextDetailActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class TextAdListener extends AdListener {

    public final TextDetailActivity activity;

    public TextAdListener(TextDetailActivity textDetailActivity) {
        this.activity = textDetailActivity;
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
