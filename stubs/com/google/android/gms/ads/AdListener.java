package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's AdListener (not the real SDK): every event is ignored unless overridden.
 */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
