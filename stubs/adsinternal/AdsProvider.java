package adsinternal;

/**
 * Stand-in for the Mobile Ads SDK's internal service provider (not the real SDK).
 */
public final class AdsProvider {

    public static final AdsProvider instance = new AdsProvider();

    public final AdService service = new AdService();
}
