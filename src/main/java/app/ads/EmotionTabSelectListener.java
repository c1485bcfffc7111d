package app.ads;

import com.google.android.material.tabs.TabLayout;
import com.caldalin.whatschat.ui.EmotionActivity;

/**
 * Records the tab passed to c() in a static field. The activity argument is not kept.
 */
public class EmotionTabSelectListener implements TabLayout.d_2 {

    public EmotionTabSelectListener(EmotionActivity activity) {
    }

    @Override
    public void a(TabLayout.f_2 tab) {
    }

    @Override
    public void b(TabLayout.f_2 tab) {
    }

    @Override
    public void c(TabLayout.f_2 tab) {
        int position = tab.d;
        // The field is static, so the value is shared across all EmotionActivity instances.
        EmotionActivity.selectedTab = position;
    }
}
