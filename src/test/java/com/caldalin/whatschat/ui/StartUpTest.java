/*
 * Covers the splash screen's start-up paths. The splash reads a JSON file whose path comes from
 * the system property stubs.database.file and copies the object under the first key into
 * PrefData.uploadInfo. After two seconds of looper time it starts MainActivity with a fade and
 * finishes. database writes that file and sets the property, so each test calls it, or sets the
 * property directly, before startSplash. The After hook clears the property and deletes the file
 * so that no test reads another's data.
 */
package com.caldalin.whatschat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;

import com.caldalin.whatschat.PrefData;
import com.caldalin.whatschat.model.ImageUploadInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Start-up: the splash reads the ad-key record from the database stand-in into PrefData, then opens
 * MainActivity; a missing record resets it and goes on, a read error is logged and goes on, being offline
 * closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /**
     * One temp file per test instance, rewritten by each later database call in the same test.
     */
    private File file;

    @After
    public void clearDatabase() {
        // Without this, a later test would read the previous test's file through the property.
        System.clearProperty("stubs.database.file");
        if (file != null) {
            file.delete();
        }
    }

    /** Points the database stand-in at a temp file holding json under uploadInfo. */
    private void database(String uploadInfo) throws Exception {
        if (file == null) {
            file = File.createTempFile("database", ".json");
        }
        // The value is spliced in raw, so it must already be valid JSON; database("null") writes
        // the key with a null value.
        Files.write(file.toPath(), ("{\"" + SplashActivity.UPLOAD_INFO_KEY + "\": " + uploadInfo + "}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("stubs.database.file", file.getPath());
    }

    private static SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void recordIsReadThenMainOpensAfterTwoSeconds() throws Exception {
        JSONObject record = new JSONObject();
        // getFields returns public fields only, so every public field of ImageUploadInfo gets "v-"
        // plus its name, such as "v-appName" for appName.
        for (Field f : ImageUploadInfo.class.getFields()) {
            record.put(f.getName(), "v-" + f.getName());
        }
        // This pins the public field count at 37, so adding or removing one breaks this test
        // first.
        assertEquals(37, record.length());
        // The entry under "b" must not reach uploadInfo: the loop below expects every field to
        // come from the first entry.
        database("{\"1\": " + record + ", \"b\": {\"appName\": \"other\"}}");

        SplashActivity splash = startSplash();
        // PrefData.getInstance is the application itself, and the splash keeps that same object.
        assertSame(RuntimeEnvironment.getApplication(), PrefData.getInstance());
        assertSame(PrefData.getInstance(), splash.prefData);
        for (Field f : ImageUploadInfo.class.getFields()) {
            assertEquals("v-" + f.getName(), f.get(splash.prefData.uploadInfo));
        }
        // Until the two-second delay runs out, nothing has been started and the splash is still
        // alive.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void missingRecordResetsAndStillOpensMainWithFade() throws Exception {
        // The first key holds a non-record, or nothing at all.
        for (String first : new String[] {"\"not a record\"", "null"}) {
            database("{\"1\": " + first + ", \"2\": {\"appName\": \"second\"}}");

            SplashActivity splash = startSplash();
            assertNotNull(splash.prefData.uploadInfo);
            assertNull(splash.prefData.uploadInfo.appName);
            assertNull(shadowOf(splash).getNextStartedActivity());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(MainActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertNotNull(splash.prefData.uploadInfo);
            // The transition into MainActivity uses the platform fade animations.
            assertEquals(android.R.anim.fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
            assertEquals(android.R.anim.fade_out, shadowOf(splash).getPendingTransitionExitAnimationResourceId());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void readErrorIsLoggedThenMainStillOpensAfterTwoSeconds() throws Exception {
        // The path sits in a directory that does not exist, so the read fails and takes the logged
        // error path.
        System.setProperty("stubs.database.file", new File("no-such-dir/database.json").getPath());

        SplashActivity splash = startSplash();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DD");
        // Exactly one ERROR line with a throwable is written under tag "DD", and start-up then
        // goes on.
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("Failed to read user", logs.get(0).msg);
        assertNotNull(logs.get(0).throwable);
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineDialogButtonClosesSplash() throws Exception {
        database("{\"1\": {\"appName\": \"x\"}}");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash shows a dialog instead of going on.
        shadowOf(cm).setActiveNetworkInfo(null);

        SplashActivity splash = startSplash();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(splash.isFinishing());

        // The positive button dismisses the dialog and finishes the splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // Three seconds passes the two-second delay, yet nothing starts, so the offline path never
        // reaches MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
