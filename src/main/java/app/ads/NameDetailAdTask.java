/*
 * Shows NameDetailActivity's pending interstitial when run. A null field does nothing, which
 * covers a load not yet finished, a failed load and an ad already shown.
 */
package app.ads;

import com.caldalin.whatschat.ui.NameDetailActivity;

public class NameDetailAdTask implements Runnable {


    public final NameDetailActivity activity;

    public NameDetailAdTask(NameDetailActivity nameDetailActivity) {
        this.activity = nameDetailActivity;
    }

    @Override
    public void run() {
        if (activity.interstitialAd != null)
            activity.interstitialAd.show(activity);
    }
}
