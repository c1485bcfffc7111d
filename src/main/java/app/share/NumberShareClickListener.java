/*
 * Performs a share or navigation action picked by a kind number, which each typed constructor
 * stores with its target and payload. In onClick, kind 2 sends the number adapter's text through a
 * system share chooser, and kinds 11 and 12 call the activity's shareInstagram with true. Kind 18
 * opens the screen matching a style card, and the remaining kinds, the category fragments, call
 * shareToInstagram on BaseShareFragment.
 */
package app.share;

import android.content.Intent;
import android.view.View;

import com.caldalin.whatschat.ui.ArtActivity;
import com.caldalin.whatschat.ui.BioActivity;
import com.caldalin.whatschat.ui.EmotionActivity;
import com.caldalin.whatschat.ui.NameActivity;
import com.caldalin.whatschat.ui.NumberActivity;
import com.caldalin.whatschat.ui.TextActivity;

import app.category.AnimalFragment;
import app.category.BaseShareFragment;
import app.category.DanceFragment;
import app.category.HappyFragment;
import app.category.KissFragment;
import app.category.LoveFragment;
import app.category.NewYearFragment;
import app.category.SadFragment;
import app.category.SorryFragment;

import model.StyleItem;

/**
 * The Instagram action of the sheets, the share action of the number rows, and the opening of a
 * screen from a style card. Kind numbers match ShareClickListener for the same target type.
 */
public final class NumberShareClickListener implements View.OnClickListener {
    /**
     * The screens of the style cards, in the order of the style list.
     */
    public static final Class<?>[] STYLE_SCREENS = {TextActivity.class, NumberActivity.class, NameActivity.class,
            ArtActivity.class, BioActivity.class, EmotionActivity.class};

    /**
     * Set only by the constructors below; onClick uses it to choose the branch and the casts
     * applied to target and payload.
     */
    public final int kind;
    public final Object target;
    /**
     * A StringBuilder for kind 2, a StyleItem for kind 18 and a String for the rest.
     */
    public final Object payload;

    /**
     * Private, so each kind is always paired with the target type its branch casts to.
     */
    private NumberShareClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public NumberShareClickListener(NumberAdapter target, StringBuilder payload) {
        this(2, target, payload);
    }

    public NumberShareClickListener(AnimalFragment target, String payload) {
        this(3, target, payload);
    }

    public NumberShareClickListener(DanceFragment target, String payload) {
        this(4, target, payload);
    }

    public NumberShareClickListener(HappyFragment target, String payload) {
        this(5, target, payload);
    }

    public NumberShareClickListener(KissFragment target, String payload) {
        this(6, target, payload);
    }

    public NumberShareClickListener(LoveFragment target, String payload) {
        this(7, target, payload);
    }

    public NumberShareClickListener(NewYearFragment target, String payload) {
        this(8, target, payload);
    }

    public NumberShareClickListener(SadFragment target, String payload) {
        this(9, target, payload);
    }

    public NumberShareClickListener(SorryFragment target, String payload) {
        this(10, target, payload);
    }

    public NumberShareClickListener(ArtActivity target, String payload) {
        this(11, target, payload);
    }

    public NumberShareClickListener(BioActivity target, String payload) {
        this(12, target, payload);
    }

    public NumberShareClickListener(StyleAdapter target, StyleItem payload) {
        this(18, target, payload);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                NumberAdapter share = (NumberAdapter) this.target;
                // ACTION_SEND with type text/plain and EXTRA_TEXT is the standard plain-text
                // share, and createChooser asks the user to pick an app every time.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, this.payload.toString());
                share.context.startActivity(Intent.createChooser(shareIntent, "Share"));
                return;
            }
            case 11:
                ((ArtActivity) this.target).shareInstagram(true, (String) this.payload);
                return;
            case 12:
                ((BioActivity) this.target).shareInstagram(true, (String) this.payload);
                return;
            case 18: {
                StyleAdapter adapter = (StyleAdapter) this.target;
                // The card's index in the adapter list picks the screen. For a list in
                // AllStyleActivity's order, the card "Art" at index 3 opens STYLE_SCREENS[3],
                // ArtActivity. indexOf compares with equals, so the payload must be present in
                // items.
                Class<?> screen = STYLE_SCREENS[adapter.items.indexOf(this.payload)];
                // The screen is started from the adapter's activity, so it opens in that
                // activity's task.
                adapter.activity.startActivity(new Intent(adapter.activity, screen));
                return;
            }
            // Kinds 3 to 10 are the category fragments, which send straight to Instagram.
            default: {
                BaseShareFragment fragment = (BaseShareFragment) this.target;
                // getActivity() is read when the tap happens, not when the listener was built.
                fragment.shareToInstagram(true, (String) this.payload, fragment.getActivity());
            }
        }
    }
}
