/*
 * Dialog button handler for the splash screen that dismisses the dialog first and then finishes
 * the activity, closing that screen.
 */
package app.ads;

import android.content.DialogInterface;

import com.caldalin.whatschat.ui.SplashActivity;

public class SplashExitListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public SplashExitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
