package com.quaberex.meiye.Activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The order tests' taps on what the app shows in its windows (activities, dialogs, popup windows), newest first. */
final class Windows {
    private Windows() {
    }

    /** The newest window's root view. */
    static View newest() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<View> all = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return all.get(all.size() - 1);
    }

    /** The view showing text in the newest window that has it, or null (after a new window has been laid out). */
    static TextView find(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<View> all = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!all.get(i).isShown()) continue;
            List<TextView> texts = new ArrayList<>();
            collect(all.get(i), texts);
            for (TextView t : texts) if (text.contentEquals(t.getText())) return t;
        }
        return null;
    }

    /** Taps the view showing text (the list row, or the clickable view around it), as a finger would. */
    static void tap(String text) {
        View v = find(text);
        if (v == null) fail("nothing shows " + text);
        for (View row = v; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static void collect(View v, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
