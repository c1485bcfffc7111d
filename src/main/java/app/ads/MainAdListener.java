/*
 * Banner ad listener for the main screen. A failed load hides the activity's banner view, and
 * every other callback is empty.
 */
package app.ads;

import android.view.View;

import com.caldalin.whatschat.ui.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class MainAdListener extends AdListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // GONE collapses the banner's space in the layout, unlike INVISIBLE.
        this.activity.bannerAdView.setVisibility(View.GONE);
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
