package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's VideoOptions and its Builder (not the real SDK): no options.
 */
public class VideoOptions {

    public VideoOptions(Builder builder) {
    }

    public static class Builder {
    }
}
