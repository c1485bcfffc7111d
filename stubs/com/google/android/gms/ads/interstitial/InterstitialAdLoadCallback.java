package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (not the real SDK): onAdLoaded
 * gets the InterstitialAd. Every event is ignored unless overridden.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /**
     * The real onAdLoaded takes an InterstitialAd, not an Object.
     */
    public void onAdLoaded(Object ad) {
    }
}
