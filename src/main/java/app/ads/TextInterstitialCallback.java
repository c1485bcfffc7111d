package app.ads;

import android.util.Log;

import com.caldalin.whatschat.ui.TextDetailActivity;

public class TextInterstitialCallback extends w3.h_2 {

    public final TextAdLoadCallback outer;

    public TextInterstitialCallback(TextAdLoadCallback textAdLoadCallback) {
        this.outer = textAdLoadCallback;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
        TextDetailActivity activity = outer.activity;
        activity.interstitialAd = null;
        Log.d(activity.logTag, "The ad was dismissed.");
    }

    @Override
    public void c(w3.a_2 adError) {
        TextDetailActivity activity = outer.activity;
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
