/*
 * Links an interstitial load request to TextDetailActivity through that activity's interstitialAd
 * field. A failure logs the SDK message and leaves the field null. A success stores the ad and
 * gives it a TextInterstitialCallback built around this object, which is how that callback later
 * reaches the activity.
 */
package app.ads;

import android.util.Log;

import com.caldalin.whatschat.ui.TextDetailActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stores a loaded interstitial on the activity and attaches its full-screen callback; on failure
 * the stored ad is cleared.
 */
public class TextAdLoadCallback extends InterstitialAdLoadCallback {

    public final TextDetailActivity activity;

    public TextAdLoadCallback(TextDetailActivity textDetailActivity) {
        this.activity = textDetailActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(this.activity.logTag, loadAdError.getMessage());
        // Clearing on failure also drops any ad kept from an earlier load, so no older ad stays in
        // the field.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        this.activity.interstitialAd = ad;
        Log.i(this.activity.logTag, "onAdLoaded");
        // The full-screen callback is read back through the field that was just assigned, so it is
        // attached to the ad now stored on the activity.
        this.activity.interstitialAd.setFullScreenContentCallback(new TextInterstitialCallback(this));
    }
}
