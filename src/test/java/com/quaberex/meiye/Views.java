package com.quaberex.meiye;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What a person sees and does on a screen and its windows: the visible texts, one view's text, a list's rows and
 * a tab's page, a tap on a text, a scroll to a list's end, a pull to refresh, and what the tap opened.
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

    /** The text that the text view with this id on the screen shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text that the text view with this id in the dialog shows. */
    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The text that the text view with this id under root shows. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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

    /** The shown view with text in the newest window (activity, dialog, popup) that has one, a frame on; or null. */
    public static TextView withText(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<View> all = windows();
        for (int i = all.size() - 1; i >= 0; i--) {
            TextView t = all.get(i).isShown() ? withText(all.get(i), text) : null;
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Taps the view showing text under root, a frame after the last tap: the row of a list view it stands in, or
     * its nearest clickable view, as a person's tap on it would land.
     */
    public static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        land(withText(root, text), text);
    }

    /** Taps the view showing text in the newest window that has one. */
    public static void tap(String text) {
        land(withText(text), text);
    }

    private static void land(View v, String text) {
        assertNotNull("no text " + text, v);
        assertTrue("nothing to tap at " + text, land(v));
    }

    /**
     * Taps v where a person's tap on it lands: the row of a list view it stands in, or its nearest clickable view;
     * whether that took the tap.
     */
    static boolean land(View v) {
        for (; !v.isClickable() && v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                return list.performItemClick(v, position, list.getItemIdAtPosition(position));
            }
        }
        return v.performClick();
    }

    /** The list row (the RecyclerView's child) that shows text. */
    public static View row(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no text " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The view of the activity's page (fragment) of that class, or null while it has none. */
    public static View page(FragmentActivity activity, Class<? extends Fragment> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    /** Every window the app has (activities, dialogs, popup windows), oldest first, as Android holds them. */
    static List<View> windows() {
        return ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
    }

    /** The shown window (activity, dialog or popup window) that holds a view with this id, or null. */
    public static View window(int id) {
        List<View> all = windows();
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

    /** Pulls down the list that holds view (or is it) and lets go, as a person does to refresh it. */
    public static void refresh(View view) {
        while (!(view instanceof SwipeRefreshLayout)) view = (View) view.getParent();
        SwipeRefreshLayout pulled = (SwipeRefreshLayout) view;
        pulled.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pulled, "mListener").onRefresh();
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
