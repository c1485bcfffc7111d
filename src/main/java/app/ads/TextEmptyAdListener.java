package app.ads;

import com.caldalin.whatschat.ui.TextDetailActivity;

public class TextEmptyAdListener extends w3.b_2 {

    public TextEmptyAdListener(TextDetailActivity textDetailActivity) {
    }

    @Override
    public void c(w3.i_2 loadedAdHolder) {
    }
}
