package app.ads;

import android.util.Log;

import com.caldalin.whatschat.ui.NameDetailActivity;

public class NameInterstitialCallback extends w3.h_2 {

    public final NameAdLoadCallback outer;

    public NameInterstitialCallback(NameAdLoadCallback nameAdLoadCallback) {
        this.outer = nameAdLoadCallback;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
        NameDetailActivity activity = outer.activity;
        activity.interstitialAd = null;
        Log.d(activity.logTag, "The ad was dismissed.");
    }

    @Override
    public void c(w3.a_2 adError) {
        NameDetailActivity activity = outer.activity;
        activity.interstitialAd = null;
        Log.d(activity.logTag, "The ad failed to show.");
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
        Log.d(this.outer.activity.logTag, "The ad was shown.");
    }
}
