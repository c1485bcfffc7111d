/*
 * Groups the card root, constraint layout, image and title of one social media row, so an adapter
 * can reach them without repeated lookups. All four are final and fixed at construction, in the
 * constructor's argument order.
 */
package socialbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one item_social_media row.
 */
public final class SocialMediaItemBinding {
    public final CardView root;
    public final ConstraintLayout constraint;
    public final ImageView ivImage;
    public final TextView tvTitle;

    public SocialMediaItemBinding(CardView root, ConstraintLayout constraint, ImageView ivImage, TextView tvTitle) {
        this.root = root;
        this.constraint = constraint;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }
}
