package com.telnolio.myapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the stand-ins, launches -Dactivity (SplashActivity by
 * default), follows every activity it starts, and goes through -Dtap (comma separated): a text
 * taps the view showing it, hint=value types into the field with that hint (@code: the code the
 * SMS stand-in sent last). For each screen it prints its visible texts and log, and writes a PNG
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h720dp-hdpi")
public class StartApp {
    /**
     * Launched activities in launch order; the last live one is where a finished screen falls back
     * to.
     */
    private final List<Activity> stack = new ArrayList<>();
    /**
     * Counter for the PNG file names, so the files sort in the order the screens were shown.
     */
    private int screen;
    /**
     * Index of the first ShadowLog entry not yet looked at by printLog.
     */
    private int logged;

    @Test
    public void start() throws Exception {
        TestSupport.servers();
        TestSupport.seeded();
        String name = System.getProperty("activity", "");
        // An unset or empty property means SplashActivity. A name without a dot is looked up in
        // the app's activity package.
        name = name.isEmpty() ? "SplashActivity" : name;
        Class<?> cls = Class.forName(name.contains(".") ? name : "com.telnolio.myapp.view.activity." + name);
        Activity activity = follow(launch(new Intent(App.getContext(), cls)));
        // Splitting an empty property gives one empty string, and items left empty between commas
        // give more; all of them are skipped.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            // A limit of 2 splits only at the first '=', so "Code=a=b" types "a=b" into the field
            // hinted "Code".
            String[] typed = tap.split("=", 2);
            View view = find(top(activity), typed[0].trim());
            if (view == null) {
                System.out.println("== no view shows \"" + typed[0] + "\"");
                // When no view matches, the remaining steps are not tried.
                break;
            }
            if (typed.length == 2) {
                String value = "@code".equals(typed[1]) ? TestSupport.lastSmsCode() : typed[1];
                System.out.println("== type \"" + value + "\" into \"" + typed[0] + "\"");
                ((TextView) view).setText(value);
            } else {
                System.out.println("== tap \"" + tap + "\"");
                view.performClick();
            }
            settle();
            // Launches whatever the step started and returns the newest activity, or the same one
            // if nothing was started.
            Activity next = follow(activity);
            boolean back = false;
            // Finished activities are popped until a live one is on top, but the stack is never
            // emptied. For example, with [Splash, Main, Detail] and Detail finished, next becomes
            // Main and back is set.
            while (next.isFinishing() && stack.size() > 1) {
                stack.remove(next);
                next = stack.get(stack.size() - 1);
                back = true;
            }
            // A newly launched screen was already shown by launch. Here a screen is shown only
            // when the step stayed on it (for example, a dialog opened) or went back.
            if (next == activity || back) {
                show(next);
            }
            activity = next;
        }
    }

    private Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume with the intent, so its extras
        // are there from onCreate on.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        stack.add(activity);
        settle();
        show(activity);
        return activity;
    }

    /**
     * Launches what the activity started, and what that started in turn.
     */
    private Activity follow(Activity activity) throws Exception {
        Intent next;
        // Each start is taken off the activity's shadow. Intents without a component, such as a
        // browser or dialer, are only printed and the same activity is asked again. Otherwise the
        // loop continues from the newly launched activity, so chains of starts are followed to the
        // end.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("== started outside the app: " + next);
                continue;
            }
            activity = launch(next);
        }
        return activity;
    }

    private static void settle() throws InterruptedException {
        // Thirty rounds give 3 s of fake looper time and about 1.5 s of real time, so that replies
        // from other threads can be posted back and run.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static View top(Activity activity) {
        // Only the latest dialog is checked. While it shows, its window is treated as the top, so
        // finding views and reading texts go to it instead of the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private void show(Activity activity) throws Exception {
        View root = top(activity);
        List<String> texts = new ArrayList<>();
        // The activity's texts come first, followed by a showing dialog's texts after a "[dialog]"
        // marker.
        collect(activity.getWindow().getDecorView(), texts);
        if (root != activity.getWindow().getDecorView()) {
            texts.add("[dialog]");
            collect(root, texts);
        }
        System.out.println("== screen " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        File dir = new File("target/screens");
        dir.mkdirs();
        // %02d pads the counter, so the third screen, if it is SplashActivity, becomes
        // 03-SplashActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++screen, activity.getClass().getSimpleName()));
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (root != decor) {
            // A showing dialog is drawn over a dark layer at alpha 100 of 255 and centred by
            // shifting it by half the size difference. For example, a 1080 px wide window with a
            // 900 px wide dialog shifts it by 90 px.
            canvas.drawARGB(100, 0, 0, 0);
            canvas.save();
            canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file);
        printLog(activity);
    }

    /**
     * Prints what the screen (its TAG) and the SMS and privacy stand-ins logged since last time.
     */
    private void printLog(Activity activity) {
        String tag = "";
        try {
            // getField finds public fields only. When it fails, the screen has no tag of its own
            // to match.
            tag = (String) activity.getClass().getField("TAG").get(null);
        } catch (ReflectiveOperationException ignored) {
            // the screen logs under no tag of its own
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // logged carries on from the previous call, so each entry is looked at once. Lines with
        // other tags are passed over for good.
        for (; logged < logs.size(); logged++) {
            ShadowLog.LogItem item = logs.get(logged);
            if (item.tag.equals(tag) || item.tag.equals("SMSSDK") || item.tag.equals("MobSDK")) {
                System.out.println("   log " + item.tag + ": " + item.msg);
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        // Newlines become spaces so each text stays within the one printed line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The view showing the text (or hint), a clickable one first; else the clickable view that
     * holds a view showing it.
     */
    private static View find(View root, String text) {
        // A clickable TextView whose text or hint matches is preferred. Otherwise any matching
        // TextView is taken, and the search climbs through its parents to the first clickable one,
        // or to the topmost View. This way a label inside a tappable row taps the row.
        View view = find(root, text, true);
        if (view == null && (view = find(root, text, false)) != null) {
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
        }
        return view;
    }

    private static View find(View view, String text, boolean clickable) {
        if (!view.isShown()) {
            return null;
        }
        // Text and hint must match whole, not as substrings.
        if (view instanceof TextView && (!clickable || view.isClickable())
                && (text.equals(((TextView) view).getText().toString()) || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first, and the first match in child order wins.
                View found = find(((ViewGroup) view).getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
