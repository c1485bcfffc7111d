/*
 * Groups the card root, image and title of one style row for an adapter; the kept fields are final
 * and fixed at construction.
 */
package stylebinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one item_style row. constraint and imageView are accepted but not kept.
 */
public final class StyleItemBinding {
    public final CardView root;
    public final ImageView ivImage;
    public final TextView tvTitle;

    /**
     * The two ImageView parameters are easy to swap: only the fourth argument, ivImage, is stored.
     */
    public StyleItemBinding(CardView root, ConstraintLayout constraint, ImageView imageView, ImageView ivImage,
                            TextView tvTitle) {
        this.root = root;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }
}
