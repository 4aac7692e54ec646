/*
 * Robolectric tests of the launcher activity's timed splash and the consent panel that follows it.
 * Delayed callbacks run only when idle moves the main looper's clock, so visibility can be checked
 * at exact millisecond edges. launch follows the splash from a real launch intent. consent uses
 * consentPanel to reach the panel and then checks each of its three controls, building a fresh
 * activity for the disagree case.
 */
package com.velverel.app.velverel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Runs every main-looper task due within the next ms milliseconds, so a delayed callback fires
     * only in the call that crosses its due time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The app as its launcher starts it: splash first, the panel after 2500 ms. */
    @Test
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the manifest's launcher entry and asserting its class ties the test to what a
        // real launch starts.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).create().get();
        View image = activity.findViewById(R.id.imageView4);
        View spinner = activity.findViewById(R.id.progressBar);
        View panel = activity.findViewById(R.id.privacy);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, panel.getVisibility());

        // During the splash, performClick returns false, meaning no click listener ran, and
        // nothing is started, so consent cannot be given early.
        assertFalse(activity.findViewById(R.id.agree).performClick());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Edges traced: at 1999 ms the image still shows, at 2000 ms image and spinner go, and the
        // panel appears only at 2500 ms, 500 ms later.
        idle(1999);
        assertEquals(View.VISIBLE, image.getVisibility());
        idle(1);
        assertEquals(View.GONE, image.getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());
        idle(499);
        assertEquals(View.GONE, panel.getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The activity stays alive while the panel waits for a choice.
        assertFalse(activity.isFinishing());
    }

    /**
     * Lets the whole 2500 ms splash elapse after create, then brings the activity to the resumed,
     * visible state so clicks act as on a shown screen.
     */
    private static MainActivity consentPanel() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        idle(2500);
        return controller.start().resume().visible().get();
    }

    @Test
    public void consent() {
        MainActivity activity = consentPanel();
        // The privacy link starts a view intent but leaves this activity running, so the user can
        // come back and choose.
        activity.findViewById(R.id.privacyLink).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://privacy.example/"), link.getData());
        assertFalse(activity.isFinishing());

        // Agreeing starts Menu and finishes this activity, so back from Menu does not return to
        // the panel.
        activity.findViewById(R.id.agree).performClick();
        assertEquals(Menu.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A new instance is needed because the first is already finishing; disagreeing then
        // finishes it without starting anything.
        activity = consentPanel();
        activity.findViewById(R.id.disagree).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
