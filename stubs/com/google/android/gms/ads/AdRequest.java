package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's AdRequest and its Builder (not the real SDK): no targeting.
 */
public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
