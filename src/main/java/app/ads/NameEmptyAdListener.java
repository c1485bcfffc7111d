package app.ads;

import com.caldalin.whatschat.ui.NameDetailActivity;

public class NameEmptyAdListener extends w3.b_2 {

    public NameEmptyAdListener(NameDetailActivity nameDetailActivity) {
    }

    @Override
    public void c(w3.i_2 loadedAdHolder) {
    }
}
