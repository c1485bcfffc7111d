package w3;

/**
 * Stand-in for the Mobile Ads SDK's VideoOptions and its Builder (not the real SDK): no options.
 */
public class p_2 {

    public p_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
