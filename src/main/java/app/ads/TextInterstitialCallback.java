/*
 * Follows the full-screen life of the interstitial stored on TextDetailActivity, reaching the
 * activity through the TextAdLoadCallback it was built with. Both a dismissal and a failure to
 * show set interstitialAd to null, so a later TextDetailAdTask run skips it rather than showing a
 * spent ad. The shown event only logs.
 */
package app.ads;

import android.util.Log;

import com.caldalin.whatschat.ui.TextDetailActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class TextInterstitialCallback extends FullScreenContentCallback {

    public final TextAdLoadCallback outer;

    public TextInterstitialCallback(TextAdLoadCallback textAdLoadCallback) {
        this.outer = textAdLoadCallback;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        TextDetailActivity activity = outer.activity;
        // An interstitial is shown once, so the reference is dropped; another show requires a new
        // load.
        activity.interstitialAd = null;
        Log.d(activity.logTag, "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        TextDetailActivity activity = outer.activity;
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
