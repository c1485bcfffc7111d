package app.ads;

import android.util.Log;

import com.caldalin.whatschat.ui.TextDetailActivity;

/**
 * Stores a loaded interstitial on the activity and attaches its full-screen callback; on failure
 * the stored ad is cleared.
 */
public class TextAdLoadCallback extends e4.b_2 {

    public final TextDetailActivity activity;

    public TextAdLoadCallback(TextDetailActivity textDetailActivity) {
        this.activity = textDetailActivity;
    }

    @Override
    public void a(w3.i_2 loadAdError) {
        Log.i(this.activity.logTag, loadAdError.b);
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object obj) {
        e4.a_2 ad = (e4.a_2) obj;
        this.activity.interstitialAd = ad;
        Log.i(this.activity.logTag, "onAdLoaded");
        this.activity.interstitialAd.b(new TextInterstitialCallback(this));
    }
}
