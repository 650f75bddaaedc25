package com.telnolio.myapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ApiServer;
import server.LeanCloudServer;

/**
 * Test helpers: the stand-in servers on the ports of the app's settings, and waiting on the main
 * looper for work posted back from other threads.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts both stand-ins (once per run) and puts the LeanCloud data back to its seed.
     */
    public static LeanCloudServer servers() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ApiServer.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        LeanCloudServer server = LeanCloudServer.start(Uri.parse(app.getString(R.string.leancloud_server_url)).getPort());
        server.reset();
        return server;
    }

    /**
     * Runs the main looper, 10 ms at a time, until the condition holds; fails after 15 s.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the database seeding of the first start is done.
     */
    public static void seeded() {
        App app = (App) RuntimeEnvironment.getApplication();
        idleUntil(() -> app.getDaoSession().getTeachDataDao().count() > 0 && app.getDaoSession().getPicDataDao().count() > 0);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        return controller.get();
    }

    /**
     * The activity the given one started last, or null.
     */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }
}
