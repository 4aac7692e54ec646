/*
 * Robolectric tests of the Menu hub: a spinning image, a slide-out nav panel, and controls that
 * start other screens or share and rating intents. click presses a control and returns the intent
 * it started, or null when none was started. screens walks a table of routes, reopening nav before
 * each click because some routes close it, then launches the target screen from the captured
 * intent and looks for its text. share and rateus check only the fixed parts of the outgoing
 * intents.
 */
package com.velverel.app.velverel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * JUnit builds a new test instance per test method, so every test starts from a freshly set-up
     * Menu with nav closed.
     */
    private final Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
    private final View nav = menu.findViewById(R.id.nav);

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * sees only what its own click started.
     */
    private Intent click(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void hub() {
        // An INFINITE repeat count means the rotation never stops on its own while the menu is
        // shown.
        Animation rotation = menu.findViewById(R.id.imageView).getAnimation();
        assertTrue(rotation instanceof RotateAnimation);
        assertEquals(Animation.INFINITE, rotation.getRepeatCount());
        assertEquals(View.GONE, nav.getVisibility());
        click(R.id.navopen);
        assertEquals(View.VISIBLE, nav.getVisibility());
        click(R.id.closenav);
        assertEquals(View.GONE, nav.getVisibility());
    }

    /** Control, screen it opens, text that screen shows, whether it closes the nav panel. */
    @Test
    public void screens() {
        // Two controls can open one screen: guide and guid both open Guide, but only guid closes
        // the nav panel, as the fourth column records.
        Object[][] routes = {
                {R.id.guide, Guide.class, R.string.guide_text, false},
                {R.id.guid, Guide.class, R.string.guide_text, true},
                {R.id.tricks, Tricks.class, R.string.tricks_text, false},
                {R.id.strategy, Tricks.class, R.string.tricks_text, true},
                {R.id.tips, Tips.class, R.string.tips_text, true},
                {R.id.next, next.class, R.string.next_text, false},
                {R.id.settings, Settings.class, R.string.settings_text, false},
        };
        for (Object[] route : routes) {
            // Opening nav first gives every row the same starting state, whatever the previous row
            // left.
            click(R.id.navopen);
            Intent intent = click((int) route[0]);
            Class<?> screen = (Class<?>) route[1];
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            // Rows marked true expect nav gone after the click; for example tips leaves it GONE
            // while next leaves it VISIBLE.
            assertEquals(screen.getName(), (boolean) route[3] ? View.GONE : View.VISIBLE, nav.getVisibility());
            assertFalse(menu.isFinishing());

            // Starting the screen with the exact intent Menu built shows that intent alone is
            // enough to open it; content is the root of its inflated layout.
            View shown = Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), intent)
                    .setup().get().findViewById(android.R.id.content);
            ArrayList<View> found = new ArrayList<>();
            shown.findViewsWithText(found, menu.getString((int) route[2]), View.FIND_VIEWS_WITH_TEXT);
            // Exactly one match: the text must be neither missing nor duplicated.
            assertEquals(screen.getName(), 1, found.size());
        }
    }

    @Test
    public void share() {
        Intent intent = click(R.id.share);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        // Only this prefix is fixed; the package id that follows it is not checked.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("Hey check out my app at: https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void rateus() {
        Intent intent = click(R.id.rateus);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri store = intent.getData();
        // Clearing the query compares the base address alone, and the id parameter must then be
        // non-empty.
        assertEquals("https://play.google.com/store/apps/details", store.buildUpon().clearQuery().toString());
        assertFalse(store.getQueryParameter("id").isEmpty());
    }
}
