/*
 * Click listener shared by two emotion screen buttons, with the action picked by the mode given at
 * construction.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.caldalin.whatschat.ui.AdsActivity;
import com.caldalin.whatschat.ui.EmotionActivity;

public final class EmotionClickListener implements View.OnClickListener {

    public final int mode;
    public final EmotionActivity activity;

    public EmotionClickListener(EmotionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Here mode 0 goes back and any other value opens AdsActivity, the reverse of the art and
        // name detail listeners.
        switch (this.mode) {
            case 0:
                EmotionActivity emotionActivity = this.activity;
                emotionActivity.onBackPressed();

                break;
            default:
                EmotionActivity adsLauncher = this.activity;
                adsLauncher.startActivity(new Intent(adsLauncher, AdsActivity.class));
        }

    }
}
