package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's LoadAdError (not the real SDK).
 */
public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
