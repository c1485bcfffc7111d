package i4;

/**
 * Stand-in for the Mobile Ads SDK's NativeAd (not the real SDK): a destroys it; b advertiser,
 * c body, d call to action, e headline, f media, g price, h star rating, i store.
 */
public abstract class b_2 {

    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract w3.j_2 f();

    public abstract String g();

    public abstract Double h();

    public abstract String i();

    /**
     * Stand-in for NativeAd.OnNativeAdLoadedListener.
     */
    public interface c_2 {
        void c(b_2 ad);
    }
}
