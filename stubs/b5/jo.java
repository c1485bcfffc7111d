package b5;

/**
 * Stand-in for the Mobile Ads SDK's video options parcel (not the real SDK): it keeps nothing.
 */
public class jo {

    public jo(w3.p_2 videoOptions) {
    }
}
