package w3;

/**
 * Stand-in for the Mobile Ads SDK's FullScreenContentCallback (not the real SDK): a clicked,
 * b dismissed, c failed to show, d impression, e shown. Every event is ignored unless overridden.
 */
public abstract class h_2 {

    public void a() {
    }

    public void b() {
    }

    public void c(a_2 error) {
    }

    public void d() {
    }

    public void e() {
    }
}
