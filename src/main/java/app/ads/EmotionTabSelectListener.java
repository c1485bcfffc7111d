package app.ads;

import com.google.android.material.tabs.TabLayout;
import com.caldalin.whatschat.ui.EmotionActivity;

/**
 * Records the selected tab in a static field. The activity argument is not kept.
 */
public class EmotionTabSelectListener implements TabLayout.OnTabSelectedListener {

    public EmotionTabSelectListener(EmotionActivity activity) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // The field is static, so the value is shared across all EmotionActivity instances.
        EmotionActivity.selectedTab = position;
    }
}
