/*
 * Receives the outcome of an interstitial load for the category detail screen. A loaded ad is
 * stored on the activity for CategoryAdShowTask to show, and a failure logs the message and sets
 * the field to null.
 */
package app.ads;

import android.util.Log;

import com.caldalin.whatschat.ui.CategoryDetailActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class CategoryAdLoadCallback extends InterstitialAdLoadCallback {

    public final CategoryDetailActivity activity;

    public CategoryAdLoadCallback(CategoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object o) {
        InterstitialAd interstitialAd = (InterstitialAd) o;
        this.activity.interstitialAd = interstitialAd;
        Log.i(this.activity.logTag, "onAdLoaded");
        // The full-screen callback gets this object as its owner, which gives it access to the
        // same activity.
        this.activity.interstitialAd.setFullScreenContentCallback(new CategoryFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(this.activity.logTag, loadAdError.getMessage());
        this.activity.interstitialAd = null;
    }
}
