package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's MediaContent (not the real SDK): it carries nothing.
 */
public class MediaContent {
}
