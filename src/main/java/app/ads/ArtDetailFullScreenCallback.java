package app.ads;

import android.util.Log;

import java.util.Objects;

/**
 * Clears the activity's interstitial once it is dismissed or fails to show. After that,
 * ArtDetailAdShowTask does nothing until a new ad loads.
 */
public class ArtDetailFullScreenCallback extends w3.h_2 {

    public final ArtDetailAdLoadCallback owner;

    public ArtDetailFullScreenCallback(ArtDetailAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
        // Throws NullPointerException here if the activity is missing.
        Objects.requireNonNull(this.owner.activity);
        this.owner.activity.interstitialAd = null;
        Log.d(this.owner.activity.logTag, "The ad was dismissed.");
    }

    @Override
    public void c(w3.a_2 adError) {
        this.owner.activity.interstitialAd = null;
        Log.d(this.owner.activity.logTag, "The ad failed to show.");
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
        Log.d(this.owner.activity.logTag, "The ad was shown.");
    }
}
