/*
 * Performs a copy action chosen by a kind number fixed at construction. Each public constructor
 * tags its target type with a number and stores the text, and onClick switches on that number to
 * copy through the right owner. Kind 2 copies to the system clipboard using the number adapter's
 * context and shows a short toast. Kinds 11 and 12 hand the text to the activity's copyText, and
 * every other kind copies through a BaseShareFragment's copyToClipboard with its activity.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.caldalin.whatschat.ui.ArtActivity;
import com.caldalin.whatschat.ui.BioActivity;

import app.category.AnimalFragment;
import app.category.BaseShareFragment;
import app.category.DanceFragment;
import app.category.HappyFragment;
import app.category.KissFragment;
import app.category.LoveFragment;
import app.category.NewYearFragment;
import app.category.SadFragment;
import app.category.SorryFragment;

/**
 * The copy action of the sheets and of the number rows. Kind numbers match ShareClickListener for
 * the same target type.
 */
public final class NumberCopyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and decides how target and payload are cast; the typed
     * constructors below are the only source of its values.
     */
    public final int kind;
    public final Object target;
    /**
     * A StringBuilder for kind 2 and a String for the rest.
     */
    public final Object payload;

    /**
     * Private, so kind, target and payload always arrive as a matching set through the typed
     * constructors.
     */
    private NumberCopyClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public NumberCopyClickListener(NumberAdapter target, StringBuilder payload) {
        this(2, target, payload);
    }

    public NumberCopyClickListener(AnimalFragment target, String payload) {
        this(3, target, payload);
    }

    public NumberCopyClickListener(DanceFragment target, String payload) {
        this(4, target, payload);
    }

    public NumberCopyClickListener(HappyFragment target, String payload) {
        this(5, target, payload);
    }

    public NumberCopyClickListener(KissFragment target, String payload) {
        this(6, target, payload);
    }

    public NumberCopyClickListener(LoveFragment target, String payload) {
        this(7, target, payload);
    }

    public NumberCopyClickListener(NewYearFragment target, String payload) {
        this(8, target, payload);
    }

    public NumberCopyClickListener(SadFragment target, String payload) {
        this(9, target, payload);
    }

    public NumberCopyClickListener(SorryFragment target, String payload) {
        this(10, target, payload);
    }

    public NumberCopyClickListener(ArtActivity target, String payload) {
        this(11, target, payload);
    }

    public NumberCopyClickListener(BioActivity target, String payload) {
        this(12, target, payload);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                NumberAdapter copy = (NumberAdapter) this.target;
                ClipboardManager clipboard = (ClipboardManager) copy.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // toString reads the StringBuilder when the tap happens, so any edits made to the
                // builder before the tap are copied too.
                clipboard.setPrimaryClip(ClipData.newPlainText("text", this.payload.toString()));
                Toast.makeText(copy.context, "Copy..", Toast.LENGTH_SHORT).show();
                return;
            }
            case 11:
                ((ArtActivity) this.target).copyText((String) this.payload);
                return;
            case 12:
                ((BioActivity) this.target).copyText((String) this.payload);
                return;
            // Kinds 3 to 10 are the category fragments, which copy through their host activity.
            default: {
                // This cast relies on every fragment type given kinds 3 to 10 extending
                // BaseShareFragment.
                BaseShareFragment fragment = (BaseShareFragment) this.target;
                fragment.copyToClipboard((String) this.payload, fragment.getActivity());
            }
        }
    }
}
