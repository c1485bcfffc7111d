/*
 * Gathers the helpers for the screens built on this base activity: loading a native ad, following
 * an input field, and opening the share sheet and its targets. loadNativeAd passes the loaded ad
 * to a caller's listener, which does the rendering. onInput feeds a consumer on every edit.
 * showSheet wires the sheet's buttons partly to caller-supplied listeners and partly to copyText
 * and shareInstagram. The copy and share helpers each turn one string into a clipboard entry or a
 * SEND Intent.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.caldalin.whatschat.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.category.DialogDismissListener;
import app.databinding.CategorySheetBinding;
import app.share.IntentHelper;

import java.util.function.Consumer;
import adsinternal.AdRequestBuilder;
import adsinternal.AdRequestConfig;
import adsinternal.AppLog;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

public class ShareActivity extends appcompat.BaseActivity {

    @Override
    public void onDestroy() {
        // Any exception while unregistering is printed and ignored, so super.onDestroy() always
        // runs afterwards.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Requests one native ad for the screen's sheet; the listener renders it when it arrives.
     */
    public void loadNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
        // The ad unit id comes from the gNative2 string resource, and the given listener receives
        // each loaded native ad.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.gNative2));
        builder.forNativeAd(listener);
        AdLoader adLoader = builder.build();
        try {
            // The request is sent through the loader's own fields. A RemoteException from that
            // call is only logged, and the listener then gets no ad for this request.
            adLoader.adLoaderImpl.loadAd(adLoader.requestFactory.createRequest(adLoader.context, new AdRequestConfig(new AdRequestBuilder())));
        } catch (RemoteException e) {
            AppLog.w("Failed to load ad.", e);
        }
    }

    /**
     * Hands the field's text to rows after every change, and the sample text while it is empty.
     */
    public void onInput(EditText field, String sample, Consumer<String> rows) {
        // Only afterTextChanged does anything; the other two callbacks are required by TextWatcher
        // and stay empty.
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field sends the sample instead of "", so deleting the last character
                // hands rows the sample text. Text already in the field when the watcher is added
                // is delivered only at its next change.
                rows.accept(s.length() == 0 ? sample : s.toString());
            }
        });
    }

    /**
     * Opens the bottom sheet for one row's text: copy, the screen's own share and WhatsApp
     * listeners, Instagram, and close with the screen's DialogDismissListener mode.
     */
    public void showSheet(CharSequence text, int mode, View.OnClickListener share, View.OnClickListener whatsApp) {
        CategorySheetBinding sheet = CategorySheetBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);
        sheet.messageText.setText(text);
        // mode is handed unchanged to DialogDismissListener, so each screen keeps its own dismiss
        // behavior.
        sheet.closeButton.setOnClickListener(new DialogDismissListener(dialog, mode));
        // Copy and the Instagram button are handled here; the share and WhatsApp buttons run
        // whatever listeners the caller passes in.
        sheet.numberCopyButton.setOnClickListener(v -> copyText(text.toString()));
        sheet.shareButton.setOnClickListener(share);
        // copyShareButton carries the caller's WhatsApp listener, so the button ids do not match
        // their actions.
        sheet.copyShareButton.setOnClickListener(whatsApp);
        // Opens Instagram directly; if it is missing, shareInstagram's catch shows a toast instead
        // of crashing.
        sheet.numberShareButton.setOnClickListener(v -> shareInstagram(true, text.toString()));
        dialog.setContentView(sheet.root);
        dialog.show();
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip is plain text labeled "text", replacing whatever the clipboard held before.
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copy..", Toast.LENGTH_SHORT).show();
    }

    public void shareText(String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);

        // The chooser lets the user pick any app that accepts a plain-text SEND.
        startActivity(Intent.createChooser(share, "Share"));
    }

    public void shareWhatsApp(boolean isWhatsSpecific, String text) {
        Intent whatsappIntent = IntentHelper.createIntent(Intent.ACTION_SEND, "text/plain",
                Intent.EXTRA_TEXT, text);
        // true targets WhatsApp alone; false offers the same text through the system chooser.
        if (isWhatsSpecific) {
            try {
                whatsappIntent.setPackage("com.whatsapp");
                // With the package set, startActivity throws ActivityNotFoundException when
                // WhatsApp is absent or disabled, which becomes a short toast.
                startActivity(whatsappIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(this, "Whatsapp Not Installed/Disable.", Toast.LENGTH_SHORT).show();
            }
        } else {
            startActivity(Intent.createChooser(whatsappIntent, "share via"));
        }
    }

    public void shareInstagram(boolean isInstagramSpecific, String text) {
        Intent instagramIntent = IntentHelper.createIntent(Intent.ACTION_SEND, "text/plain",
                Intent.EXTRA_TEXT, text);
        // true targets Instagram alone; false offers the same text through the system chooser.
        if (isInstagramSpecific) {
            try {
                instagramIntent.setPackage("com.instagram.android");
                // With the package set, an absent or disabled Instagram throws
                // ActivityNotFoundException, which becomes a long toast.
                startActivity(instagramIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(this, "Instagram Not Installed/Disable.", Toast.LENGTH_LONG).show();
            }
        } else {
            startActivity(Intent.createChooser(instagramIntent, "share via"));
        }
    }
}
