package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.share.IntentHelper;

public class ShareActivity extends appcompat.BaseActivity {

    @Override
    public void onDestroy() {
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


    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copy..", Toast.LENGTH_SHORT).show();
    }

    public void shareText(String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);

        startActivity(Intent.createChooser(share, "Share"));
    }

    public void shareWhatsApp(boolean isWhatsSpecific, String text) {
        Intent whatsappIntent = IntentHelper.createIntent(Intent.ACTION_SEND, "text/plain",
                Intent.EXTRA_TEXT, text);
        if (isWhatsSpecific) {
            try {
                whatsappIntent.setPackage("com.whatsapp");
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
        if (isInstagramSpecific) {
            try {
                instagramIntent.setPackage("com.instagram.android");
                startActivity(instagramIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(this, "Instagram Not Installed/Disable.", Toast.LENGTH_LONG).show();
            }
        } else {
            startActivity(Intent.createChooser(instagramIntent, "share via"));
        }
    }
}
