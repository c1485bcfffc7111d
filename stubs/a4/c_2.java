package a4;

/**
 * Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener (not the real SDK).
 */
public interface c_2 {
    void a(b_2 status);
}
