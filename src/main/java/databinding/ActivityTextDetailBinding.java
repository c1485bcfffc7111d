/*
 * Gives the views of layout activity_text_detail as final fields found by id on the inflated root:
 * the text, four action cards, the header buttons and an ad banner.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.AdView;

/**
 * The views of layout activity_text_detail, shared by every detail screen.
 */
public final class ActivityTextDetailBinding {
    public final View root;
    public final ImageView imgGift, ivBack;
    public final CardView cardCopy, cardWhatsapp, cardInstagram, cardShare;
    public final TextView txt;
    public final AdView adView;

    /**
     * All lookups run once here; a missing id leaves its field null for the binding's life.
     */
    private ActivityTextDetailBinding(View root) {
        this.root = root;
        imgGift = root.findViewById(R.id.imgGift);
        ivBack = root.findViewById(R.id.ivBack);
        cardCopy = root.findViewById(R.id.cardCopy);
        cardWhatsapp = root.findViewById(R.id.cardWhatsapp);
        cardInstagram = root.findViewById(R.id.cardInstagram);
        cardShare = root.findViewById(R.id.cardShare);
        txt = root.findViewById(R.id.txt);
        adView = root.findViewById(R.id.adView);
    }

    public static ActivityTextDetailBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must pass getRoot() to
        // setContentView.
        return new ActivityTextDetailBinding(inflater.inflate(R.layout.activity_text_detail, null, false));
    }

    public View getRoot() {
        return root;
    }
}
