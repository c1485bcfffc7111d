/*
 * Acts as a stateless Mobile Ads initialization listener whose completion callback is empty, so a
 * caller can start ad initialization without inspecting the adapter statuses it reports.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class StartInitListener implements OnInitializationCompleteListener {

    /**
     * This listener keeps no state, so one shared instance serves all callers.
     */
    public static final StartInitListener instance = new StartInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
