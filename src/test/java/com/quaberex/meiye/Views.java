package com.quaberex.meiye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** What the area-10 tests do on a screen as a person would: find a shown text, tap it, see what was opened. */
final class Views {
    private Views() {
    }

    /** The shown TextView under root whose text is text, or null. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = withText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text: the nearest clickable view that holds it. */
    static void tap(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no text " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue("nothing to tap at " + text, v.performClick());
    }

    /** Forgets the activities started so far, so that opened() sees only what comes next. */
    static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** The activity the app started last (since clearStarted), checked by class. */
    static Intent opened(Class<?> activity) {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = i;
        assertNotNull("nothing started, expected " + activity.getSimpleName(), last);
        assertTrue(last.getComponent().getClassName(), last.getComponent().getClassName().equals(activity.getName()));
        return last;
    }
}
