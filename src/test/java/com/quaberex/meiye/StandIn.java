package com.quaberex.meiye;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quaberex.meiye.Tools.SpfUtils;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The tests' way to the backend stand-in: one server for the sandbox (the app keeps its Retrofit for the
 * process), the test's own data files, the requests the app sent in this test, and a bounded main-looper wait.
 */
public final class StandIn {
    private static StubServer server;
    private static File dir;
    private static int mark;

    private StandIn() {
    }

    /**
     * Starts the stand-in (once), empties its data folder and points the app at it. The app's preferences
     * singleton is let go and the session read again, so that they are this test's application's (a new
     * process for the app), not the previous test's.
     */
    public static StubServer start() throws IOException {
        ReflectionHelpers.setStaticField(SpfUtils.class, "instance", null);
        ReflectionHelpers.callInstanceMethod(MyApp.getInst(), "restoreUser");
        if (server == null) {
            dir = Files.createTempDirectory("stand-in").toFile();
            server = StubServer.start(0, dir);
        }
        delete(dir);
        dir.mkdirs();
        mark = server.requests().size();
        System.setProperty("meiye.api.host", server.url());
        return server;
    }

    public static StubServer server() {
        return server;
    }

    /** Signs a user in as the login leaves it (user 10001, token "t-1"), for the jobs that need one. */
    public static MyApp login() {
        MyApp app = MyApp.getInst();
        app.setLogin(true);
        app.setUserId(10001);
        app.setToken("t-1");
        app.setExpire("4102415999000");
        app.updateUser();
        return app;
    }

    /** Makes the stand-in answer path with data (JSON); JSON holding "status" is sent as the whole envelope. */
    public static void data(String path, String json) throws IOException {
        File f = new File(dir, path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The latest request to path sent since start(), or null. */
    public static StubServer.Recorded sent(String path) {
        List<StubServer.Recorded> all = server.requests();
        for (int i = all.size() - 1; i >= mark; i--) {
            if (all.get(i).path.equals(path)) return all.get(i);
        }
        return null;
    }

    /** How many requests to path the stand-in has had since start(). */
    public static int count(String path) {
        List<StubServer.Recorded> all = server.requests();
        int n = 0;
        for (int i = mark; i < all.size(); i++) {
            if (all.get(i).path.equals(path)) n++;
        }
        return n;
    }

    /** Runs the main looper until done holds (at most 10 s), and fails if it never does. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }
}
