package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Mobile Ads SDK's banner AdView (not the real SDK): it shows nothing, and every
 * load reports "no fill" to the listener's c, posted on the main looper.
 */
public class AdView extends FrameLayout {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public String getAdSize() {
        return "BANNER";
    }

    public String getAdUnitId() {
        return "stub";
    }

    public void loadAd(AdRequest request) {
        // The real AdView requests a banner from the network; this stub never shows one and posts
        // a failure for every load.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError("No fill (stand-in)")));
    }
}
