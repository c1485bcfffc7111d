package adsinternal;

/**
 * Stand-in for the Mobile Ads SDK's internal empty request (not the real SDK): it carries nothing.
 */
public class AdRequestStub {
}
