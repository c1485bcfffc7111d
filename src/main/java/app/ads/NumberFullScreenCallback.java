/*
 * Listens to a shown interstitial's full-screen events for the activity reached through its
 * NumberAdLoadCallback. A dismissal and a failure to show both drop the ad from interstitialAd and
 * log, while a successful show only logs.
 */
package app.ads;

import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the activity's interstitial once it is dismissed or fails to show.
 */
public class NumberFullScreenCallback extends FullScreenContentCallback {

    /**
     * Gives access to the activity's interstitialAd field and its log tag.
     */
    public final NumberAdLoadCallback owner;

    public NumberFullScreenCallback(NumberAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.activity.interstitialAd = null;
        Log.d(this.owner.activity.logTag, "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.owner.activity.interstitialAd = null;
        Log.d(this.owner.activity.logTag, "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(this.owner.activity.logTag, "The ad was shown.");
    }
}
