/*
 * Click listener for two buttons on the name detail screen; its fixed mode decides which action a
 * click runs.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.caldalin.whatschat.ui.AdsActivity;
import com.caldalin.whatschat.ui.NameDetailActivity;

public final class NameDetailClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor, so each button needs its own listener instance.
     */
    public final int mode;
    public final NameDetailActivity activity;

    public NameDetailClickListener(NameDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 opens AdsActivity, and every other mode value goes back through onBackPressed.
        switch (this.mode) {
            case 0:
                NameDetailActivity detailActivity = this.activity;
                detailActivity.startActivity(new Intent(detailActivity, AdsActivity.class));
                break;
            default:

                detailActivity = this.activity;
                detailActivity.onBackPressed();
        }

    }
}
