package app.ads;

import android.view.View;

import com.caldalin.whatschat.ui.MainActivity;

/**
 * Hides the banner when it fails to load; all other events are ignored.
 */
public class MainAdListener extends w3.b_2 {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void M() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(w3.i_2 loadAdError) {
        // GONE removes the banner's layout space as well.
        this.activity.bannerAdView.setVisibility(View.GONE);
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }
}
