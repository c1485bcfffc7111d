/*
 * Click listener for the text screen whose fixed mode picks one of three actions: going back,
 * opening AdsActivity, or emptying the input field.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.caldalin.whatschat.ui.AdsActivity;
import com.caldalin.whatschat.ui.TextActivity;

public final class TextClickListener implements View.OnClickListener {

    public final int mode;
    public final TextActivity activity;

    public TextClickListener(TextActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes back and mode 1 opens AdsActivity. Every other value clears the text of
        // binding.inputEditText through its Editable.
        switch (mode) {
            case 0:
                TextActivity textActivity = activity;
                textActivity.onBackPressed();

                break;
            case 1:
                TextActivity adsLauncher = activity;
                adsLauncher.startActivity(new Intent(adsLauncher, AdsActivity.class));
                break;
            default:

                activity.binding.inputEditText.getText().clear();
        }

    }
}
