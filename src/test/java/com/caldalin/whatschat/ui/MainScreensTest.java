/*
 * Drives the main menu, the social list, the style list and the more-apps screen through their
 * views under Robolectric, and checks which activity or intent each click starts. Each test builds
 * its screen with start, which sets the activity up and drains the main looper so list binding and
 * ad callbacks have run before any assertion. Clicks are read back with next, which pops the
 * oldest unread started intent, so each click is checked before the next one is made. Glide is
 * torn down after every test so that image loads do not carry state between tests.
 */
package com.caldalin.whatschat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldalin.whatschat.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import app.ads.StartNativeAdListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import adsinternal.InternalNativeAd;

/**
 * The main screen, the social list, the style list and "more apps", each driven through its views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class MainScreensTest {

    /**
     * Runs the activity through create, start and resume, then drains the main looper so that
     * anything posted during setup has run before the test inspects the screen.
     */
    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Pops the next intent the activity started; if nothing was started, getNextStartedActivity
     * returns null and the chained call fails the test with a NullPointerException.
     */
    private static String next(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Row i of the activity's list, laid out. */
    private static View row(Activity activity, int i) {
        // Unlike TextStylerTest.row, this does no manual layout, so it depends on start having
        // laid the list out on the configured 360x900 dp screen; a row that was never bound gives
        // a null holder.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Lets the drawer's slide run: Robolectric draws no frames itself, and the slide advances only
     * when the drawer is drawn, so each looper step is followed by a drawn frame.
     */
    private static void drawFrames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so the window must already be laid out;
        // the canvas only receives the draws.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 steps of 16 ms give 960 ms of looper time, and each step is followed by one drawn
        // frame.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    @After
    public void releaseGlide() {
        // Glide keeps a process-wide instance, so without this the image loads of one test could
        // reach the next.
        Glide.tearDown();
    }

    @Test
    public void mainMenuTogglesDrawerAndEntriesOpenScreens() {
        MainActivity main = start(MainActivity.class);
        assertEquals(View.GONE, main.bannerAdView.getVisibility());

        View menu = main.findViewById(R.id.ivMenu);
        assertFalse(main.drawerLayout.isDrawerVisible(Gravity.START));
        // The first click opens the drawer and the second closes it; without drawFrames the slide
        // never finishes, so isDrawerOpen would stay false.
        menu.performClick();
        drawFrames(main);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        menu.performClick();
        drawFrames(main);
        assertFalse(main.drawerLayout.isDrawerVisible(Gravity.START));

        main.findViewById(R.id.btnStart).performClick();
        assertEquals(StartActivity.class.getName(), next(main));
        main.findViewById(R.id.txtMore).performClick();
        assertEquals(AdsActivity.class.getName(), next(main));
    }

    @Test
    public void socialListRowsOpenStylesAndGiftOpensMoreApps() {
        StartActivity start = start(StartActivity.class);
        String[] titles = {"WhatsApp", "Facebook", "Instagram", "Twitter"};
        int[] backgrounds = {R.color.socialWhatsapp, R.color.socialFacebook, R.color.socialInstagram,
                R.color.socialTwitter};
        String[] colours = {"#34a853", "#3b5998", "#c32aa3", "#1da1f2"};
        // Exactly four rows are bound; the arrays below are indexed in the same adapter order.
        assertEquals(4, ((RecyclerView) start.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            TextView title = row(start, i).findViewById(R.id.tvTitle);
            assertEquals(titles[i], title.getText().toString());
            // Title colours are checked against parsed hex strings, and backgrounds against colour
            // resources, both as packed ARGB ints.
            assertEquals(Color.parseColor(colours[i]), title.getCurrentTextColor());
            assertEquals(start.getColor(backgrounds[i]),
                    ((ColorDrawable) row(start, i).findViewById(R.id.constraint).getBackground()).getColor());
            // Every row opens the same style list, and each click is checked before the next row
            // is clicked.
            row(start, i).performClick();
            assertEquals(AllStyleActivity.class.getName(), next(start));
        }
        assertEquals(View.GONE, start.bannerAdView.getVisibility());
        start.findViewById(R.id.imgGift).performClick();
        assertEquals(AdsActivity.class.getName(), next(start));
    }

    @Test
    public void nativeAdIsDrawnAndASecondReplacesTheFirst() {
        StartActivity start = start(StartActivity.class);
        FrameLayout placeholder = start.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        NativeAdView first = (NativeAdView) placeholder.getChildAt(0);
        assertEquals("Stand-in ad", ((TextView) first.getHeadlineView()).getText().toString());
        assertEquals("Ads are not rebuilt in this build", ((TextView) first.getBodyView()).getText().toString());
        assertEquals("Open", ((TextView) first.getCallToActionView()).getText().toString());

        // Two more ads arrive: the one shown is destroyed and its view replaced.
        final boolean[] destroyed = {false};
        // An anonymous subclass records whether destroy was called.
        InternalNativeAd shown = new InternalNativeAd() {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        };
        StartNativeAdListener listener = new StartNativeAdListener(start);
        // After this call, shown is the ad being displayed, so the next load has to destroy it
        // before it stores next in start.nativeAd.
        listener.onNativeAdLoaded(shown);
        InternalNativeAd next = new InternalNativeAd();
        listener.onNativeAdLoaded(next);
        assertTrue(destroyed[0]);
        assertSame(next, start.nativeAd);
        assertEquals(1, placeholder.getChildCount());
        // The placeholder still holds one child, but it is a new view, so the old ad view was
        // removed before the new one was added.
        assertNotSame(first, placeholder.getChildAt(0));
    }

    @Test
    public void styleCardsOpenTheirScreens() {
        AllStyleActivity styles = start(AllStyleActivity.class);
        // The order of this array is the adapter order: card i must start screens[i].
        Class<?>[] screens = {TextActivity.class, NumberActivity.class, NameActivity.class, ArtActivity.class,
                BioActivity.class, EmotionActivity.class};
        for (int i = 0; i < screens.length; i++) {
            row(styles, i).performClick();
            assertEquals(screens[i].getName(), next(styles));
        }
    }

    @Test
    public void moreAppsShowsCardsThatOpenTheStore() throws Exception {
        AdsActivity ads = start(AdsActivity.class);
        View card = row(ads, 1);
        assertEquals("Fancy Fonts", ((TextView) card.findViewById(R.id.tvAppName)).getText().toString());
        assertEquals("50K+", ((TextView) card.findViewById(R.id.tvDownload)).getText().toString());
        ImageView image = card.findViewById(R.id.imgApp);
        // Glide decodes on its own threads and hands the drawable back through the main looper.
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());

        // Clicking a card opens a store search for the app's name, with the space percent-encoded.
        card.performClick();
        Intent store = shadowOf(ads).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/search?q=fancy%20fonts&c=apps"), store.getData());

        ads.findViewById(R.id.ivBack).performClick();
        // The back icon finishes the screen rather than starting another one.
        assertTrue(ads.isFinishing());
    }
}
