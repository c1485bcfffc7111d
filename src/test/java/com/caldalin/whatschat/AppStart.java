/*
 * Runs the app in Robolectric as a chain of screens: each pass resolves the current intent to an
 * activity class, builds it to the resumed and visible state, renders its decor view to a PNG,
 * then lets three seconds of looper time pass so timed navigation can fire. The next intent is
 * whatever that activity started, and the chain ends when it started nothing. The qualifiers fix a
 * 360 by 640 dp screen at xhdpi, twice the base density, and native graphics mode makes drawing
 * produce real pixels.
 */
package com.caldalin.whatschat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (README): launches the manifest's LAUNCHER activity in Robolectric, follows each
 * screen it opens, and saves a PNG of every screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Matches the launcher entry of this app's own package, the way a device launcher finds
        // it.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // screen counts from 1 and numbers the PNG files; the loop ends once an activity starts
        // nothing.
        for (int screen = 1; intent != null; screen++) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, 0);
            // Resolving yields only a class name, so the class is loaded and checked to be an
            // Activity before buildActivity can take it.
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup runs create, start, post-create, resume and visible, so the window is laid out
            // before it is drawn.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs work posted during startup so that the snapshot shows the settled screen.
            shadowOf(Looper.getMainLooper()).idle();
            save(activity, screen);
            System.out.println("screen " + screen + ": " + type.getSimpleName());
            // Moves the main looper clock forward three seconds, so delayed posts such as a timer
            // that opens the next screen get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Returns null once the activity started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; at these qualifiers the screen is 720 by 1280
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Pairs the screen number with the activity name, e.g. screen 2 of a class named X gives
        // 2-X.png.
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use, relative to the test's working directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
