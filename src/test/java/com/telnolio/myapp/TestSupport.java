package com.telnolio.myapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.utils.DoubleUtils;

import com.telnolio.myapp.util.SPUtil;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.smssdk.SMSSDK;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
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
        // The host's MediaPlayer plays nothing; it only needs to know how long a video is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 10));
        // The picker ignores a call within 600 ms of the last one; the clock restarts each test.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Screens of earlier tests are never destroyed; their SMS handlers go, as in a new process.
        ((List<?>) ReflectionHelpers.getStaticField(SMSSDK.class, "HANDLERS")).clear();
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
     * Runs the main looper for the given fake time, 50 ms at a time.
     */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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
     * The view with the id in the screen's own layout, below BaseActivity's title bar (which has
     * a tv_title too).
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> V view(Activity activity, int id) {
        androidx.viewbinding.ViewBinding binding = ReflectionHelpers.getField(activity, "mViewBinding");
        return (V) binding.getRoot().findViewById(id);
    }

    /**
     * The activity the given one started last, or null.
     */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sets fields of the first LeanCloud row of the class whose key equals value, through the
     * stand-in's REST API.
     */
    public static void updateRow(String className, String key, String value, String fieldsJson) throws Exception {
        String base = RuntimeEnvironment.getApplication().getString(R.string.leancloud_server_url) + "/1.1/classes/" + className;
        OkHttpClient client = new OkHttpClient();
        String where = URLEncoder.encode("{\"" + key + "\":\"" + value + "\"}", "UTF-8");
        try (Response found = client.newCall(new Request.Builder().url(base + "?where=" + where).build()).execute()) {
            String id = new JSONObject(found.body().string()).getJSONArray("results").getJSONObject(0).getString("objectId");
            client.newCall(new Request.Builder().url(base + "/" + id)
                    .put(RequestBody.create(fieldsJson, MediaType.get("application/json"))).build()).execute().close();
        }
    }

    /**
     * Creates a LeanCloud row through the stand-in's REST API.
     */
    public static void createRow(String className, String fieldsJson) throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.leancloud_server_url) + "/1.1/classes/" + className;
        new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(RequestBody.create(fieldsJson, MediaType.get("application/json"))).build()).execute().close();
    }

    /**
     * The first LeanCloud row of the class whose key equals value, as JSON, or null.
     */
    public static JSONObject row(String className, String key, String value) throws Exception {
        String where = URLEncoder.encode("{\"" + key + "\":\"" + value + "\"}", "UTF-8");
        String url = RuntimeEnvironment.getApplication().getString(R.string.leancloud_server_url) + "/1.1/classes/" + className + "?where=" + where;
        try (Response found = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            org.json.JSONArray rows = new JSONObject(found.body().string()).getJSONArray("results");
            return rows.length() == 0 ? null : rows.getJSONObject(0);
        }
    }

    /**
     * The last verification code the SMS stand-in logged for the number.
     */
    public static String smsCode(String num) {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMSSDK")) {
            if (item.msg.startsWith("code for " + num + ": ")) {
                code = item.msg.substring(item.msg.length() - 6);
            }
        }
        return code;
    }

    /**
     * The last verification code the SMS stand-in logged, for any number.
     */
    public static String lastSmsCode() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg.replaceAll(".*: ", "");
    }

    /**
     * Clicks the view with the id inside the item at the position of the RecyclerView (the item
     * itself for id 0).
     */
    public static void clickItem(View recyclerView, int position, int id) {
        RecyclerView rv = (RecyclerView) recyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    public static int count(View recyclerView) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) recyclerView).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Logs the user in locally, as LoginActivity does after a successful login.
     */
    public static void login(String num, String name) {
        App app = App.getContext();
        SPUtil.put(app, "user_phone_num", num);
        SPUtil.put(app, "user_name", name);
        app.getGlobalViewModel().setLogin(true);
        app.getGlobalViewModel().setName(name);
        app.getGlobalViewModel().setPhoneNum(num);
    }

    public static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }
}
