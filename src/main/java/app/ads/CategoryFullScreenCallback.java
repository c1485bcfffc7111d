/*
 * Reacts to an interstitial's full-screen events by reaching the activity through the load
 * callback that created this object. A dismissal and a failure to show both null that activity's
 * interstitialAd field and log, while a successful show only logs.
 */
package app.ads;

import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the activity's interstitial once it is dismissed or fails to show. After that,
 * CategoryAdShowTask does nothing until a new ad loads.
 */
public class CategoryFullScreenCallback extends FullScreenContentCallback {

    /**
     * The load callback whose activity holds the ad field and the log tag; it is fixed at
     * construction.
     */
    public final CategoryAdLoadCallback owner;

    public CategoryFullScreenCallback(CategoryAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dropping the reference here means the activity no longer holds an ad that has already
        // been shown.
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
