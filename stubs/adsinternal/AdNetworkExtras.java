package adsinternal;

/**
 * Stand-in for the Mobile Ads SDK's internal network extras (not the real SDK): it carries nothing.
 */
public class AdNetworkExtras {
}
