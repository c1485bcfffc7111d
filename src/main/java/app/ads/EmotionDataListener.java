package app.ads;

import com.caldalin.whatschat.ui.EmotionActivity;

public final class EmotionDataListener implements a4.c_2 {

    /**
     * This listener keeps no state, so one shared instance serves all callers.
     */
    public static final EmotionDataListener instance = new EmotionDataListener();

    @Override
    public final void a(a4.b_2 status) {
        // Only reads the static field; the value is not used.
        int selectedTab = EmotionActivity.selectedTab;
    }
}
