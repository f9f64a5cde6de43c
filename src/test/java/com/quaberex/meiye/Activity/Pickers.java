package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaberex.meiye.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * A picker as the screens use it: the intent the caller started for a result opens the picker, the test works it,
 * and its result comes back to the caller the way Android hands it (the caller restarted, then onActivityResult,
 * then resumed). And a tap on the view showing a text, as a person does it.
 */
final class Pickers {
    interface Work<T> {
        void on(T picker) throws Exception;
    }

    private Pickers() {
    }

    /** Opens the picker the caller just started, lets work pick, and hands the result back; returns the picker. */
    static <T extends Activity> T pick(ActivityController<? extends Activity> caller, Class<T> picker, Work<T> work)
            throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(caller.get()).getNextStartedActivityForResult();
        assertNotNull("no picker started", started);
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        caller.pause().stop();
        T opened = Robolectric.buildActivity(picker, started.intent).setup().get();
        work.on(opened);
        StandIn.await(opened::isFinishing);
        caller.restart();
        shadowOf(caller.get()).callOnActivityResult(started.requestCode, shadowOf(opened).getResultCode(),
                shadowOf(opened).getResultIntent());
        caller.resume();
        return opened;
    }

    /** Taps the view showing text (or the nearest tappable view around it); fails if nothing showing it takes the tap. */
    static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a person's taps are frames apart
        TextView shown = find(root, text);
        assertNotNull("nothing shows " + text, shown);
        View v = shown;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue("nothing takes a tap on " + text, v.performClick());
    }

    /** How many requests to path the stand-in has had (count the ones a step adds by the difference). */
    static long asked(String path) {
        return StandIn.server().requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** The first visible TextView showing text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
