package w3;

/**
 * Stand-in for the Mobile Ads SDK's MediaContent (not the real SDK): it carries nothing.
 */
public class j_2 {
}
