/*
 * Repeats the art-text checks for the bio list and BioDetailActivity, using the helpers imported
 * from ArtTextsTest and the bio_texts array. It also checks that the list records the tapped row
 * in position, that this list's colour cycle starts differently from the art list's, and that the
 * detail screen itself shows a toast and starts nothing when the target apps are missing.
 */
package com.caldalin.whatschat.ui;

import static com.caldalin.whatschat.ui.ArtTextsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.recycler.RecyclerItemClickHelper;

/**
 * Bio texts: the list, the sheet (actions, colour, native ad) and BioDetailActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class BioTextsTest {

    private static final String[] TEXTS = RuntimeEnvironment.getApplication().getResources()
            .getStringArray(R.array.bio_texts);

    private static BioActivity openList() {
        BioActivity activity = Robolectric.buildActivity(BioActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void tapOpensSheetWithTextColourActionsAndAd() {
        BioActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Every bio text must be laid out at once for the row count to equal the array length.
        assertEquals(TEXTS.length, list.getChildCount());
        list.getChildAt(0).performClick();
        idle();
        // Row 0 here is #000000 and row 2 is #009688, unlike the art list's cycle.
        checkSheet(activity, TEXTS[0], "#000000");
        assertEquals(TEXTS[2], text(list.getChildAt(2).findViewById(R.id.tvText)));
        list.getChildAt(2).performClick();
        idle();
        // The tap sets position before the sheet opens, so it reads 2 here.
        assertEquals(2, activity.position);
        checkSheet(activity, TEXTS[2], "#009688");

        // Colours repeat every 26 rows.
        activity.texts = new String[28];
        // 28 dummy texts let position 27 be clicked; 27 % 26 = 1, so it gets the cycle's second
        // colour, #F44336, checked below.
        Arrays.fill(activity.texts, "x");
        RecyclerItemClickHelper.of(list).onItemClickListener.onItemClick(list, 27, null);
        assertEquals(Color.parseColor("#F44336"), background(ShadowDialog.getLatestDialog()));
        checkGiftAndBack(activity);
    }

    @Test
    public void longPressOpensDetailWhoseCardsGoStraightToTheApps() {
        BioActivity list = openList();
        // Rows 1 and 3 are checked, each through a fresh detail screen built from the intent its
        // long press sent.
        for (int row : new int[]{1, 3}) {
            assertTrue(((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(row).performLongClick());
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(BioDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(row, intent.getIntExtra("position", -1));
            assertEquals(TEXTS.length, intent.getIntExtra("size", -1));
            checkDetail(Robolectric.buildActivity(BioDetailActivity.class, intent).setup().get(), TEXTS[row]);
        }
    }

    @Test
    public void detailShowsToastWhenWhatsAppOrInstagramIsMissing() {
        // No resolve info is registered, so both targeted sends fail to resolve while activity
        // checks are on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Built with a position extra and no size extra.
        BioDetailActivity detail = Robolectric.buildActivity(BioDetailActivity.class,
                new Intent().putExtra("position", 2)).setup().get();
        detail.findViewById(R.id.cardWhatsapp).performClick();
        assertEquals("Whatsapp Not Installed/Disable.", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.cardInstagram).performClick();
        assertEquals("Instagram Not Installed/Disable.", ShadowToast.getTextOfLatestToast());
        // Neither failed card started an activity, and the screen stays open.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(detail.isFinishing());
    }
}
