/*
 * Runnable that shows the category detail screen's stored interstitial over that activity, and
 * does nothing if no ad is loaded.
 */
package app.ads;

import com.caldalin.whatschat.ui.CategoryDetailActivity;

public class CategoryAdShowTask implements Runnable {

    public final CategoryDetailActivity activity;

    public CategoryAdShowTask(CategoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.interstitialAd != null) {
            this.activity.interstitialAd.show(this.activity);
        }
    }
}
