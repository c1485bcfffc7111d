/*
 * Shows TextDetailActivity's pending interstitial when run. A null field does nothing, which
 * covers an ad not yet loaded, a failed load or one already dismissed.
 */
package app.ads;

import com.caldalin.whatschat.ui.TextDetailActivity;

public class TextDetailAdTask implements Runnable {
    public final TextDetailActivity activity;

    public TextDetailAdTask(TextDetailActivity textDetailActivity) {
        this.activity = textDetailActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.activity.interstitialAd != null)
            this.activity.interstitialAd.show(this.activity);
    }
}
