/*
 * Handles the copy-or-send tap for quote rows across many screens with one listener class. Each
 * constructor records which screen or adapter owns the tap and the text to use, and onClick
 * switches on a numeric kind to pick the action. The three adapter kinds copy the text to the
 * system clipboard and show a short toast. Fragment kinds and most activity kinds hand the text
 * back to a method on their owner. Three activity kinds build an ACTION_SEND intent aimed at one
 * fixed package themselves. Instances share nothing, and each one holds only its three final
 * fields, set once.
 */
package app.share;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

public final class CopyShareClickListener implements View.OnClickListener {
    /**
     * Kinds run from 0 to 17, one per constructor, and 17 is the only value that lands in the
     * default branch. A new kind therefore needs its own case, or it would be cast to TextActivity
     * and fail with a ClassCastException.
     */
    public final int kind;
    /**
     * Held as Object, but the constructor overload fixes its real type. The casts in onClick
     * always match because kind and target come from the same constructor and are final.
     */
    public final Object target;
    /**
     * This is a StringBuilder for kinds 0, 1, 2, 16 and 17 and a String for the rest. A builder is
     * only turned into text on click, so later appends still show up: a builder holding "Hi" that
     * later gets " there" appended yields "Hi there".
     */
    public final Object payload;

    /**
     * Overload resolution on the argument types picks the kind, so callers never pass the kind
     * number directly.
     */
    public CopyShareClickListener(TextActivity target, StringBuilder payload) {
        this.kind = 17;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(NumberActivity target, StringBuilder payload) {
        this.kind = 16;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(ArtActivity target, String payload) {
        this.kind = 11;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(MappedTextAdapter target, StringBuilder payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(StylishTextAdapter target, StringBuilder payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(NumberAdapter target, StringBuilder payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(BioActivity target, String payload) {
        this.kind = 12;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(NameActivity target, String payload) {
        this.kind = 15;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(CategoryDetailActivity target, String payload) {
        this.kind = 14;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(AnimalFragment target, String payload) {
        this.kind = 3;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(DanceFragment target, String payload) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(HappyFragment target, String payload) {
        this.kind = 5;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(KissFragment target, String payload) {
        this.kind = 6;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(LoveFragment target, String payload) {
        this.kind = 7;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(NewYearFragment target, String payload) {
        this.kind = 8;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(SadFragment target, String payload) {
        this.kind = 9;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(SorryFragment target, String payload) {
        this.kind = 10;
        this.target = target;
        this.payload = payload;
    }

    public CopyShareClickListener(BioDetailActivity target, String payload) {
        this.kind = 13;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // kind is set by the constructor and tells which type target and payload have
        switch (this.kind) {
            // Kinds 0 to 2 run the same copy steps for three adapter types, and only the cast
            // differs.
            case 0: {
                MappedTextAdapter copy = (MappedTextAdapter) this.target;
                StringBuilder quoteBuilder = (StringBuilder) this.payload;
                String quote = quoteBuilder.toString();
                // The clipboard service and the toast below both use the adapter's public context
                // field.
                ClipboardManager clipboard = (ClipboardManager) copy.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label "text" is the clip's description, not its content, and setPrimaryClip
                // replaces whatever was on the clipboard before.
                ClipData clip = ClipData.newPlainText("text", quote);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(copy.context, "Copy..", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                StylishTextAdapter copy = (StylishTextAdapter) this.target;
                StringBuilder quoteBuilder = (StringBuilder) this.payload;
                String quote = quoteBuilder.toString();
                ClipboardManager clipboard = (ClipboardManager) copy.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", quote);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(copy.context, "Copy..", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                NumberAdapter copy = (NumberAdapter) this.target;
                StringBuilder quoteBuilder = (StringBuilder) this.payload;
                String quote = quoteBuilder.toString();
                ClipboardManager clipboard = (ClipboardManager) copy.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", quote);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(copy.context, "Copy..", Toast.LENGTH_SHORT).show();
                return;
            }
            // Kinds 3 to 10 differ only in fragment type. Each passes true, the text and the host
            // activity from getActivity(), which is null if the fragment is no longer attached
            // when the tap arrives.
            case 3: {
                AnimalFragment share = (AnimalFragment) this.target;
                String quote = (String) this.payload;
                share.shareToWhatsApp(true, quote, share.getActivity());
                return;
            }
            case 4: {
                DanceFragment share = (DanceFragment) this.target;
                String quote = (String) this.payload;
                share.shareToWhatsApp(true, quote, share.getActivity());
                return;
            }
            case 5: {
                HappyFragment share = (HappyFragment) this.target;
                String quote = (String) this.payload;
                share.shareToWhatsApp(true, quote, share.getActivity());
                return;
            }
            case 6: {
                KissFragment share = (KissFragment) this.target;
                String quote = (String) this.payload;
                share.shareToWhatsApp(true, quote, share.getActivity());
                return;
            }
            case 7: {
                LoveFragment share = (LoveFragment) this.target;
                String quote = (String) this.payload;
                share.shareToWhatsApp(true, quote, share.getActivity());
                return;
            }
            case 8: {
                NewYearFragment share = (NewYearFragment) this.target;
                String quote = (String) this.payload;
                share.shareToWhatsApp(true, quote, share.getActivity());
                return;
            }
            case 9: {
                SadFragment share = (SadFragment) this.target;
                String quote = (String) this.payload;
                share.shareToWhatsApp(true, quote, share.getActivity());
                return;
            }
            case 10: {
                SorryFragment share = (SorryFragment) this.target;
                String quote = (String) this.payload;
                share.shareToWhatsApp(true, quote, share.getActivity());
                return;
            }
            // Kinds 11 and 12 pass true and the text to the activity's own shareWhatsApp and do no
            // intent work here.
            case 11: {
                ArtActivity copy = (ArtActivity) this.target;
                String quote = (String) this.payload;
                copy.shareWhatsApp(true, quote);
                return;
            }
            case 12: {
                BioActivity copy = (BioActivity) this.target;
                String quote = (String) this.payload;
                copy.shareWhatsApp(true, quote);
                return;
            }
            // Kind 13 targets one fixed package directly, with no chooser. If that app is absent
            // or disabled, startActivity throws ActivityNotFoundException and a long toast is
            // shown instead.
            case 13: {
                BioDetailActivity share = (BioDetailActivity) this.target;
                String quote = (String) this.payload;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, quote);
                try {
                    shareIntent.setPackage("com.instagram.android");
                    share.startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(share, "Instagram Not Installed/Disable.", Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Kind 14 calls shareInstagram, unlike the other delegating activity kinds, which call
            // shareWhatsApp.
            case 14: {
                CategoryDetailActivity share = (CategoryDetailActivity) this.target;
                String quote = (String) this.payload;
                share.shareInstagram(true, quote);
                return;
            }
            // Kinds 15 and 16 repeat the kind 13 pattern with a different fixed package and a
            // short toast, and kind 16 first turns its builder into text.
            case 15: {
                NameActivity share = (NameActivity) this.target;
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
            case 16: {
                NumberActivity share = (NumberActivity) this.target;
                StringBuilder quoteBuilder = (StringBuilder) this.payload;
                String quote = quoteBuilder.toString();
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
            // Only kind 17 from the TextActivity constructor reaches here, and any other unlisted
            // kind would fail the cast.
            default: {
                TextActivity share = (TextActivity) this.target;
                StringBuilder quoteBuilder = (StringBuilder) this.payload;
                String quote = quoteBuilder.toString();
                share.shareWhatsApp(true, quote);
            }
        }
    }
}
