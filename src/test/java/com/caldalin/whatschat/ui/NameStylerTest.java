/*
 * Checks that NameActivity frames the typed text with each of its six decorations, and that its
 * rows copy, share, open the bottom sheet and start NameDetailActivity. It also checks that the
 * detail screen shows its native ad and runs its interstitial. Every step goes through the static
 * helpers of TextStylerTest, so the looper draining, the expected toasts and the log lines are
 * shared with the text and number stylers.
 */
package com.caldalin.whatschat.ui;

import static com.caldalin.whatschat.ui.TextStylerTest.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.NameAdLoadCallback;
import app.ads.NameInterstitialCallback;

/**
 * The name styler (NameActivity) and NameDetailActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class NameStylerTest {

    @Test
    public void nameIsFramedByEachStyleAndRowsCopyAndShareTheShownText() {
        NameActivity activity = Robolectric.buildActivity(NameActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        EditText input = activity.findViewById(R.id.inputEditText);
        // type drains the looper, so the adapter has rebuilt its rows before they are read.
        type(input, "Hi 5x");
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals("★彡Hi 5x彡★", text(row(rv, 0), R.id.tvName));
        assertEquals("✿❀Hi 5x❀✿", text(row(rv, 4), R.id.tvName));
        // The count badge shows position + 1, so row 4 shows "5".
        assertEquals("5", text(row(rv, 4), R.id.tvCount));
        row(rv, 0).findViewById(R.id.cardCopy).performClick();
        assertEquals("★彡Hi 5x彡★", clip(activity));
        assertEquals("Copy..", ShadowToast.getTextOfLatestToast());
        row(rv, 0).findViewById(R.id.cardShare).performClick();
        // A null package means the share went through a chooser rather than to one app.
        assertSent(activity, null, "★彡Hi 5x彡★");

        type(input, "");
        // Empty input falls back to a fixed default word instead of leaving the rows blank.
        assertEquals("★彡StylishText彡★", text(row(rv, 0), R.id.tvName));
    }

    @Test
    public void tapOpensTheSheet() {
        NameActivity activity = Robolectric.buildActivity(NameActivity.class).setup().get();
        type(activity.findViewById(R.id.inputEditText), "Hi 5x");
        assertSheet(activity, row(activity.findViewById(R.id.recyclerView), 1), "•°•Hi 5x•°•");
    }

    @Test
    public void longPressOpensDetailIconsWorkAndBannerHides() {
        NameActivity activity = Robolectric.buildActivity(NameActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.inputEditText);
        type(input, "Hi 5x");
        assertEquals(View.GONE, activity.bannerAdView.getVisibility());
        // Long press on row 2 sends position 2, the typed text and size 6, which equals the
        // adapter's item count.
        assertLongPress(activity, row(activity.findViewById(R.id.recyclerView), 2), NameDetailActivity.class, 2, "Hi 5x", 6);
        activity.findViewById(R.id.ivClear).performClick();
        assertEquals("", input.getText().toString());
        assertIcons(activity);
    }

    @Test
    public void detailShowsTheNameItsCardsAndAds() {
        // Position 5 selects the sixth style, so the detail screen shows the last framing.
        NameDetailActivity activity = open(NameDetailActivity.class, 5, "Hi 5x", 6);
        assertNativeAdAndNoBanner(activity, activity.adView);
        assertInterstitial(() -> activity.interstitialAd, activity.logTag);
        assertDetail(activity, "♥♡Hi 5x♡♥");
    }

    @Test
    public void interstitialThatFailsIsClearedAndNotShown() {
        NameDetailActivity activity = open(NameDetailActivity.class, 0, "Hi 5x", 6);
        NameAdLoadCallback load = new NameAdLoadCallback(activity);
        // The same load callback instance is given to the show callback, so a failed show can
        // clear the field that the load set.
        assertFailuresClearTheAd(load, new NameInterstitialCallback(load), () -> activity.interstitialAd, activity.logTag);
    }
}
