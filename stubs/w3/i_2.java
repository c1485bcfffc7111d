package w3;

/**
 * Stand-in for the Mobile Ads SDK's LoadAdError (not the real SDK).
 */
public class i_2 extends a_2 {

    public i_2(String message) {
        super(message);
    }
}
