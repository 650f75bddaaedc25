/*
 * Covers the picture screens against the local API server: the topic page with one PicFragment per
 * tab, the two grid pages, picture details, the tip dialog and likes. Paging goes through the
 * SmartRefreshLayout wrapping each recycler view, with a fixed idle after each load, and tests
 * compare item counts before and after. Detail tests build their intent by opening a topic and
 * clicking its first item, so the bean checked is the one the list produced. Likes are checked in
 * the local "good" preference and in the server row kept for the logged-in number.
 */
package com.telnolio.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnolio.myapp.bean.PicListBean;
import com.telnolio.myapp.util.CollectUtil;
import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.view.activity.GridPicActivity1;
import com.telnolio.myapp.view.activity.GridPicActivity2;
import com.telnolio.myapp.view.activity.LoginActivity;
import com.telnolio.myapp.view.activity.PicDetailActivity;
import com.telnolio.myapp.view.activity.PicDetailActivity1;
import com.telnolio.myapp.view.activity.PicDetailActivity2;
import com.telnolio.myapp.view.activity.PicTabActivity;
import com.telnolio.myapp.view.fragment.PicFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Pictures: topic page, grid pages, picture details, the tip dialog and likes.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.servers();
        // Set to 10 for every test so the tip dialog stays hidden; tipDialogCountsThreeTimes
        // resets it to 0 and shows that at 10 no dialog opens.
        SPUtil.put(App.getContext(), "look_count", 10);
    }

    /**
     * Asks the refresh layout wrapping the list to load more, then idles 2000 ms so the request
     * and adapter update can finish; returns false when no load started, as after the last page.
     */
    private static boolean more(View root) {
        boolean started = ((SmartRefreshLayout) root.findViewById(R.id.recycler_view).getParent()).autoLoadMore();
        TestSupport.idle(2000);
        return started;
    }

    /**
     * Collects PicFragment views in the order the fragment manager lists them, so index follows
     * that order; other fragment types are skipped.
     */
    private static View page(PicTabActivity tab, int index) {
        List<View> pages = new ArrayList<>();
        for (Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (f instanceof PicFragment) {
                pages.add(f.getView());
            }
        }
        return pages.get(index);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void topicPageLoadsTwoPagesPerTab() {
        PicTabActivity tab = TestSupport.start(PicTabActivity.class, new Intent().putExtra("id", "102"));
        assertEquals("猫眼专题", text(tab, R.id.tv_title));
        View first = page(tab, 0);
        // Each page holds 4 items: the first tab goes from 4 to 8 after one load, and a third load
        // does not start, leaving 8.
        assertEquals(4, TestSupport.count(first.findViewById(R.id.recycler_view)));
        assertEquals(4, TestSupport.count(page(tab, 1).findViewById(R.id.recycler_view)));
        assertTrue(more(first));
        assertEquals(8, TestSupport.count(first.findViewById(R.id.recycler_view)));
        assertFalse(more(first));
        assertEquals(8, TestSupport.count(first.findViewById(R.id.recycler_view)));

        TestSupport.clickItem(first.findViewById(R.id.recycler_view), 5, 0);
        Intent detail = TestSupport.started(tab);
        assertEquals(PicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page receives the whole loaded list, all 8 items, not only the clicked one.
        assertEquals(8, detail.getParcelableArrayListExtra("list").size());

        // A recreated activity starts again from the first page, so it shows 4 items.
        PicTabActivity again = Robolectric.buildActivity(PicTabActivity.class, new Intent().putExtra("id", "102")).setup().recreate().get();
        assertEquals(4, TestSupport.count(page(again, 0).findViewById(R.id.recycler_view)));
    }

    @Test
    public void gridPagesUntilThePageExtraAndRefreshesBack() {
        GridPicActivity1 grid = TestSupport.start(GridPicActivity1.class,
                new Intent().putExtra("name", "裸色计划").putExtra("index", 5).putExtra("page", 2));
        View root = grid.getWindow().getDecorView();
        // The index extra reaches the log, and page 2 stops loading after the second page.
        assertTrue(TestSupport.logged("GridPicActivity", "index=5"));
        assertEquals(4, TestSupport.count(root.findViewById(R.id.recycler_view)));
        assertTrue(more(root));
        assertEquals(8, TestSupport.count(root.findViewById(R.id.recycler_view)));
        assertFalse(more(root));
        ((SmartRefreshLayout) root.findViewById(R.id.recycler_view).getParent()).autoRefresh();
        TestSupport.idle(2000);
        assertEquals(4, TestSupport.count(root.findViewById(R.id.recycler_view)));

        TestSupport.clickItem(root.findViewById(R.id.recycler_view), 0, 0);
        assertEquals(PicDetailActivity1.class.getName(), TestSupport.started(grid).getComponent().getClassName());

        // Without a page extra only the first page loads, and load more does not start.
        View single = TestSupport.start(GridPicActivity1.class, new Intent().putExtra("index", 5)).getWindow().getDecorView();
        assertFalse(more(single));
        assertEquals(4, TestSupport.count(single.findViewById(R.id.recycler_view)));
    }

    @Test
    public void hotGridReadsShowFiles() {
        GridPicActivity2 grid = TestSupport.start(GridPicActivity2.class, new Intent());
        View root = grid.getWindow().getDecorView();
        assertEquals(4, TestSupport.count(root.findViewById(R.id.recycler_view)));
        // Result not asserted; the count of 8 below shows the second page arrived.
        more(root);
        assertEquals(8, TestSupport.count(root.findViewById(R.id.recycler_view)));
        TestSupport.clickItem(root.findViewById(R.id.recycler_view), 0, 0);
        Intent detail = TestSupport.started(grid);
        assertEquals(PicDetailActivity2.class.getName(), detail.getComponent().getClassName());
        PicDetailActivity2 shown = TestSupport.start(PicDetailActivity2.class, detail);
        // The detail opened from the hot grid shows 6 items in its list.
        assertEquals(6, TestSupport.count(shown.findViewById(R.id.recycler_view)));
    }

    /**
     * Opens topic 101, loads its second page, clicks the first item and returns the started intent
     * for reuse by several tests.
     */
    private Intent detailIntent() {
        PicTabActivity tab = TestSupport.start(PicTabActivity.class, new Intent().putExtra("id", "101"));
        View first = page(tab, 0);
        more(first);
        TestSupport.clickItem(first.findViewById(R.id.recycler_view), 0, 0);
        return TestSupport.started(tab);
    }

    @Test
    public void detailShowsPictureAndRecommendations() {
        Intent intent = detailIntent();
        PicListBean.DataBean bean = intent.getParcelableExtra("bean");
        PicDetailActivity detail = TestSupport.start(PicDetailActivity.class, intent);
        assertEquals(bean.user.nickname, text(detail, R.id.tv_name));
        assertEquals("" + bean.collect_count, text(detail, R.id.tv_collect));
        // The cover's m URL is what the detail page stores in the url field of the application
        // context object.
        assertEquals(bean.cover.m.url, App.getContext().url);
        assertEquals(6, TestSupport.count(detail.findViewById(R.id.recycler_view)));

        TestSupport.clickItem(detail.findViewById(R.id.recycler_view), 2, 0);
        assertEquals(PicDetailActivity.class.getName(), TestSupport.started(detail).getComponent().getClassName());
        // Opening a recommendation starts a new detail page and finishes the current one.
        assertTrue(detail.isFinishing());

        PicDetailActivity again = TestSupport.start(PicDetailActivity.class, intent);
        // Tapping the picture opens the picture-selector preview activity.
        again.findViewById(R.id.iv).performClick();
        assertEquals("com.luck.picture.lib.basic.PictureSelectorTransparentActivity",
                TestSupport.started(again).getComponent().getClassName());
    }

    @Test
    public void tipDialogCountsThreeTimes() {
        // Starting from 0: the first dialog reads 1/3, OK raises the count to 1, the next start
        // reads 2/3, and cancel jumps it to 10, after which a third start adds no dialog.
        SPUtil.put(App.getContext(), "look_count", 0);
        Intent intent = detailIntent();
        TestSupport.start(PicDetailActivity.class, intent);
        assertEquals("小贴士(已提醒1/3次)", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(1, SPUtil.getInt(App.getContext(), "look_count"));
        TestSupport.start(PicDetailActivity.class, intent);
        assertEquals("小贴士(已提醒2/3次)", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(10, SPUtil.getInt(App.getContext(), "look_count"));
        int shown = ShadowDialog.getShownDialogs().size();
        TestSupport.start(PicDetailActivity.class, intent);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void likeNeedsLoginAndTogglesTheGoodList() throws Exception {
        Intent intent = detailIntent();
        PicListBean.DataBean bean = intent.getParcelableExtra("bean");
        PicDetailActivity detail = TestSupport.start(PicDetailActivity.class, intent);
        detail.findViewById(R.id.tv_collect).performClick();
        // Liking without a login routes to LoginActivity.
        assertEquals(LoginActivity.class.getName(), TestSupport.started(detail).getComponent().getClassName());

        // The server row and the local preference are both seeded with "3-13-" so the two lists
        // start equal.
        TestSupport.createRow("Info", "{\"num\":\"13700000001\",\"pwd\":\"123456\",\"good\":\"3-13-\"}");
        TestSupport.login("13700000001", "小李");
        SPUtil.put(App.getContext(), "good", "3-13-");
        View like = detail.findViewById(R.id.tv_collect);
        like.performClick();
        TestSupport.idleUntil(like::isSelected);
        // The like appends the share id and a dash, so a share_id of 7 would give "3-13-7-"; the
        // second click removes it and restores "3-13-".
        assertEquals("3-13-" + bean.share_id + "-", TestSupport.row("Info", "num", "13700000001").getString("good"));
        assertTrue(CollectUtil.hasGood(bean.share_id));
        like.performClick();
        TestSupport.idleUntil(() -> !like.isSelected());
        assertEquals("3-13-", SPUtil.getString(App.getContext(), "good"));
    }

    @Test
    public void goodListKeepsWholeIdsOnce() throws Exception {
        TestSupport.createRow("Info", "{\"num\":\"13700000002\",\"good\":\"3-13-\"}");
        TestSupport.login("13700000002", "小赵");
        SPUtil.put(App.getContext(), "good", "3-13-");
        // Matching is on whole ids: "3-13-" holds 13 but not 1, though the digit 1 appears in it.
        assertTrue(CollectUtil.hasGood(13));
        assertFalse(CollectUtil.hasGood(1));
        // Counts good callbacks so each asynchronous call can be awaited on its own.
        int[] calls = new int[1];
        CollectUtil.GoodOrCollectListener listener = new CollectUtil.GoodOrCollectListener() {
            @Override
            public void good(boolean gooded) {
                calls[0]++;
            }

            @Override
            public void collect(boolean collected) {
            }

            @Override
            public void error(String type) {
            }
        };
        // Removing 3 leaves "13-", and hasGood(3) is then false even though "13" contains that
        // digit.
        CollectUtil.addGood(false, new CompositeDisposable(), 3, listener);
        TestSupport.idleUntil(() -> calls[0] == 1);
        assertEquals("13-", SPUtil.getString(App.getContext(), "good"));
        assertFalse(CollectUtil.hasGood(3));
        // Adding 13 while it is already present leaves the server list at "13-", so ids are not
        // stored twice.
        CollectUtil.addGood(true, new CompositeDisposable(), 13, listener);
        TestSupport.idleUntil(() -> calls[0] == 2);
        assertEquals("13-", TestSupport.row("Info", "num", "13700000002").getString("good"));
    }
}
