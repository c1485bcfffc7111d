/*
 * Handles clicks for five kinds of target. Each constructor records a kind tag and the object to
 * act on, and onClick switches on that tag, casts target back to the matching type and acts on it.
 * Kinds 0 and 4 start a new activity, kinds 1 and 2 go back, and kind 3 opens or closes a drawer.
 */
package app.share;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.caldalin.whatschat.ui.AdsActivity;
import com.caldalin.whatschat.ui.AllStyleActivity;
import com.caldalin.whatschat.ui.NameActivity;
import com.caldalin.whatschat.ui.StartActivity;

import java.util.Objects;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, to 0 through 4. It alone decides how target is cast, so the
     * tag and the target's type must stay in step.
     */
    public final int kind;
    public final Object target;

    /**
     * Used for list rows; the click reads the adapter's activity field at click time, not at
     * construction.
     */
    public NavClickListener(SocialMediaAdapter socialMediaAdapter) {
        this.kind = 0;
        this.target = socialMediaAdapter;
    }

    public NavClickListener(AdsActivity adsActivity) {
        this.kind = 1;
        this.target = adsActivity;
    }

    public NavClickListener(NameActivity nameActivity) {
        this.kind = 2;
        this.target = nameActivity;
    }

    public NavClickListener(DrawerLayout drawerLayout) {
        this.kind = 3;
        this.target = drawerLayout;
    }

    public NavClickListener(StartActivity startActivity) {
        this.kind = 4;
        this.target = startActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Every row of the adapter opens the same AllStyleActivity; which row was clicked
            // plays no part.
            case 0: { //SocialMediaAdapter
                SocialMediaAdapter adapter = (SocialMediaAdapter) target;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.activity, AllStyleActivity.class);
                adapter.activity.startActivity(intent);
                break;
            }
            case 1: { //AdsActivity
                AdsActivity activity = (AdsActivity) target;
                // Both back cases only forward to the activity's own back handling.
                activity.onBackPressed();
                break;
            }
            case 2: { //NameActivity
                NameActivity nameActivity = (NameActivity) target;
                nameActivity.onBackPressed();
                break;
            }
            case 3: { //DrawerLayout
                DrawerLayout drawer = (DrawerLayout) target;

                // 8388611 is Gravity.START: close the start drawer if open, otherwise open it
                if (drawer.isDrawerOpen(8388611)) {
                    drawer.closeDrawer(8388611);
                } else {
                    // Without a start drawer the click throws IllegalArgumentException instead of
                    // doing nothing.
                    drawer.openDrawer(8388611);
                }
                break;
            }
            // Any kind other than 0 to 3 lands here; only the StartActivity constructor sets such
            // a kind, namely 4.
            default: { //StartActivity
                StartActivity startActivity = (StartActivity) target;
                Objects.requireNonNull(startActivity);
                startActivity.startActivity(new Intent(startActivity, AdsActivity.class));
                break;
            }
        }
    }
}
