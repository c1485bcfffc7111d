/*
 * Ad listener whose only override, the load-failure callback, is empty, so a failed load leaves
 * the screen untouched.
 */
package app.ads;

import com.caldalin.whatschat.ui.ArtDetailActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class ArtDetailEmptyAdListener extends AdListener {

    public ArtDetailEmptyAdListener(ArtDetailActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
