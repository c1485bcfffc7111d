/*
 * Handles the share tap for the same screens and adapters as the copy listener, using the same
 * kind numbers and the same target and payload scheme. Adapter kinds and the name and number
 * activities build a plain-text ACTION_SEND intent and open it through a chooser titled "Share".
 * Fragments and the other activities, apart from kinds 13 and 14, pass the text to their own
 * shareText method. Kind 13 sends straight to one fixed package and kind 14 calls shareWhatsApp,
 * so those two skip the chooser. Each listener holds only its three final fields.
 */
package app.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.caldalin.whatschat.ui.ArtActivity;
import com.caldalin.whatschat.ui.BioActivity;
import com.caldalin.whatschat.ui.BioDetailActivity;
import com.caldalin.whatschat.ui.CategoryDetailActivity;
import com.caldalin.whatschat.ui.NameActivity;
import com.caldalin.whatschat.ui.NumberActivity;
import com.caldalin.whatschat.ui.TextActivity;

import app.category.AnimalFragment;
import app.category.DanceFragment;
import app.category.HappyFragment;
import app.category.KissFragment;
import app.category.LoveFragment;
import app.category.NewYearFragment;
import app.category.SadFragment;
import app.category.SorryFragment;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 17 match the copy listener's numbering one for one, and only 17 falls to default.
     * A new kind therefore needs its own case, or it would fail the TextActivity cast.
     */
    public final int kind;
    /**
     * Held as Object, but the constructor overload fixes its real type. Because kind and target
     * are final and set together, each cast in onClick matches.
     */
    public final Object target;
    /**
     * This is a StringBuilder for kinds 0, 1, 2, 16 and 17 and a String otherwise. A builder is
     * read only at click time, so text appended after construction is included.
     */
    public final Object payload;

    /**
     * Overload resolution on the argument types picks the kind, so callers never pass the kind
     * number directly.
     */
    public ShareClickListener(TextActivity target, StringBuilder payload) {
        this.kind = 17;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(NumberActivity target, StringBuilder payload) {
        this.kind = 16;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(ArtActivity target, String payload) {
        this.kind = 11;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(MappedTextAdapter target, StringBuilder payload) {
        // Kinds 0 to 2 reach the host screen through the adapter's public context field.
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(StylishTextAdapter target, StringBuilder payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(NumberAdapter target, StringBuilder payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(BioActivity target, String payload) {
        this.kind = 12;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(NameActivity target, String payload) {
        this.kind = 15;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(CategoryDetailActivity target, String payload) {
        this.kind = 14;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(AnimalFragment target, String payload) {
        this.kind = 3;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(DanceFragment target, String payload) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(HappyFragment target, String payload) {
        this.kind = 5;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(KissFragment target, String payload) {
        this.kind = 6;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(LoveFragment target, String payload) {
        this.kind = 7;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(NewYearFragment target, String payload) {
        this.kind = 8;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(SadFragment target, String payload) {
        this.kind = 9;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(SorryFragment target, String payload) {
        this.kind = 10;
        this.target = target;
        this.payload = payload;
    }

    public ShareClickListener(BioDetailActivity target, String payload) {
        this.kind = 13;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // kind is set by the constructor and tells which type target and payload have
        switch (this.kind) {
            case 0: {
                MappedTextAdapter share = (MappedTextAdapter) this.target;
                StringBuilder quoteBuilder = (StringBuilder) this.payload;
                String quote = quoteBuilder.toString();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, quote);
                // createChooser always shows an app picker titled "Share" rather than opening a
                // remembered default app.
                share.context.startActivity(Intent.createChooser(shareIntent, "Share"));
                return;
            }
            case 1: {
                StylishTextAdapter share = (StylishTextAdapter) this.target;
                StringBuilder quoteBuilder = (StringBuilder) this.payload;
                String quote = quoteBuilder.toString();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, quote);
                share.context.startActivity(Intent.createChooser(shareIntent, "Share"));
                return;
            }
            case 2: {
                NumberAdapter share = (NumberAdapter) this.target;
                StringBuilder quoteBuilder = (StringBuilder) this.payload;
                String quote = quoteBuilder.toString();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, quote);
                share.context.startActivity(Intent.createChooser(shareIntent, "Share"));
                return;
            }
            // Kinds 3 to 12 cast to their owner and call its shareText with the raw string, and
            // only the cast differs between them.
            case 3: {
                AnimalFragment instance = (AnimalFragment) this.target;
                String quote = (String) this.payload;
                instance.shareText(quote);
                return;
            }
            case 4: {
                DanceFragment instance = (DanceFragment) this.target;
                String quote = (String) this.payload;
                instance.shareText(quote);
                return;
            }
            case 5: {
                HappyFragment instance = (HappyFragment) this.target;
                String quote = (String) this.payload;
                instance.shareText(quote);
                return;
            }
            case 6: {
                KissFragment instance = (KissFragment) this.target;
                String quote = (String) this.payload;
                instance.shareText(quote);
                return;
            }
            case 7: {
                LoveFragment instance = (LoveFragment) this.target;
                String quote = (String) this.payload;
                instance.shareText(quote);
                return;
            }
            case 8: {
                NewYearFragment instance = (NewYearFragment) this.target;
                String quote = (String) this.payload;
                instance.shareText(quote);
                return;
            }
            case 9: {
                SadFragment instance = (SadFragment) this.target;
                String quote = (String) this.payload;
                instance.shareText(quote);
                return;
            }
            case 10: {
                SorryFragment instance = (SorryFragment) this.target;
                String quote = (String) this.payload;
                instance.shareText(quote);
                return;
            }
            case 11: {
                ArtActivity instance = (ArtActivity) this.target;
                String quote = (String) this.payload;
                instance.shareText(quote);
                return;
            }
            case 12: {
                BioActivity instance = (BioActivity) this.target;
                String quote = (String) this.payload;
                instance.shareText(quote);
                return;
            }
            // Kind 13 sends to a fixed package that differs from the one used by the same kind in
            // the copy listener. A missing or disabled app raises ActivityNotFoundException and
            // yields a short toast.
            case 13: {
                BioDetailActivity share = (BioDetailActivity) this.target;
                String quote = (String) this.payload;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, quote);
                try {
                    shareIntent.setPackage("com.whatsapp");
                    share.startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(share, "Whatsapp Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Kind 14 calls shareWhatsApp with true, whereas the copy listener's kind 14 calls
            // shareInstagram.
            case 14: {
                CategoryDetailActivity instance = (CategoryDetailActivity) this.target;
                String quote = (String) this.payload;
                instance.shareWhatsApp(true, quote);
                return;
            }
            // Kinds 15 and 16 start the chooser from the activity itself rather than through a
            // context field, and kind 16 first turns its builder into text.
            case 15: {
                NameActivity share = (NameActivity) this.target;
                String quote = (String) this.payload;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, quote);
                share.startActivity(Intent.createChooser(shareIntent, "Share"));
                return;
            }
            case 16: {
                NumberActivity share = (NumberActivity) this.target;
                StringBuilder quoteBuilder = (StringBuilder) this.payload;
                String quote = quoteBuilder.toString();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, quote);
                share.startActivity(Intent.createChooser(shareIntent, "Share"));
                return;
            }
            // Only kind 17 reaches here. It converts the builder at click time and passes the text
            // to shareText.
            default: {
                TextActivity share = (TextActivity) this.target;
                StringBuilder quoteBuilder = (StringBuilder) this.payload;
                String quote = quoteBuilder.toString();
                share.shareText(quote);
            }
        }
    }
}
