package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.quaberex.meiye.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * A picker as the screens use it: the intent the caller started for a result opens the picker, the test works it,
 * and its result comes back to the caller the way Android hands it (the caller restarted, then onActivityResult,
 * then resumed).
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
}
