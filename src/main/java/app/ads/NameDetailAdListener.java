/*
 * Watches a banner's ad events for NameDetailActivity and acts only on a load failure, by removing
 * the activity's adView from the layout; every other event is ignored.
 */
package app.ads;

import android.view.View;

import com.caldalin.whatschat.ui.NameDetailActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NameDetailAdListener extends AdListener {
    public final NameDetailActivity activity;

    public NameDetailAdListener(NameDetailActivity nameDetailActivity) {
        this.activity = nameDetailActivity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // GONE rather than INVISIBLE frees the space the empty banner would take.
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
