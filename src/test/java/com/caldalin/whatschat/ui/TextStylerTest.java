/*
 * Drives TextActivity and TextDetailActivity, and holds the static helpers that NumberStylerTest
 * and NameStylerTest import. The helpers drain the main looper after input or launch, lay a list
 * out before fetching a row, and read results back from shadows: the clipboard, the latest toast,
 * the next started intent and the log lines for a tag. The assert helpers check what the styler
 * screens share: copy fills the clipboard with a "Copy.." toast, share goes through a chooser, and
 * the two direct-share targets toast until a matching activity is registered. The interstitial
 * helpers check loading, the delayed show and the clearing of the ad field.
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
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import app.ads.TextAdLoadCallback;
import app.ads.TextInterstitialCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The text styler (TextActivity) and TextDetailActivity. Its helpers serve NumberStylerTest and
 * NameStylerTest too.
 */
@RunWith(RobolectricTestRunner.class)
public class TextStylerTest {

    /** "Hi 5x" in the first two styles: the space, outside CharIndexer's alphabet, stays a space. */
    static final String BOLD = "𝐇𝐢 𝟓𝐱", ITALIC = "𝐻𝑖 5𝑥";

    @Test
    public void typingRewritesEveryRowAndItsCopyAndShare() {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        // This screen exposes its views through a binding rather than public fields.
        RecyclerView rv = activity.binding.recyclerView;
        type(activity.binding.inputEditText, "Hi 5x");
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals(BOLD, text(row(rv, 0), R.id.txtItemTextId));
        assertEquals("ℍ𝕚 𝟝𝕩", text(row(rv, 3), R.id.txtItemTextId));
        // The badge shows position + 1, and its background colour is a fixed ARGB value.
        assertEquals("2", text(row(rv, 1), R.id.tvCount));
        assertEquals(0xFFF44336, ((ColorDrawable) row(rv, 1).findViewById(R.id.tvCount).getBackground()).getColor());
        row(rv, 0).findViewById(R.id.cardCopy).performClick();
        assertEquals(BOLD, clip(activity));
        assertEquals("Copy..", ShadowToast.getTextOfLatestToast());
        row(rv, 0).findViewById(R.id.cardShare).performClick();
        assertSent(activity, null, BOLD);

        type(activity.binding.inputEditText, "");
        // Empty input falls back to a default word, shown here in the first style.
        assertEquals("𝐒𝐭𝐲𝐥𝐢𝐬𝐡𝐓𝐞𝐱𝐭", text(row(rv, 0), R.id.txtItemTextId));
    }

    @Test
    public void tapOpensTheSheet() {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        type(activity.binding.inputEditText, "Hi 5x");
        assertSheet(activity, row(activity.binding.recyclerView, 1), ITALIC);
    }

    @Test
    public void longPressOpensDetailAndIconsWork() {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        type(activity.binding.inputEditText, "Hi 5x");
        // Size 5 is the row count, and position 2 is the long-pressed row.
        assertLongPress(activity, row(activity.binding.recyclerView, 2), TextDetailActivity.class, 2, "Hi 5x", 5);
        activity.binding.ivClear.performClick();
        idle();
        assertEquals("", activity.binding.inputEditText.getText().toString());
        assertEquals("𝐒𝐭𝐲𝐥𝐢𝐬𝐡𝐓𝐞𝐱𝐭", text(row(activity.binding.recyclerView, 0), R.id.txtItemTextId));
        assertIcons(activity);
    }

    @Test
    public void detailShowsTheStyledTextItsCardsAndAds() {
        TextDetailActivity activity = open(TextDetailActivity.class, 1, "Hi 5x", 5);
        assertNativeAdAndNoBanner(activity, activity.adView);
        assertInterstitial(() -> activity.interstitialAd, activity.logTag);
        assertDetail(activity, ITALIC);
    }

    @Test
    public void interstitialThatFailsIsClearedAndNotShown() {
        TextDetailActivity activity = open(TextDetailActivity.class, 1, "Hi 5x", 5);
        TextAdLoadCallback load = new TextAdLoadCallback(activity);
        assertFailuresClearTheAd(load, new TextInterstitialCallback(load), () -> activity.interstitialAd, activity.logTag);
    }

    /**
     * Uses the same extra keys that assertLongPress reads, so the detail screen gets what a long
     * press would send; the trailing idle lets the work posted at launch run.
     */
    static <T extends Activity> T open(Class<T> type, int position, String text, int size) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("position", position).putExtra("text", text).putExtra("size", size);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs only tasks that are due now; delayed work such as the 1250 ms interstitial show needs
     * idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(EditText field, String text) {
        // setText fires the field's watchers, and idle lets any refresh they post reach the list.
        field.setText(text);
        idle();
    }

    static View row(RecyclerView rv, int position) {
        // The explicit 1080×4000 px layout binds rows up to that height; a row past it would give
        // a null holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Throws a NullPointerException if nothing was ever copied, because getPrimaryClip is then
     * null.
     */
    static String clip(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    static String logs(String tag) {
        // Joins the messages in List.toString form, like "[a, b]", which is the form the expected
        // strings use.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList()).toString();
    }

    /** The next started activity sends text straight to pkg, or through a chooser if pkg is null. */
    static void assertSent(Activity host, String pkg, String text) {
        Intent sent = shadowOf(host).getNextStartedActivity();
        // A chooser wraps the real send intent in EXTRA_INTENT, so it is unwrapped before the
        // package and text are checked.
        if (pkg == null) {
            assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
            sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(pkg, sent.getPackage());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(text, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Copy, share, then WhatsApp and Instagram: a toast while missing, the direct intent once installed. */
    static void assertActions(Activity host, View copy, View share, View whatsapp, View instagram, String text) {
        copy.performClick();
        assertEquals(text, clip(host));
        assertEquals("Copy..", ShadowToast.getTextOfLatestToast());
        share.performClick();
        assertSent(host, null, text);
        // Makes startActivity throw for intents that nothing resolves, so the direct-share clicks
        // below take the not-installed toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        whatsapp.performClick();
        assertEquals("Whatsapp Not Installed/Disable.", ShadowToast.getTextOfLatestToast());
        instagram.performClick();
        assertEquals("Instagram Not Installed/Disable.", ShadowToast.getTextOfLatestToast());
        // The toasts replaced the direct intents, so no activity was started for either target.
        assertNull(shadowOf(host).getNextStartedActivity());
        // Registers an ACTION_SEND text/plain handler for each package, so the same two clicks now
        // resolve and send directly.
        for (String pkg : new String[]{"com.whatsapp", "com.instagram.android"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = pkg;
            info.activityInfo.name = pkg + ".Share";
            shadowOf(host.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(pkg), info);
        }
        whatsapp.performClick();
        assertSent(host, "com.whatsapp", text);
        instagram.performClick();
        assertSent(host, "com.instagram.android", text);
    }

    /** A tap on the row opens the bottom sheet with the row's text, its actions and close. */
    static void assertSheet(Activity host, View row, String text) {
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(text, text(dialog.findViewById(R.id.backgroundView), R.id.messageText));
        // The dialog's button ids are passed in the order copy, share, first direct target, second
        // direct target; the ids' names don't follow those roles.
        assertActions(host, dialog.findViewById(R.id.numberCopyButton), dialog.findViewById(R.id.shareButton),
                dialog.findViewById(R.id.copyShareButton), dialog.findViewById(R.id.numberShareButton), text);
        dialog.findViewById(R.id.closeButton).performClick();
        // The close button dismisses the sheet.
        assertFalse(dialog.isShowing());
    }

    static void assertLongPress(Activity host, View row, Class<?> detail, int position, String text, int size) {
        row.performLongClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The long press starts the detail screen, and its extras must match what open sends.
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("position", -1));
        assertEquals(text, intent.getStringExtra("text"));
        assertEquals(size, intent.getIntExtra("size", -1));
    }

    /** Gift opens AdsActivity, back closes the screen. */
    static void assertIcons(Activity activity) {
        activity.findViewById(R.id.imgGift).performClick();
        assertEquals(AdsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    /** A detail screen shows text, its four cards act on it, and its icons work. */
    static void assertDetail(Activity activity, String text) {
        // txt is looked up from the decor view, so it is found wherever the layout places it.
        assertEquals(text, text(activity.getWindow().getDecorView(), R.id.txt));
        assertActions(activity, activity.findViewById(R.id.cardCopy), activity.findViewById(R.id.cardShare),
                activity.findViewById(R.id.cardWhatsapp), activity.findViewById(R.id.cardInstagram), text);
        assertIcons(activity);
    }

    static void assertNativeAdAndNoBanner(Activity activity, View banner) {
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // The first child is cast directly; anything other than a NativeAdView there fails with a
        // ClassCastException.
        NativeAdView ad = (NativeAdView) placeholder.getChildAt(0);
        assertEquals("Stand-in ad", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals(View.GONE, banner.getVisibility());
    }

    /** Loaded on opening, shown 1250 ms later, and the field cleared once it is dismissed. */
    static void assertInterstitial(Supplier<Object> ad, String tag) {
        // Not null right after open, so the load callback has already run during setup.
        assertNotNull(ad.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
        assertNull(ad.get());
        // The three log lines must appear in this order under the screen's own tag.
        assertEquals("[onAdLoaded, The ad was shown., The ad was dismissed.]", logs(tag));
    }

    /** A failed load leaves nothing for the show task at 1250 ms; a failed show clears the ad too. */
    static void assertFailuresClearTheAd(InterstitialAdLoadCallback load, FullScreenContentCallback show, Supplier<Object> ad, String tag) {
        // Clears earlier logs so that only this sequence is compared below.
        ShadowLog.clear();
        load.onAdFailedToLoad(new LoadAdError("No fill"));
        assertNull(ad.get());
        // When the 1250 ms show task runs, the field is null, so no "shown" line appears in the
        // log.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
        load.onAdLoaded(new InterstitialAd());
        // A failed show clears the field, just as a failed load did.
        show.onAdFailedToShowFullScreenContent(new AdError("Not shown"));
        assertNull(ad.get());
        assertEquals("[No fill, onAdLoaded, The ad failed to show.]", logs(tag));
    }
}
