/*
 * Receives the end-of-initialization callback from the Mobile Ads SDK and ignores the status it
 * carries, so a caller can start the SDK without acting on the result.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class BioDetailInitListener implements OnInitializationCompleteListener {
    public static final BioDetailInitListener INSTANCE = new BioDetailInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
