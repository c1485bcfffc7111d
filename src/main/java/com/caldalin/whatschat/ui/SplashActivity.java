/*
 * Launcher screen. It checks for an active network connection first. With no connection, it shows
 * a dialog that cannot be cancelled and offers only exit through SplashExitListener. With a
 * connection, it makes one read of the uploadInfo node in the Firebase Realtime Database, and
 * SplashUserLoader handles the result. prefData is the shared PrefData instance whose uploadInfo
 * the loader fills and resetUploadInfo replaces.
 */
package com.caldalin.whatschat.ui;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.caldalin.whatschat.PrefData;
import com.caldalin.whatschat.R;
import com.caldalin.whatschat.model.ImageUploadInfo;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.ads.SplashExitListener;
import app.ads.SplashUserLoader;
import appcompat.BaseActivity;

/**
 * The launcher. Reads the ad-key record under UPLOAD_INFO_KEY into PrefData.uploadInfo through
 * SplashUserLoader, which then opens MainActivity. Offline, a dialog offers only to exit.
 */
public class SplashActivity extends BaseActivity {

    /** The database node whose first child is the ad-key record. */
    public static final String UPLOAD_INFO_KEY = "uploadInfo";

    public DatabaseReference databaseRef;
    /**
     * The shared PrefData instance, stored here so resetUploadInfo and SplashUserLoader can write
     * uploadInfo.
     */
    public PrefData prefData;

    /**
     * Replaces the upload info with an empty record; used when the database holds none.
     */
    public static void resetUploadInfo(SplashActivity a) {
        // Static and given the activity, so listener classes can call it without holding the
        // PrefData reference themselves.
        a.prefData.uploadInfo = new ImageUploadInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefData = PrefData.getInstance();
        databaseRef = FirebaseDatabase.getInstance().getReference();

        // getActiveNetworkInfo returns null when there is no active network, which the check below
        // treats as offline.
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            // Not cancellable, so back or an outside tap cannot dismiss it and the exit button is
            // the only way out.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.no_internet)
                    .setCancelable(false)
                    .setPositiveButton(R.string.exit, new SplashExitListener(this))
                    .show();
        } else {
            // A single-value listener reads the node once and then detaches; later changes in the
            // database are not delivered.
            databaseRef.child(UPLOAD_INFO_KEY).addListenerForSingleValueEvent(new SplashUserLoader(this));
        }
    }
}
