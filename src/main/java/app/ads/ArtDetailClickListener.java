/*
 * One click listener class serves two buttons on the art detail screen, and the mode fixed at
 * construction picks the action.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.caldalin.whatschat.ui.AdsActivity;
import com.caldalin.whatschat.ui.ArtDetailActivity;

public final class ArtDetailClickListener implements View.OnClickListener {

    /**
     * The mode is set once per instance, so each button needs its own listener.
     */
    public final int mode;
    public final ArtDetailActivity activity;

    public ArtDetailClickListener(ArtDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 opens AdsActivity; any other value, not only 1, acts as the back button.
        switch (this.mode) {
            case 0:
                ArtDetailActivity detailActivity = this.activity;
                detailActivity.startActivity(new Intent(detailActivity, AdsActivity.class));

                break;
            default:
                detailActivity = this.activity;
                detailActivity.onBackPressed();
        }

    }
}
