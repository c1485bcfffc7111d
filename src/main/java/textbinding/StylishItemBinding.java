/*
 * Bundles the views of one styled-text row so an adapter can set the text and count and attach the
 * copy and share clicks without searching the layout again. Only five of the ten constructor
 * arguments are stored, all final; the root card is private and is read through getRoot.
 */
package textbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of one styled-text row (item_name, item_number, item_text). The buttons, the count card, the
 * click area and the type are accepted but not kept, since no adapter reads them.
 */
public final class StylishItemBinding {
    /**
     * Private, unlike the other fields, so outside code reaches it only through getRoot.
     */
    private final MaterialCardView root;
    public final CardView cardCopy;
    public final CardView cardShare;
    public final TextView tvCount;
    public final TextView tvName;

    /**
     * Arguments follow the layout's view order; only root, cardCopy, cardShare, tvCount and tvName
     * are stored, the rest are dropped here.
     */
    public StylishItemBinding(MaterialCardView root, ImageView btnCopy, ImageView btnShare, CardView cardCopy,
                              CardView cardCount, CardView cardShare, ConstraintLayout llItemClick, TextView tvCount,
                              TextView tvName, int type) {
        this.root = root;
        this.cardCopy = cardCopy;
        this.cardShare = cardShare;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
