package w3;

/**
 * Stand-in for the Mobile Ads SDK's AdListener (not the real SDK): M clicked, b closed, c failed to
 * load, d impression, e loaded, f opened. Every event is ignored unless overridden.
 */
public abstract class b_2 {

    public void M() {
    }

    public void b() {
    }

    public void c(i_2 error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }
}
