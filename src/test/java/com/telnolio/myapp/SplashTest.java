package com.telnolio.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.view.activity.IndexMainActivity;
import com.telnolio.myapp.view.activity.SplashActivity;
import com.telnolio.myapp.view.activity.UserAgreementActivity;
import com.telnolio.myapp.view.activity.WebViewActivityBack;
import com.telnolio.myapp.view.fragment.Card;
import com.telnolio.myapp.view.fragment.Lesson;
import com.telnolio.myapp.view.fragment.YuDing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.leancloud.AVOSCloud;

/**
 * The start: the splash screen's remote switch, the main screen's tabs and the privacy dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        // Resets the LeanCloud rows to their seed, so each test starts from the same app_main row.
        TestSupport.servers();
    }

    /**
     * Runs the splash screen until it finishes itself and returns the intent it started last.
     * idleUntil is needed because the lookup's reply is delivered on the main looper.
     */
    private Intent splashTarget() {
        SplashActivity splash = TestSupport.start(SplashActivity.class, new Intent());
        TestSupport.idleUntil(splash::isFinishing);
        return TestSupport.started(splash);
    }

    @Test
    public void switchZeroOpensMainScreen() {
        assertEquals(IndexMainActivity.class.getName(), splashTarget().getComponent().getClassName());
    }

    @Test
    public void switchOneOpensWebScreenWithUrl() throws Exception {
        // Finds the row whose appid is app_main and overwrites its switch_type and url with the
        // given JSON fields.
        TestSupport.updateRow("app", "appid", "app_main", "{\"switch_type\":1,\"url\":\"http://localhost:18081/page\"}");
        Intent next = splashTarget();
        assertEquals(WebViewActivityBack.class.getName(), next.getComponent().getClassName());
        assertEquals("http://localhost:18081/page", next.getStringExtra("url"));

        WebViewActivityBack web = TestSupport.start(WebViewActivityBack.class, next);
        WebView view = web.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Both link loads must be intercepted (true). started returns the most recent start, so
        // the check reads the intent for the second link.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://localhost:18081/a"));
        assertTrue(client.shouldOverrideUrlLoading(view, "http://localhost:18081/b"));
        assertEquals("http://localhost:18081/b", TestSupport.started(web).getDataString());
    }

    @Test
    public void otherSwitchOpensUrlInBrowser() throws Exception {
        TestSupport.updateRow("app", "appid", "app_main", "{\"switch_type\":2,\"url\":\"http://localhost:18081/page\"}");
        Intent next = splashTarget();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://localhost:18081/page", next.getDataString());
    }

    @Test
    public void missingRowAndFailedLookupFallBackToMainScreen() throws Exception {
        // Changing appid to "other" leaves no row for the app_main lookup, and the splash must
        // fall back to the main screen.
        TestSupport.updateRow("app", "appid", "app_main", "{\"appid\":\"other\"}");
        assertEquals(IndexMainActivity.class.getName(), splashTarget().getComponent().getClassName());

        // Pointing the SDK at port 1 on localhost makes the lookup fail, and the splash must still
        // fall back to the main screen.
        AVOSCloud.initialize(App.getContext(), "local-app-id", "local-app-key", "http://localhost:1");
        assertEquals(IndexMainActivity.class.getName(), splashTarget().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchFragmentsAndSurviveRecreation() {
        // Marking the privacy dialog as accepted keeps it from opening over the tabs.
        SPUtil.put(App.getContext(), "tag_dialog", true);
        TestSupport.seeded();
        ActivityController<IndexMainActivity> controller = Robolectric.buildActivity(IndexMainActivity.class).setup();
        IndexMainActivity main = controller.get();
        ((android.view.ViewGroup) main.findViewById(R.id.tab_host)).getChildAt(5).performClick();
        // The click on the tab bar's sixth child must show the booking fragment.
        assertTrue(currentFragment(main) instanceof YuDing);
        main.toVideoTab();
        assertTrue(currentFragment(main) instanceof Card);
        main.changeTab(2);
        assertTrue(currentFragment(main) instanceof Lesson);

        // recreate destroys and rebuilds the activity. The Lesson tab must come back rather than
        // the default tab.
        controller.recreate();
        assertTrue(currentFragment(controller.get()) instanceof Lesson);

        // Back on the main screen must be consumed (returns true) without finishing the activity.
        assertTrue(controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(controller.get().isFinishing());
    }

    private static Object currentFragment(IndexMainActivity main) {
        return ((com.telnolio.myapp.view.widget.TabHost) main.findViewById(R.id.tab_host)).getCurrentFragment();
    }

    @Test
    public void privacyDialogAcceptIsStoredAndReported() {
        IndexMainActivity main = TestSupport.start(IndexMainActivity.class, new Intent());
        // The dialog's OK button stores tag_dialog as true. The grant reaches the MobSDK log
        // later, hence the wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(SPUtil.getBoolean(main, "tag_dialog"));
        TestSupport.idleUntil(() -> TestSupport.logged("MobSDK", "policy grant: true"));

        // A second main screen built after acceptance must show no further dialog, so the count of
        // shown dialogs stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(IndexMainActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void privacyDialogDeclineClosesAndLinksOpen() {
        IndexMainActivity main = TestSupport.start(IndexMainActivity.class, new Intent());
        android.widget.TextView desc = ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc);
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) desc.getText())
                .getSpans(0, desc.getText().length(), android.text.style.ClickableSpan.class);
        // The description's clickable spans are used in order: the first must open
        // UserAgreementActivity and the second the web screen.
        links[0].onClick(desc);
        assertEquals(UserAgreementActivity.class.getName(), TestSupport.started(main).getComponent().getClassName());
        links[1].onClick(desc);
        assertEquals(WebViewActivityBack.class.getName(), TestSupport.started(main).getComponent().getClassName());

        // Cancel must finish the main screen and leave tag_dialog false, and the refusal is then
        // logged as a false grant.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(main.isFinishing());
        assertFalse(SPUtil.getBoolean(main, "tag_dialog"));
        TestSupport.idleUntil(() -> TestSupport.logged("MobSDK", "policy grant: false"));
    }
}
