/*
 * Ignores every banner event for TextDetailActivity, so even a failed load leaves the screen
 * unchanged.
 */
package app.ads;

import com.caldalin.whatschat.ui.TextDetailActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class TextEmptyAdListener extends AdListener {

    public TextEmptyAdListener(TextDetailActivity textDetailActivity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
