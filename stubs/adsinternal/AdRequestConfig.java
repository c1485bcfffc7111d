package adsinternal;

/**
 * Stand-in for the Mobile Ads SDK's internal ad request (not the real SDK): it keeps nothing.
 */
public class AdRequestConfig {

    public AdRequestConfig(AdRequestBuilder builder) {
    }
}
