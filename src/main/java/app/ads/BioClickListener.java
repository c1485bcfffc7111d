/*
 * Serves two BioActivity buttons with one class, choosing the action by the type code given at
 * construction. Type 0 acts as the back button, and any other value opens AdsActivity.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.caldalin.whatschat.ui.AdsActivity;
import com.caldalin.whatschat.ui.BioActivity;

public final class BioClickListener implements View.OnClickListener {

    public final BioActivity activity;
    /**
     * Fixed at construction and tested only against 0, so 1, 7 or -1 all fall into the default
     * branch.
     */
    public final int type;

    public BioClickListener(BioActivity bioActivity, int type) {
        this.type = type;
        this.activity = bioActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BioActivity bioActivity = this.activity;
                bioActivity.onBackPressed();
                return;
            default:
                BioActivity bioActivity2 = this.activity;
                // The activity is both the caller and the Context for the Intent.
                bioActivity2.startActivity(new Intent(bioActivity2, AdsActivity.class));
                return;
        }
    }
}
