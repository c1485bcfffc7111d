package app.ads;

import android.view.View;

import com.caldalin.whatschat.ui.TextDetailActivity;

public class TextAdListener extends w3.b_2 {

    public final TextDetailActivity activity;

    public TextAdListener(TextDetailActivity textDetailActivity) {
        this.activity = textDetailActivity;
    }

    @Override
    public void M() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(w3.i_2 loadedAdHolder) {
        this.activity.adView.setVisibility(View.GONE);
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
