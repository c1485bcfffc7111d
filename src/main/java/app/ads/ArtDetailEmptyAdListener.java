package app.ads;

import com.caldalin.whatschat.ui.ArtDetailActivity;

/**
 * Ignores load failures; the activity argument is not kept.
 */
public class ArtDetailEmptyAdListener extends w3.b_2 {

    public ArtDetailEmptyAdListener(ArtDetailActivity activity) {
    }

    @Override
    public void c(w3.i_2 loadAdError) {
    }
}
