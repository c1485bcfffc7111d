/*
 * Serves two BioDetailActivity buttons with one class, choosing the action by a type code. The
 * mapping is the reverse of BioClickListener's: type 0 opens AdsActivity and any other value goes
 * back.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.caldalin.whatschat.ui.AdsActivity;
import com.caldalin.whatschat.ui.BioDetailActivity;

public final class BioDetailClickListener implements View.OnClickListener {
    public final BioDetailActivity activity;
    /**
     * Only 0 is tested, so every other value, including negatives, goes back.
     */
    public final int type;

    public BioDetailClickListener(BioDetailActivity bioDetailActivity, int type) {
        this.type = type;
        this.activity = bioDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BioDetailActivity bioDetailActivity = this.activity;
                bioDetailActivity.startActivity(new Intent(bioDetailActivity, AdsActivity.class));
                return;
            default:
                BioDetailActivity bioDetailActivity2 = this.activity;
                // Back is routed through onBackPressed, so the activity's own back handling
                // applies.
                bioDetailActivity2.onBackPressed();
                return;
        }
    }
}
