package adsinternal;

/**
 * Stand-in for the Mobile Ads SDK's internal ad service (not the real SDK): it carries nothing.
 */
public class AdService {
}
