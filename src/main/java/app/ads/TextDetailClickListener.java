/*
 * Serves two TextDetailActivity buttons with one class, choosing the action by a type code. Type 0
 * opens AdsActivity and any other value goes back, the same mapping as BioDetailClickListener.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.caldalin.whatschat.ui.AdsActivity;
import com.caldalin.whatschat.ui.TextDetailActivity;

public final class TextDetailClickListener implements View.OnClickListener {
    public final TextDetailActivity activity;
    /**
     * Only 0 is tested, so every other value, including negatives, goes back.
     */
    public final int type;

    public TextDetailClickListener(TextDetailActivity textDetailActivity, int type) {
        this.type = type;
        this.activity = textDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TextDetailActivity textDetailActivity = this.activity;
                textDetailActivity.startActivity(new Intent(textDetailActivity, AdsActivity.class));
                return;
            default:
                // Back is routed through onBackPressed, so the activity's own back handling
                // applies.
                this.activity.onBackPressed();
                return;
        }
    }
}
