package com.quaberex.meiye;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.yanzhenjie.album.Album;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import server.StubServer;

/**
 * The start: plays the host's part for the app under Robolectric. It starts the backend stand-in with its
 * sample data, grants the permissions the manifest asks for, launches the manifest's launcher activity
 * (Robolectric has created MyApp from the manifest), runs the main looper, starts each activity the app asks
 * for, brings back the previous one when an activity finishes, and prints every screen it shows: the activity,
 * its showing dialogs and popup windows and their visible texts. An activity started for a result hands it back;
 * another app's screen (dialer, map, settings) is named, not opened; the gallery hands back the first picture of
 * -Dstub.album.dir (none without it), as the Album stand-in finds it.
 * Run: mvn -B test -Dtest=AppStart [-Dstart.seconds=20] [-Dstart.link=URI] [-Dstart.tap=同意,@et_phone=13800000000,...]
 * (start.tap: what a person does, in order: tap the view showing a text, tap the view with an id, type into it)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, so that what a phone shows at once is there to tap
public class AppStart {
    /** The activities' own windows: another activity's window is not part of the top screen. */
    private static final List<View> decors = new ArrayList<>();

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0, new File("stubs/server/data"));
        System.setProperty("meiye.api.host", server.url());
        System.out.println("backend stand-in at " + server.url());
        try {
            run(server, Long.getLong("start.seconds", 15));
        } finally {
            server.stop();
        }
    }

    private void run(StubServer server, long seconds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        String[] asked = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(app).grantPermissions(asked);
        Deque<String> taps = new ArrayDeque<>();
        String tapList = System.getProperty("start.tap", "");
        if (!tapList.isEmpty()) taps.addAll(Arrays.asList(tapList.split(",")));

        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Deque<Integer> requestCodes = new ArrayDeque<>(); // each activity's request code (-1: no result asked)
        Intent launcher = pm.getLaunchIntentForPackage(app.getPackageName());
        // -Dstart.link=URI: the app opened from a link, as the link service hands it to the launcher activity
        String link = System.getProperty("start.link");
        if (link != null) launcher.setData(Uri.parse(link));
        stack.push(launch(launcher));
        requestCodes.push(-1);
        String shown = "";
        int heard = 0;
        long quietSince = 0;
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end && !stack.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && (next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(app.getPackageName()))) {
                // another app's screen (a dialer, a map, the system settings): not part of this app
                ShadowActivity.IntentForResult forResult = shadowOf(stack.peek().get()).getNextStartedActivityForResult();
                if (Intent.ACTION_PICK.equals(next.getAction()) && forResult != null) {
                    // the phone's gallery: its screen covers the caller, which gets a picture back (or none)
                    ActivityController<? extends Activity> caller = stack.peek().pause().stop();
                    Uri picture = picture(caller.get());
                    caller.restart();
                    shadowOf(caller.get()).callOnActivityResult(forResult.requestCode, picture == null
                            ? Activity.RESULT_CANCELED : Activity.RESULT_OK, picture == null ? null : new Intent().setData(picture));
                    caller.resume();
                    System.out.println("-- the gallery handed back " + picture);
                    continue;
                }
                System.out.println("-- handed to another app: " + next);
                continue;
            }
            if (next != null) {
                requestCodes.push(shadowOf(stack.peek().get()).getNextStartedActivityForResult().requestCode);
                stack.peek().pause().stop();
                stack.push(launch(next));
                continue;
            }
            Activity top = stack.peek().get();
            if (top.isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop().pause().stop().destroy();
                int requestCode = requestCodes.pop();
                if (!stack.isEmpty()) {
                    stack.peek().restart();
                    // as Android does: the result reaches the caller after its onStart, before its onResume
                    if (requestCode >= 0) shadowOf(stack.peek().get()).callOnActivityResult(requestCode,
                            shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                    stack.peek().resume();
                }
                continue;
            }
            String screen = describe(top);
            if (!screen.equals(shown)) {
                System.out.println(screen);
                shown = screen;
            }
            int sent = server.requests().size();
            if (sent != heard) {
                heard = sent;
                quietSince = System.currentTimeMillis();
            }
            // a person taps once the screen has settled: nothing asked of the stand-in for 300 ms
            if (!taps.isEmpty() && System.currentTimeMillis() - quietSince >= 300 && tap(top, taps.peek())) {
                System.out.println("-- tapped " + taps.poll());
            }
        }
        System.out.println(stack.isEmpty() ? "== the app closed" : "== stopped after " + seconds + " s");
    }

    /**
     * The gallery's pick: the first picture of the folder that stub.album.dir names, placed in the media store by
     * the Album stand-in, as its content URI; null with no folder or no picture.
     */
    private static Uri picture(Activity caller) {
        List<Uri> picked = new ArrayList<>();
        Album.image(caller).multipleChoice().selectCount(1).onResult(files -> {
            try (Cursor c = caller.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                    new String[]{files.get(0).getPath()}, null)) {
                if (c != null && c.moveToFirst()) {
                    picked.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)));
                }
            }
        }).start();
        shadowOf(Looper.getMainLooper()).idle();
        return picked.isEmpty() ? null : picked.get(0);
    }

    private ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        decors.add(c.get().getWindow().getDecorView());
        return c;
    }

    /** The activity's window, then every other window the app shows (dialogs, popup windows), as Android holds them. */
    private static List<View> roots(Activity top) {
        List<View> roots = new ArrayList<>();
        roots.add(top.getWindow().getDecorView());
        for (View v : Views.windows()) {
            if (!roots.contains(v) && v.isShown() && !decors.contains(v)) roots.add(v);
        }
        return roots;
    }

    private static String describe(Activity top) {
        StringBuilder out = new StringBuilder("== screen " + top.getClass().getSimpleName());
        List<View> roots = roots(top);
        for (int i = 0; i < roots.size(); i++) {
            out.append(i == 0 ? "\n  texts:" : "\n  window:");
            for (String t : Views.texts(roots.get(i))) out.append(" [").append(t).append(']');
        }
        return out.toString();
    }

    private static boolean tap(Activity top, String text) {
        if (text.startsWith("@")) {
            // "@name" taps the view with that id, "@name=value" types value into it ("value⏎": and presses Enter)
            String[] idValue = text.substring(1).split("=", 2);
            int id = top.getResources().getIdentifier(idValue[0], "id", top.getPackageName());
            View v = null;
            List<View> roots = roots(top);
            for (int i = roots.size() - 1; i >= 0 && (v == null || !v.isShown()); i--) v = roots.get(i).findViewById(id);
            if (v == null || !v.isShown()) return false;
            if (idValue.length == 2) {
                boolean enter = idValue[1].endsWith("⏎");
                ((TextView) v).setText(enter ? idValue[1].substring(0, idValue[1].length() - 1) : idValue[1]);
                if (enter) {
                    v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                    v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                }
            } else Views.land(v);
            return true;
        }
        List<View> roots = roots(top);
        for (int i = roots.size() - 1; i >= 0; i--) {
            // where a person's tap on the text lands: its nearest clickable view, or its list row (an action sheet's)
            TextView t = Views.withText(roots.get(i), text);
            if (t != null) return Views.land(t);
        }
        return false;
    }
}
