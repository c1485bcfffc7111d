/*
 * Runnable that shows the art detail screen's stored interstitial over that activity; it does
 * nothing while the field is null, as after a failed load or once the ad is dismissed.
 */
package app.ads;

import com.caldalin.whatschat.ui.ArtDetailActivity;

public class ArtDetailAdShowTask implements Runnable {

    public final ArtDetailActivity activity;

    public ArtDetailAdShowTask(ArtDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.interstitialAd != null) {
            this.activity.interstitialAd.show(this.activity);
        }
    }
}
