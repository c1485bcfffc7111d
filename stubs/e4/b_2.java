package e4;

/**
 * Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (not the real SDK): a failed to
 * load, b loaded (with the e4.a_2). Every event is ignored unless overridden.
 */
public abstract class b_2 {

    public void a(w3.i_2 error) {
    }

    public void b(Object ad) {
    }
}
