package a4;

/**
 * Stand-in for the Mobile Ads SDK's InitializationStatus (not the real SDK): it carries nothing.
 */
public class b_2 {
}
