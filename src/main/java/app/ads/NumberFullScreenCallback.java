package app.ads;

import android.util.Log;

/**
 * Clears the activity's interstitial once it is dismissed or fails to show.
 */
public class NumberFullScreenCallback extends w3.h_2 {

    public final NumberAdLoadCallback owner;

    public NumberFullScreenCallback(NumberAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void b() {
        this.owner.activity.interstitialAd = null;
        Log.d(this.owner.activity.logTag, "The ad was dismissed.");
    }

    @Override
    public void c(w3.a_2 adError) {
        this.owner.activity.interstitialAd = null;
        Log.d(this.owner.activity.logTag, "The ad failed to show.");
    }

    @Override
    public void e() {
        Log.d(this.owner.activity.logTag, "The ad was shown.");
    }
}
