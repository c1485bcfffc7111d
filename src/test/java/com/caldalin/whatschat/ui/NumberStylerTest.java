/*
 * Checks that NumberActivity rewrites the typed digits in each of its five styles, and that its
 * rows copy, share, open the sheet and start NumberDetailActivity. It also checks the detail
 * screen's interstitial and actions. All steps go through the static helpers of TextStylerTest.
 * Empty input shows a fixed sample number rather than empty rows.
 */
package com.caldalin.whatschat.ui;

import static com.caldalin.whatschat.ui.TextStylerTest.*;
import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.NumberAdLoadCallback;
import app.ads.NumberFullScreenCallback;

/**
 * The number styler (NumberActivity) and NumberDetailActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberStylerTest {

    @Test
    public void digitsBecomeEachStylesPartsAndRowsCopyAndShare() {
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        type(activity.input, "2024");
        // Five styles, so five rows, and the long-press size below is 5 as well.
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("𝟐𝟎𝟐𝟒", text(row(rv, 0), R.id.tvNumber));
        assertEquals("②⓪②④", text(row(rv, 3), R.id.tvNumber));
        // The badge shows position + 1: row 3 shows "4".
        assertEquals("4", text(row(rv, 3), R.id.tvCount));
        row(rv, 3).findViewById(R.id.cardCopy).performClick();
        assertEquals("②⓪②④", clip(activity));
        assertEquals("Copy..", ShadowToast.getTextOfLatestToast());
        row(rv, 3).findViewById(R.id.cardShare).performClick();
        assertSent(activity, null, "②⓪②④");

        type(activity.input, "");
        assertEquals("𝟏𝟐𝟑", text(row(rv, 0), R.id.tvNumber));
    }

    @Test
    public void tapOpensTheSheet() {
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class).setup().get();
        type(activity.input, "2024");
        assertSheet(activity, row(activity.findViewById(R.id.recyclerView), 1), "𝟚𝟘𝟚𝟜");
    }

    @Test
    public void longPressOpensDetailAndIconsWork() {
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        type(activity.input, "2024");
        // Row 4 is the last row; the intent carries position 4, the raw digits and the row count
        // 5.
        assertLongPress(activity, row(rv, 4), NumberDetailActivity.class, 4, "2024", 5);
        activity.findViewById(R.id.ivClear).performClick();
        // Drains the looper so the list is rebuilt before row 0 is read back.
        idle();
        assertEquals("", activity.input.getText().toString());
        assertEquals("𝟏𝟐𝟑", text(row(rv, 0), R.id.tvNumber));
        assertIcons(activity);
    }

    @Test
    public void detailShowsTheNumberItsCardsAndInterstitial() {
        // Unlike the text and name detail tests, no native ad or banner is checked here.
        NumberDetailActivity activity = open(NumberDetailActivity.class, 3, "2024", 5);
        assertInterstitial(() -> activity.interstitialAd, activity.logTag);
        assertDetail(activity, "②⓪②④");
    }

    @Test
    public void interstitialThatFailsIsClearedAndNotShown() {
        // The position and text only decide what the screen shows; this test exercises the
        // interstitial callbacks alone.
        NumberDetailActivity activity = open(NumberDetailActivity.class, 0, "7", 5);
        NumberAdLoadCallback load = new NumberAdLoadCallback(activity);
        assertFailuresClearTheAd(load, new NumberFullScreenCallback(load), () -> activity.interstitialAd, activity.logTag);
    }
}
