package app.ads;

import com.caldalin.whatschat.ui.EmotionActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmotionDataListener implements OnInitializationCompleteListener {

    /**
     * This listener keeps no state, so one shared instance serves all callers.
     */
    public static final EmotionDataListener instance = new EmotionDataListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Only reads the static field; the value is not used.
        int selectedTab = EmotionActivity.selectedTab;
    }
}
