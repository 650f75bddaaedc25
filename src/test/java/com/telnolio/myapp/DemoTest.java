/*
 * Drives each demo screen under Robolectric against the local API server and checks each result by
 * searching logged output for a fragment of the parsed answer. Most tests start an activity
 * through TestSupport, click a button by id, then wait until a log line under the screen's TAG
 * contains the expected text, because answers arrive asynchronously. The hub test checks which
 * activity each button starts. The selection test drives the text view's action-mode callback
 * directly.
 */
package com.telnolio.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.widget.TextView;

import com.telnolio.myapp.view.activity.KindActivity;
import com.telnolio.myapp.view.activity.MainActivity;
import com.telnolio.myapp.view.activity.MeansSystemActivity;
import com.telnolio.myapp.view.activity.SemanticVisualizationActivity;
import com.telnolio.myapp.view.activity.TxtSelectActivity;
import com.telnolio.myapp.view.activity.UnderstandingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * The demo program: each button's request reaches the API stand-in and its parsed answer is
 * logged.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test so each one starts with the servers up; the failure test stops
        // the API server and calls this again to bring it back.
        TestSupport.servers();
    }

    /**
     * Clicks the view, then blocks until a log entry under tag contains text, so callers wait for
     * the asynchronous answer rather than only the click.
     */
    private static void click(Activity activity, int id, String tag, String text) {
        TestSupport.view(activity, id).performClick();
        TestSupport.idleUntil(() -> TestSupport.logged(tag, text));
    }

    @Test
    public void hubOpensEachDemoAndAsksForPermissions() {
        MainActivity hub = TestSupport.start(MainActivity.class, new Intent());
        // The two arrays are parallel: button i must start screens[i], so their order and lengths
        // have to match.
        int[] buttons = {R.id.tv_trans, R.id.tv_kind, R.id.tv_means_system, R.id.tv_semantic_visualization, R.id.tv_select};
        Class<?>[] screens = {UnderstandingActivity.class, KindActivity.class, MeansSystemActivity.class,
                SemanticVisualizationActivity.class, TxtSelectActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            TestSupport.view(hub, buttons[i]).performClick();
            // Each click is checked against the most recently started intent before the next click
            // replaces it.
            assertEquals(screens[i].getName(), TestSupport.started(hub).getComponent().getClassName());
        }
        // Starting the hub also requests runtime permissions, with request code 100.
        assertEquals(100, org.robolectric.Shadows.shadowOf(hub).getLastRequestedPermission().requestCode);
    }

    @Test
    public void understandingSendsTheQuery() {
        UnderstandingActivity activity = TestSupport.start(UnderstandingActivity.class, new Intent());
        // The query goes out as JSON text, and the parsed answer is expected to name the weather
        // service.
        click(activity, R.id.tv_trans, UnderstandingActivity.TAG, "\"text\":\"合肥今天天气\"");
        assertTrue(TestSupport.logged(UnderstandingActivity.TAG, "\"service\":\"weather\""));
    }

    @Test
    public void languageIdentification() {
        KindActivity activity = TestSupport.start(KindActivity.class, new Intent());
        // Three buttons, three requests, each checked by a fragment of its own answer: the
        // version, a single label, then an empty results array.
        click(activity, R.id.tv_get_engine_version, KindActivity.TAG, "\"version\":\"1.0.0\"");
        click(activity, R.id.tv_get_kind, KindActivity.TAG, "\"label\":\"en\"");
        click(activity, R.id.tv_get_kinds, KindActivity.TAG, "\"results\":[]");
    }

    @Test
    public void knowledgeBase() {
        MeansSystemActivity activity = TestSupport.start(MeansSystemActivity.class, new Intent());
        click(activity, R.id.tv_kbqa, MeansSystemActivity.TAG, "\"service\":\"kbqa\"");
        click(activity, R.id.tv_knowledge_base_update, MeansSystemActivity.TAG, "\"updated\":0");
    }

    @Test
    public void semanticVisualisation() {
        SemanticVisualizationActivity activity = TestSupport.start(SemanticVisualizationActivity.class, new Intent());
        click(activity, R.id.tv_nlus, SemanticVisualizationActivity.TAG, "\"answer\":{\"type\":\"T\"");
        click(activity, R.id.tv_skill_management, SemanticVisualizationActivity.TAG, "\"message\":\"no op\"");
        click(activity, R.id.tv_utgc, SemanticVisualizationActivity.TAG, "bean={\"rc\":4");
    }

    @Test
    public void failedRequestLogsTheError() throws Exception {
        KindActivity activity = TestSupport.start(KindActivity.class, new Intent());
        // With the API server stopped the request fails, and the screen logs an entry containing
        // "error=" instead of a result.
        ApiServer.stop();
        try {
            click(activity, R.id.tv_get_engine_version, KindActivity.TAG, "error=");
        } finally {
            // Restarted in finally so a failed wait does not leave the server down for later
            // tests.
            TestSupport.servers();
        }
    }

    @Test
    public void textSelectionReportsTheSelectedText() {
        TxtSelectActivity activity = TestSupport.start(TxtSelectActivity.class, new Intent());
        TextView content = TestSupport.view(activity, R.id.tv_content);
        // The menu is driven through the custom callback directly; item 0 is the first action in
        // the floating menu.
        ActionMode.Callback callback = content.getCustomSelectionActionModeCallback();
        ActionMode mode = content.startActionMode(callback, ActionMode.TYPE_FLOATING);
        callback.onActionItemClicked(mode, mode.getMenu().getItem(0));
        // With nothing selected yet, the first action logs the no-selection message.
        assertTrue(TestSupport.logged(TxtSelectActivity.TAG, "msg=未选中文本"));

        mode = content.startActionMode(callback, ActionMode.TYPE_FLOATING);
        // Selecting offsets 0 to 4 takes the first four characters, which the callback logs with
        // index=1 and also shows in a toast.
        Selection.setSelection((Spannable) content.getText(), 0, 4);
        callback.onActionItemClicked(mode, mode.getMenu().getItem(0));
        assertTrue(TestSupport.logged(TxtSelectActivity.TAG, "index=1，str=长按选中"));
        assertEquals("开始讯飞翻译1！", ShadowToast.getTextOfLatestToast());
    }
}
