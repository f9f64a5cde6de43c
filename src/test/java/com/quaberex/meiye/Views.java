package com.quaberex.meiye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * What a person sees and does on a screen: the visible texts, a tap on a text, a scroll to a list's end, and
 * what the tap opened.
 */
public final class Views {
    private Views() {
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The first visible text view under root that shows text, or null. */
    public static TextView withText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, null, views);
        for (TextView t : views) {
            if (text.contentEquals(t.getText())) return t;
        }
        return null;
    }

    /** Taps the view showing text (or its nearest clickable parent), as a person's tap on it would land. */
    public static boolean tap(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no text " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue("nothing to tap at " + text, v.performClick());
        return true;
    }

    /** The shown window (activity, dialog or popup window) that holds a view with this id, or null. */
    public static View window(int id) {
        List<View> all = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View v : all) {
            if (v.isShown() && v.findViewById(id) != null) return v;
        }
        return null;
    }

    /** Scrolls the list to its last row and lets it come to rest there. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        ReflectionHelpers.callInstanceMethod(list, "dispatchOnScrollStateChanged",
                ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_IDLE));
    }

    /** Forgets the activities started so far, so that opened() sees only what comes next. */
    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** The activity the app started last (since clearStarted), checked by class. */
    public static Intent opened(Class<?> activity) {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = i;
        assertNotNull("nothing started, expected " + activity.getSimpleName(), last);
        assertTrue(last.getComponent().getClassName(), last.getComponent().getClassName().equals(activity.getName()));
        return last;
    }

    private static void collect(View v, List<String> texts, List<TextView> views) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            if (texts != null) texts.add(((TextView) v).getText().toString());
            if (views != null) views.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts, views);
        }
    }
}
