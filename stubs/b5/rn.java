package b5;

/**
 * Stand-in for the Mobile Ads SDK's internal ad request (not the real SDK): it keeps nothing.
 */
public class rn {

    public rn(qn builder) {
    }
}
