package app.ads;

import android.util.Log;

import com.caldalin.whatschat.ui.CategoryDetailActivity;

/**
 * Stores a loaded interstitial on the activity and attaches its full-screen callback; on failure
 * the stored ad is cleared.
 */
public class CategoryAdLoadCallback extends e4.b_2 {

    public final CategoryDetailActivity activity;

    public CategoryAdLoadCallback(CategoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object o) {
        // The loaded object is cast without a check, so anything else arriving here throws
        // ClassCastException.
        e4.a_2 interstitialAd = (e4.a_2) o;
        this.activity.interstitialAd = interstitialAd;
        Log.i(this.activity.logTag, "onAdLoaded");
        this.activity.interstitialAd.b(new CategoryFullScreenCallback(this));
    }

    @Override
    public void a(w3.i_2 loadAdError) {
        Log.i(this.activity.logTag, loadAdError.b);
        // Clearing the field makes the show task skip showing.
        this.activity.interstitialAd = null;
    }
}
