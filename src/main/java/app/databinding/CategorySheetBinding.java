/*
 * Inflates the category_sheet layout without attaching it to a parent, then looks up each of its
 * views once by id and exposes them as final fields. Callers such as a list's tap handler fill the
 * text and background, attach the button listeners and place the root in a dialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caldalin.whatschat.R;

/**
 * Views of the category_sheet layout, the bottom sheet every list opens on a tap.
 */
public final class CategorySheetBinding {
    public final CardView root;
    public final TextView messageText;
    public final ConstraintLayout backgroundView;
    public final ImageView closeButton;
    public final ImageView numberCopyButton;
    public final ImageView shareButton;
    public final ImageView copyShareButton;
    public final ImageView numberShareButton;
    public final CardView adContainer;

    private CategorySheetBinding(CardView root) {
        this.root = root;
        this.messageText = root.findViewById(R.id.messageText);
        this.backgroundView = root.findViewById(R.id.backgroundView);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.numberCopyButton = root.findViewById(R.id.numberCopyButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.copyShareButton = root.findViewById(R.id.copyShareButton);
        this.numberShareButton = root.findViewById(R.id.numberShareButton);
        this.adContainer = root.findViewById(R.id.adContainer);
    }

    public static CategorySheetBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot set to false, inflate returns the layout's own root,
        // so it can be handed to a dialog later; the cast fails if that root is not a CardView.
        return new CategorySheetBinding((CardView) inflater.inflate(R.layout.category_sheet, null, false));
    }
}
