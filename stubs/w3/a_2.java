package w3;

/**
 * Stand-in for the Mobile Ads SDK's AdError (not the real SDK): only its message.
 */
public class a_2 {

    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
