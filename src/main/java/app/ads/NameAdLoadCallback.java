/*
 * Receives the outcome of an interstitial load for NameDetailActivity and keeps it in the
 * activity's interstitialAd field, which NameDetailAdTask reads to show it. A failure logs the
 * message and leaves the field null. A success stores the ad and attaches
 * NameInterstitialCallback, which clears the field again once the ad is dismissed or fails to
 * show.
 */
package app.ads;

import android.util.Log;

import com.caldalin.whatschat.ui.NameDetailActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class NameAdLoadCallback extends InterstitialAdLoadCallback {

    public final NameDetailActivity activity;

    public NameAdLoadCallback(NameDetailActivity nameDetailActivity) {
        this.activity = nameDetailActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(this.activity.logTag, loadAdError.getMessage());
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object obj) {
        // The cast throws ClassCastException if the loaded object is not an InterstitialAd.
        InterstitialAd ad = (InterstitialAd) obj;
        this.activity.interstitialAd = ad;
        Log.i(this.activity.logTag, "onAdLoaded");
        // The callback is built from this loader so it can reach the same activity through its
        // outer field.
        this.activity.interstitialAd.setFullScreenContentCallback(new NameInterstitialCallback(this));
    }
}
