/*
 * Takes the ad SDK's initialization-complete callback and does nothing with it; the single
 * INSTANCE serves wherever a listener is required.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class BioInitListener implements OnInitializationCompleteListener {
    public static final BioInitListener INSTANCE = new BioInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
