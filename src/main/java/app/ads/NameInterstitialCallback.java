/*
 * Follows the full-screen life of the interstitial stored on NameDetailActivity, reaching the
 * activity through the NameAdLoadCallback that attached it. Both a dismissal and a failure to show
 * set interstitialAd to null, so a later NameDetailAdTask run skips it rather than showing a spent
 * ad. The shown event only logs.
 */
package app.ads;

import android.util.Log;

import com.caldalin.whatschat.ui.NameDetailActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class NameInterstitialCallback extends FullScreenContentCallback {

    public final NameAdLoadCallback outer;

    public NameInterstitialCallback(NameAdLoadCallback nameAdLoadCallback) {
        this.outer = nameAdLoadCallback;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        NameDetailActivity activity = outer.activity;
        // An interstitial is shown once, so the reference is dropped; another show requires a new
        // load.
        activity.interstitialAd = null;
        Log.d(activity.logTag, "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        NameDetailActivity activity = outer.activity;
        // Cleared here too, so an ad that could not be shown is not tried again.
        activity.interstitialAd = null;
        Log.d(activity.logTag, "The ad failed to show.");
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(this.outer.activity.logTag, "The ad was shown.");
    }
}
