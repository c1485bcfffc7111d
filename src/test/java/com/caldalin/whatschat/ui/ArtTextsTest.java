/*
 * Drives the art-text list screen in Robolectric and checks what a tap, a long press and the
 * detail screen's interstitial do, reading the expected strings from the art_texts array instead
 * of hard-coding them. Its static helpers are imported by the bio and emotion tests, so their
 * clicks and assertions must stay in the order the screens answer them. Sent intents are checked
 * by draining Robolectric's queue of started activities, one intent per click.
 */
package com.caldalin.whatschat.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.ads.ArtDetailAdLoadCallback;
import app.recycler.RecyclerItemClickHelper;
import adsinternal.InternalNativeAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Art texts: the list, the sheet (actions, colour, native ad) and ArtDetailActivity. Its helpers
 * serve BioTextsTest and EmotionTest too.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtTextsTest {

    /**
     * Runs every task already due on the main looper without moving the clock; needed after clicks
     * whose effects are posted instead of run at once.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A view that isn't a TextView throws ClassCastException here, which fails the test.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Reads the first item of the primary clip as text, i.e. whatever the last copy click put
     * there.
     */
    static String clip(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    /** The next started activity sends text to pkg, or through a chooser if pkg is null. */
    static void assertSent(Activity host, String pkg, String text) {
        // getNextStartedActivity removes what it returns, so each send must be asserted exactly
        // once and in click order; an empty queue gives null and the test errors.
        Intent intent = shadowOf(host).getNextStartedActivity();
        if (pkg == null) {
            assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
            // A chooser wraps the real ACTION_SEND intent in EXTRA_INTENT; that inner intent has
            // no package, which matches a null pkg below.
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // Checks the target exactly: com.whatsapp, com.instagram.android, or null for the chooser
        // case.
        assertEquals(pkg, intent.getPackage());
        assertEquals(text, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    static int background(Dialog sheet) {
        // The background view must hold a plain ColorDrawable; its int is compared with
        // Color.parseColor of a hex string.
        return ((ColorDrawable) sheet.findViewById(R.id.backgroundView).getBackground()).getColor();
    }

    /** The open sheet shows text on colour with the native ad; copy, share, WhatsApp, Instagram, close. */
    static void checkSheet(Activity host, String text, String colour) {
        // Takes the newest dialog, so the sheet must be the last dialog shown before this call.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(text, text(sheet.findViewById(R.id.messageText)));
        assertEquals(Color.parseColor(colour), background(sheet));
        View ad = sheet.findViewById(R.id.adContainer);
        // Expects the text a fresh InternalNativeAd reports, so the headline and body must be the
        // same on every instance.
        assertEquals(new InternalNativeAd().getHeadline(), text(ad.findViewById(R.id.ad_headline)));
        assertEquals(new InternalNativeAd().getBody(), text(ad.findViewById(R.id.ad_body)));
        // Each button has a fixed action, checked in this order: numberCopyButton copies,
        // shareButton sends through the chooser, copyShareButton sends to com.whatsapp and
        // numberShareButton to com.instagram.android.
        sheet.findViewById(R.id.numberCopyButton).performClick();
        assertEquals(text, clip(host));
        assertEquals("Copy..", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.shareButton).performClick();
        assertSent(host, null, text);
        sheet.findViewById(R.id.copyShareButton).performClick();
        assertSent(host, "com.whatsapp", text);
        sheet.findViewById(R.id.numberShareButton).performClick();
        assertSent(host, "com.instagram.android", text);
        sheet.findViewById(R.id.closeButton).performClick();
        assertFalse(sheet.isShowing());
    }

    /** The gift opens AdsActivity and back closes the screen. */
    static void checkGiftAndBack(Activity screen) {
        // The class name is read from the intent's component, so the gift must start AdsActivity
        // by explicit class.
        screen.findViewById(R.id.imgGift).performClick();
        assertEquals(AdsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Back finishes the screen instead of starting another one, so isFinishing turns true.
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }

    /** A detail screen shows text; its copy, WhatsApp, Instagram and share cards, gift and back. */
    static void checkDetail(Activity detail, String text) {
        // Every detail activity uses the ids txt, cardCopy, cardWhatsapp, cardInstagram,
        // cardShare, imgGift and ivBack, which lets one helper check them all.
        assertEquals(text, text(detail.findViewById(R.id.txt)));
        // Only the clipboard is checked after copying; unlike the sheet, no toast text is
        // asserted.
        detail.findViewById(R.id.cardCopy).performClick();
        assertEquals(text, clip(detail));
        detail.findViewById(R.id.cardWhatsapp).performClick();
        assertSent(detail, "com.whatsapp", text);
        detail.findViewById(R.id.cardInstagram).performClick();
        assertSent(detail, "com.instagram.android", text);
        // Share comes last and goes through the chooser.
        detail.findViewById(R.id.cardShare).performClick();
        assertSent(detail, null, text);
        checkGiftAndBack(detail);
    }

    /**
     * Matches the exact message under the activity's tag; lines logged earlier under the same tag
     * also count, so callers clear the log between cases.
     */
    static boolean adShown(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals("The ad was shown."));
    }

    /**
     * Loaded once when the class is initialised, so the assertions follow whatever the art_texts
     * resource holds.
     */
    private static final String[] TEXTS = RuntimeEnvironment.getApplication().getResources()
            .getStringArray(R.array.art_texts);

    /**
     * After setup, idle runs anything posted during startup, so the list rows exist when they are
     * counted.
     */
    private static ArtActivity openList() {
        ArtActivity activity = Robolectric.buildActivity(ArtActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void tapOpensSheetWithTextColourActionsAndAd() {
        ArtActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Counting children as rows needs every text laid out at once; if rows were recycled off
        // screen the count would fall short of the array length.
        assertEquals(TEXTS.length, list.getChildCount());
        list.getChildAt(1).performClick();
        idle();
        // Row 1's sheet is #F44336 and row 3's is #DA1E5E, fixing two entries of the colour cycle.
        checkSheet(activity, TEXTS[1], "#F44336");
        assertEquals(TEXTS[3], text(list.getChildAt(3).findViewById(R.id.tvText)));
        list.getChildAt(3).performClick();
        idle();
        checkSheet(activity, TEXTS[3], "#DA1E5E");

        // Colours repeat every 26 rows; a row past the texts opens no sheet.
        activity.artTexts = new String[28];
        // 28 dummy texts let positions 27 and 28 be clicked without a list that long; the click
        // handler is expected to read this array, not the rows on screen.
        Arrays.fill(activity.artTexts, "x");
        // Calls the stored click listener directly with a position and a null view, so the handler
        // must not need the view.
        RecyclerItemClickHelper.of(list).onItemClickListener.onItemClick(list, 27, null);
        Dialog last = ShadowDialog.getLatestDialog();
        // 27 % 26 = 1, so row 27 gets row 1's #F44336.
        assertEquals(Color.parseColor("#F44336"), background(last));
        RecyclerItemClickHelper.of(list).onItemClickListener.onItemClick(list, 28, null);
        // Position 28 equals the array length, so no new dialog opens and the latest is still row
        // 27's, yet selectedPosition has still been set to 28.
        assertSame(last, ShadowDialog.getLatestDialog());
        assertEquals(28, activity.selectedPosition);
        checkGiftAndBack(activity);
    }

    @Test
    public void missingAppShowsToastInsteadOfSending() {
        // With activity checks on, starting an intent that resolves to nothing throws
        // ActivityNotFoundException, which the screen must turn into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.Share";
        // Registers a text/plain ACTION_SEND handler for com.whatsapp only, so the WhatsApp send
        // resolves and the Instagram one does not.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp"), whatsapp);
        ArtActivity activity = openList();
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        idle();
        // sheetBinding holds the open sheet's views, so the buttons are reached without a dialog
        // lookup.
        activity.sheetBinding.copyShareButton.performClick();
        assertSent(activity, "com.whatsapp", TEXTS[0]);
        activity.sheetBinding.numberShareButton.performClick();
        // The failed send leaves nothing in the started-activity queue.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Instagram Not Installed/Disable.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressOpensDetailWithItsText() {
        ArtActivity list = openList();
        for (int row : new int[]{2, 4}) {
            // performLongClick returns true only if a listener consumed the press.
            assertTrue(((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(row).performLongClick());
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(ArtDetailActivity.class.getName(), intent.getComponent().getClassName());
            // position is the row and size the length of the whole array, e.g. row 4 carries the
            // full art_texts count.
            assertEquals(row, intent.getIntExtra("position", -1));
            assertEquals(TEXTS.length, intent.getIntExtra("size", -1));
            // Building the detail from the very intent the list sent shows that those extras alone
            // select the right text.
            checkDetail(Robolectric.buildActivity(ArtDetailActivity.class, intent).setup().get(), TEXTS[row]);
        }
    }

    @Test
    public void detailInterstitialIsShownAfter1250msUnlessItFailedToLoad() {
        // Taken before the build so the wait below counts from the activity's start, not from when
        // setup returned.
        long start = SystemClock.uptimeMillis();
        ArtDetailActivity detail = Robolectric.buildActivity(ArtDetailActivity.class,
                new Intent().putExtra("position", 1)).setup().get();
        // Advances the clock to 1249 ms after start, one short of the 1250 ms delay; e.g. if setup
        // took 40 ms, this idles 1209 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1249 - SystemClock.uptimeMillis()));
        assertNotNull(detail.interstitialAd);
        // At this point the interstitial has loaded but has not been shown.
        assertFalse(adShown(detail.logTag));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // One more millisecond reaches 1250 ms, the delayed show runs, and the field is cleared
        // once the ad is shown.
        assertTrue(adShown(detail.logTag));
        assertNull(detail.interstitialAd);

        // Both detail screens may log under the same tag, so the first case's line must be cleared
        // before the second is checked.
        ShadowLog.clear();
        ArtDetailActivity failed = Robolectric.buildActivity(ArtDetailActivity.class,
                new Intent().putExtra("position", 2)).setup().get();
        idle();
        // Feeds a load failure straight into the callback, without waiting on a real ad request.
        new ArtDetailAdLoadCallback(failed).onAdFailedToLoad(new LoadAdError("No fill"));
        // 1300 ms is past the 1250 ms delay, so a show still scheduled would have run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertNull(failed.interstitialAd);
        assertFalse(adShown(failed.logTag));
    }
}
