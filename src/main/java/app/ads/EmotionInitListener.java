/*
 * Acts as a no-op completion listener for Mobile Ads initialization: onInitializationComplete
 * receives the adapter status and discards it, so initialization ends with no follow-up work.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmotionInitListener implements OnInitializationCompleteListener {

    /**
     * This listener keeps no state, so one shared instance serves all callers.
     */
    public static final EmotionInitListener instance = new EmotionInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
