/*
 * Tests the emotion screen, whose ViewPager holds one list fragment per category and whose static
 * selectedTab records the tab on screen. Tabs are changed either by selecting a TabLayout tab or
 * by setting the pager's current item, and the list on screen is found as the fragment whose
 * user-visible hint is true. Long presses open CategoryDetailActivity, which takes its texts from
 * the category in selectedTab, so the tests check that field after every change, after a new
 * screen and after recreation.
 */
package com.caldalin.whatschat.ui;

import static com.caldalin.whatschat.ui.ArtTextsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldalin.whatschat.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Emotion categories: the eight tabs and their sheets, the recorded tab, CategoryDetailActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class EmotionTest {

    /**
     * Tab titles in pager order; index i pairs with ARRAYS[i].
     */
    private static final String[] TITLES = {"Animal", "Dance", "Happy", "Kiss", "Love", "New Year", "Sad", "Sorry"};
    /**
     * String-array resources of the tabs, in the same order as TITLES.
     */
    private static final int[] ARRAYS = {R.array.cat_animals, R.array.cat_dance, R.array.cat_happy, R.array.cat_kiss,
            R.array.cat_love, R.array.cat_newyear, R.array.cat_sad, R.array.cat_sorry};

    private static String[] texts(int tab) {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(ARRAYS[tab]);
    }

    private static EmotionActivity open() {
        EmotionActivity activity = Robolectric.buildActivity(EmotionActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Changes the page through the pager instead of the tabs, then checks that the activity
     * recorded it.
     */
    private static void swipe(EmotionActivity activity, int tab) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(tab);
        idle();
        assertEquals(tab, EmotionActivity.selectedTab);
    }

    /** The list of the tab on screen. */
    private static RecyclerView shownList(EmotionActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only the current page's fragment has a true hint, so this finds the tab on screen;
            // the first child of its root must be the list.
            if (fragment.getUserVisibleHint()) {
                return (RecyclerView) ((ViewGroup) fragment.getView()).getChildAt(0);
            }
        }
        // Reached when no fragment is marked visible, e.g. before the pager has set its first
        // page.
        throw new AssertionError("no tab shown");
    }

    /** Long-presses row of the shown tab and opens the CategoryDetailActivity it asks for. */
    private static CategoryDetailActivity longPress(EmotionActivity activity, int row, int size) {
        assertTrue(shownList(activity).getChildAt(row).performLongClick());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(row, intent.getIntExtra("position", -1));
        // size must be the length of the shown tab's array, not of any other tab.
        assertEquals(size, intent.getIntExtra("size", -1));
        return Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
    }

    @Test
    public void eachTabListsItsTextsWithSheetAndDetail() {
        EmotionActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Eight tabs, matching TITLES and ARRAYS.
        assertEquals(8, tabs.getTabCount());
        for (int tab = 0; tab < 8; tab++) {
            String[] texts = texts(tab);
            // Selecting a tab, not only swiping, must update selectedTab too.
            tabs.getTabAt(tab).select();
            idle();
            assertEquals(TITLES[tab], tabs.getTabAt(tab).getText().toString());
            assertEquals(tab, EmotionActivity.selectedTab);
            RecyclerView list = shownList(activity);
            assertEquals(texts.length, list.getChildCount());
            assertEquals(texts[0], text(list.getChildAt(0).findViewById(R.id.tvText)));
            list.getChildAt(1).performClick();
            idle();
            // Row 1 gives #F44336 on every tab, so the colour cycle restarts with each list.
            checkSheet(activity, texts[1], "#F44336");
            // The detail text comes from the same tab's array, which shows CategoryDetailActivity
            // follows selectedTab.
            assertEquals(texts[2], text(longPress(activity, 2, texts.length).findViewById(R.id.txt)));
        }
        checkGiftAndBack(activity);
    }

    @Test
    public void swipingRecordsEachTabAndANewScreenStartsOnTheFirst() {
        EmotionActivity activity = open();
        // Tab 5 is New Year; its row 0 must open with its own text.
        swipe(activity, 5);
        assertEquals(texts(5)[0], text(longPress(activity, 0, texts(5).length).findViewById(R.id.txt)));
        swipe(activity, 1);
        assertEquals(texts(1)[2], text(longPress(activity, 2, texts(1).length).findViewById(R.id.txt)));

        // A second screen resets the static field to 0, though the last swipe left it at 1.
        EmotionActivity again = open();
        assertEquals(0, EmotionActivity.selectedTab);
        assertEquals(texts(0)[1], text(longPress(again, 1, texts(0).length).findViewById(R.id.txt)));
    }

    @Test
    public void rotationRecreatesEveryTabThatWasShown() {
        // Kept as a controller so this activity can be recreated as on a configuration change.
        ActivityController<EmotionActivity> controller = Robolectric.buildActivity(EmotionActivity.class).setup();
        // Visiting all eight pages makes the pager create every fragment and leaves tab 7 on
        // screen.
        for (int tab = 0; tab < 8; tab++) {
            swipe(controller.get(), tab);
        }
        // recreate destroys the activity and builds a new one from its saved state, fragments
        // included.
        EmotionActivity activity = controller.recreate().get();
        idle();
        // The restored screen shows tab 7, Sorry, with its own first text, so each restored
        // fragment keeps its own list.
        assertEquals(texts(7)[0], text(shownList(activity).getChildAt(0).findViewById(R.id.tvText)));
    }

    @Test
    public void sheetShowsToastWhenWhatsAppOrInstagramIsMissing() {
        // Nothing resolves, so both sends from the sheet fail and must show toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        EmotionActivity activity = open();
        // Tab 4 is Love; every tab's sheet uses the same buttons.
        swipe(activity, 4);
        shownList(activity).getChildAt(0).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.copyShareButton).performClick();
        assertEquals("Whatsapp Not Installed/Disable.", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.numberShareButton).performClick();
        assertEquals("Instagram Not Installed/Disable.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void detailCardsGiftBackAndInterstitialAfter1250ms() {
        // Set directly because no emotion screen is opened; the detail reads tab 3, Kiss, so
        // position 1 shows texts(3)[1].
        EmotionActivity.selectedTab = 3;
        long start = SystemClock.uptimeMillis();
        CategoryDetailActivity detail = Robolectric.buildActivity(CategoryDetailActivity.class,
                new Intent().putExtra("position", 1)).setup().get();
        // Idles to 1249 ms after start, one short of the interstitial's 1250 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1249 - SystemClock.uptimeMillis()));
        assertNotNull(detail.interstitialAd);
        assertFalse(adShown(detail.logTag));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(adShown(detail.logTag));
        assertNull(detail.interstitialAd);
        // The card checks run after the ad has been shown and its field cleared.
        checkDetail(detail, texts(3)[1]);
    }
}
