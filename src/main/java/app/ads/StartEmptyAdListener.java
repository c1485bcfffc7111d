package app.ads;

import com.caldalin.whatschat.ui.StartActivity;

/**
 * Ignores load failures; the activity argument is not kept.
 */
public class StartEmptyAdListener extends w3.b_2 {

    public StartEmptyAdListener(StartActivity activity) {
    }

    @Override
    public void c(w3.i_2 loadAdError) {
    }
}
