package e4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsapi.AdRequest;

/**
 * Stand-in for the Mobile Ads SDK's InterstitialAd (not the real SDK): every load succeeds, and
 * showing it shows nothing but reports shown, then dismissed.
 */
public class a_2 {

    private w3.h_2 callback;

    /**
     * Delivers a new interstitial to the callback's b, posted on the main looper.
     */
    public static void load(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void b(w3.h_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.e();
            callback.b();
        }
    }
}
