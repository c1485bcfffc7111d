package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads SDK's InitializationStatus (not the real SDK): it carries nothing.
 */
public class InitializationStatus {
}
