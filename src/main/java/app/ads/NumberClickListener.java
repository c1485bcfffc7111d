/*
 * Serves three NumberActivity buttons with one class, choosing the action by a type code. Type 0
 * goes back, type 1 opens AdsActivity, and any other value empties the input field.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.caldalin.whatschat.ui.AdsActivity;
import com.caldalin.whatschat.ui.NumberActivity;

public final class NumberClickListener implements View.OnClickListener {
    public final NumberActivity activity;
    /**
     * Fixed at construction; values other than 0 and 1, such as 2 or -1, all clear the input.
     */
    public final int type;

    public NumberClickListener(NumberActivity numberActivity, int type) {
        this.type = type;
        this.activity = numberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NumberActivity numberActivity = this.activity;
                numberActivity.onBackPressed();
                return;
            case 1:
                NumberActivity numberActivity2 = this.activity;
                numberActivity2.startActivity(new Intent(numberActivity2, AdsActivity.class));
                return;
            default:
                // Clears the field's Editable in place rather than replacing its text, so any
                // TextWatcher on the field sees the change as an edit to empty text.
                this.activity.input.getText().clear();
                return;
        }
    }
}
