/*
 * Ad listener that overrides just the load-failure callback with an empty body, so failures cause
 * no visible change.
 */
package app.ads;

import com.caldalin.whatschat.ui.StartActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class StartEmptyAdListener extends AdListener {

    public StartEmptyAdListener(StartActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
