package app.ads;

import android.util.Log;

import com.caldalin.whatschat.ui.NameDetailActivity;

public class NameAdLoadCallback extends e4.b_2 {

    public final NameDetailActivity activity;

    public NameAdLoadCallback(NameDetailActivity nameDetailActivity) {
        this.activity = nameDetailActivity;
    }

    @Override
    public void a(w3.i_2 loadedAdHolder) {
        Log.i(this.activity.logTag, loadedAdHolder.b);
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object obj) {
        e4.a_2 ad = (e4.a_2) obj;
        this.activity.interstitialAd = ad;
        Log.i(this.activity.logTag, "onAdLoaded");
        this.activity.interstitialAd.b(new NameInterstitialCallback(this));
    }
}
