/*
 * Ignores every banner event for NameDetailActivity, so even a failed load leaves the screen
 * unchanged.
 */
package app.ads;

import com.caldalin.whatschat.ui.NameDetailActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NameEmptyAdListener extends AdListener {

    public NameEmptyAdListener(NameDetailActivity nameDetailActivity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
