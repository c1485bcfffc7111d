/*
 * Share helpers for the category screens, inherited by their fragments: copy text to the
 * clipboard, send it through the system chooser, or send it straight to Instagram or WhatsApp. The
 * share methods build an ACTION_SEND text/plain request and start it from this fragment.
 */
package app.category;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.share.IntentHelper;

public class BaseShareFragment extends Fragment {
    /**
     * Needs a live Activity for both the clipboard service and the toast; the clip is labelled
     * "text".
     */
    public void copyToClipboard(final String str, final Activity activity) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", str));
        Toast.makeText(activity, "Copy..", Toast.LENGTH_SHORT).show();
    }
    public void shareText(final String str) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, str);
        // No ActivityNotFoundException handling here, unlike the direct paths below; the chooser
        // is the target that gets started.
        startActivity(Intent.createChooser(intent, "Share"));
    }
    public void shareToInstagram(final boolean direct, final String text, final Activity activity) {
        final Intent intent = IntentHelper.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, text);
        // Direct mode targets the Instagram package only; if no activity handles it the toast
        // replaces the share, and the return stops a chooser from also opening.
        if (direct) {
            try {
                intent.setPackage("com.instagram.android");
                this.startActivity(intent);
            }
            catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, "Instagram Not Installed/Disable.", Toast.LENGTH_LONG).show();
            }
            return;
        }
        // Non-direct mode lets the user pick any app through the chooser.
        this.startActivity(Intent.createChooser(intent, "share via"));
    }
    public void shareToWhatsApp(final boolean direct, final String text, final Activity activity) {
        final Intent intent = IntentHelper.createIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, text);
        // Same flow as shareToInstagram, but the direct path targets the WhatsApp package.
        if (direct) {
            try {
                intent.setPackage("com.whatsapp");
                this.startActivity(intent);
            }
            catch (ActivityNotFoundException ex) {
                // A short toast, unlike the long one used for Instagram.
                Toast.makeText(activity, "Whatsapp Not Installed/Disable.", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        this.startActivity(Intent.createChooser(intent, "share via"));
    }
}
