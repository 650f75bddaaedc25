/*
 * Robolectric tests that start each video screen with an Intent built by hand, then check what it
 * shows and which Intent it starts next. Every test runs after setUp, and the assertions depend on
 * the data it leaves behind: course 2003, chapters 11, 21, 22 and 51, courses 2, 3 and 6, and the
 * number of TeachData rows. Player URLs and controller parts are read by reflection from private
 * fields of the player view, so these tests depend on the names mUrl, mVideoController and
 * mControlComponents. Sign-in comes from TestSupport.login, and most screens are checked signed
 * out, when they must open LoginActivity, and then signed in.
 */
package com.telnolio.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvavo.iiyoga.greendao.CollDataBeanDao;
import com.evvavo.iiyoga.greendao.TeachDataDao;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnolio.myapp.bean.CollDataBean;
import com.telnolio.myapp.bean.LianXiBean;
import com.telnolio.myapp.bean.TeachData;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.view.activity.ClassifyListActivity;
import com.telnolio.myapp.view.activity.CollectionActivity;
import com.telnolio.myapp.view.activity.DemoPlayActivity;
import com.telnolio.myapp.view.activity.DemoPlayActivity1;
import com.telnolio.myapp.view.activity.LoginActivity;
import com.telnolio.myapp.view.activity.MainActivity;
import com.telnolio.myapp.view.activity.PlAty;
import com.telnolio.myapp.view.activity.VideoListActivity;
import com.telnolio.myapp.view.activity.VideosActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * The players and video lists: tutorial player, m3u8 player, all tutorials, chapter player, video
 * list with my plan, and practice classifications.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void setUp() throws Exception {
        // Both calls run before every test, because each test reads rows through the DAO session
        // and expects media URLs on localhost:18081.
        TestSupport.servers();
        TestSupport.seeded();
    }

    /**
     * Reads a view's text as a String; the cast throws ClassCastException if the id names a view
     * that is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) TestSupport.view(a, id)).getText().toString();
    }

    /**
     * Reads the player view's private mUrl by reflection, so a test can compare the address the
     * activity gave the player.
     */
    private static String url(android.app.Activity a) {
        return ReflectionHelpers.getField(a.findViewById(R.id.player), "mUrl");
    }

    @Test
    public void tutorialPlayerShowsTheCourseAndTogglesTheFavourite() throws Exception {
        // unique() gives null when no row has course id 2003, which would make the next statement
        // throw NullPointerException, and greenDAO throws if more than one row matches.
        TeachData bean = App.getContext().getDaoSession().getTeachDataDao().queryBuilder()
                .where(TeachDataDao.Properties.Course_id.eq(2003)).unique();
        Intent intent = new Intent(App.getContext(), DemoPlayActivity.class).putExtra("bean", bean)
                .putExtra("url", bean.teach_detail.data.video.items.get(0).url);
        DemoPlayActivity play = TestSupport.start(DemoPlayActivity.class, intent);
        assertEquals(bean.title, text(play, R.id.tv_title));
        // The count label is the view count followed by a fixed suffix, so a view_count of 120
        // must show "120次浏览".
        assertEquals(bean.view_count + "次浏览", text(play, R.id.tv_count));
        // The activity must load the course HTML with loadDataWithBaseURL; Robolectric's WebView
        // shadow keeps the last such call, so its data can be compared.
        assertEquals(bean.teach_detail.data.content_html,
                shadowOf((WebView) play.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
        assertEquals("http://localhost:18081/media/course2003.mp4", url(play));
        // Goes through the player's controller to its map of control components; the activity must
        // add exactly six, so adding or dropping one changes this number.
        Map<?, ?> components = ReflectionHelpers.getField(
                ReflectionHelpers.getField(play.findViewById(R.id.player), "mVideoController"), "mControlComponents");
        assertEquals(6, components.size());

        // Clicking while signed out must open LoginActivity.
        View collect = play.findViewById(R.id.tv_collect);
        collect.performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.started(play).getComponent().getClassName());

        // Favourites are stored as ids, each followed by '-'. Starting from "2001-", adding 2003
        // gives "2001-2003-" in SharedPreferences and in the remote Info row, and removing it
        // gives back "2001-".
        TestSupport.createRow("Info", "{\"num\":\"13600000001\",\"collect\":\"2001-\"}");
        TestSupport.login("13600000001", "小陈");
        collect.performClick();
        // The toggle's result arrives asynchronously, so the test idles until the selected state
        // flips before it reads the stored values.
        TestSupport.idleUntil(collect::isSelected);
        assertEquals("2001-2003-", SPUtil.getString(play, "collect"));
        assertEquals("2001-2003-", TestSupport.row("Info", "num", "13600000001").getString("collect"));
        collect.performClick();
        TestSupport.idleUntil(() -> !collect.isSelected());
        assertEquals("2001-", SPUtil.getString(play, "collect"));

        // isFinishing is true once the back press has called finish().
        play.onBackPressed();
        assertTrue(play.isFinishing());
    }

    @Test
    public void m3u8PlayerFromTheDemoHubAndFromAnIntent() {
        // The demo entry on MainActivity must start DemoPlayActivity1. A second instance is then
        // started directly, to check that an m3u8 URL from the Intent reaches the player
        // unchanged.
        MainActivity hub = TestSupport.start(MainActivity.class, new Intent());
        hub.findViewById(R.id.tv_demo).performClick();
        assertEquals(DemoPlayActivity1.class.getName(), TestSupport.started(hub).getComponent().getClassName());

        DemoPlayActivity1 play = TestSupport.start(DemoPlayActivity1.class,
                new Intent().putExtra("url", "http://localhost:18081/media/test.m3u8"));
        assertEquals("http://localhost:18081/media/test.m3u8", url(play));
    }

    @Test
    public void allTutorialsPageSixteenAtATime() {
        VideosActivity videos = TestSupport.start(VideosActivity.class, new Intent());
        View list = videos.findViewById(R.id.recycler_view);
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        // The first page shows sixteen rows.
        assertEquals(16, TestSupport.count(list));
        long total = App.getContext().getDaoSession().getTeachDataDao().count();
        // autoLoadMore returns true only when SmartRefreshLayout starts a load, and each round
        // waits 2000 ms for the page to arrive. With 40 rows the list grows to 32 and then 40. The
        // next call must then return false, or the loop never ends.
        while (layout.autoLoadMore()) {
            TestSupport.idle(2000);
        }
        assertEquals(total, TestSupport.count(list));
        // A refresh must reset the list to one page of sixteen rather than keep the loaded rows.
        layout.autoRefresh();
        TestSupport.idle(2000);
        assertEquals(16, TestSupport.count(list));
    }

    @Test
    public void chapterPlayerShowsTheChapterAndSwitchesCourse() {
        PlAty play = TestSupport.start(PlAty.class, new Intent().putExtra("id", "21"));
        // Title, subtitle, teacher and video URL must match chapter 21 in the seeded data.
        assertEquals("裸色系列课 第1节", text(play, R.id.tv_title));
        assertEquals("入门 · 9分钟", text(play, R.id.tv_sub_title));
        assertEquals("陈老师", text(play, R.id.tv_name));
        assertEquals("http://localhost:18081/media/chapter21.mp4", url(play));
        View recommend = play.findViewById(R.id.recycler_view);
        assertEquals(4, TestSupport.count(recommend));
        // Each of the four recommended items either is the chapter now playing, which shows a
        // toast and starts nothing, or starts another PlAty whose id ends in 1 and finishes this
        // one. The loop does not fix how many of each there are.
        for (int i = 0; i < 4; i++) {
            TestSupport.clickItem(recommend, i, 0);
            Intent next = TestSupport.started(play);
            if (next == null) {
                assertEquals("当前正播放该视频！", ShadowToast.getTextOfLatestToast());
            } else {
                assertTrue(next.getStringExtra("id").endsWith("1"));
                assertTrue(play.isFinishing());
            }
        }

        // Chapter 51 is expected to have no teacher, so the teacher row must be GONE.
        PlAty noTeacher = TestSupport.start(PlAty.class, new Intent().putExtra("id", "51"));
        assertEquals(View.GONE, noTeacher.findViewById(R.id.ll_user).getVisibility());
    }

    @Test
    public void videoListAddsAndRemovesThePlanOfThisUser() {
        // A plan bean for course 2 with a null number, passed together with the "coll" tag.
        CollDataBean plan = new CollDataBean(null, 2, "猫眼系列课", "pic", "pic", null);
        Intent intent = new Intent().putExtra("id", "2").putExtra("tag", "coll").putExtra("bean", plan);
        VideoListActivity list = TestSupport.start(VideoListActivity.class, intent);
        assertEquals("从零学会裸色美甲，共3节。", text(list, R.id.tv_desc));
        View chapters = list.findViewById(R.id.recycler_view);
        assertEquals(3, TestSupport.count(chapters));
        // The chapter at position 1 must open id "22".
        TestSupport.clickItem(chapters, 1, 0);
        assertEquals("22", TestSupport.started(list).getStringExtra("id"));

        TextView button = list.findViewById(R.id.tv_collection);
        button.performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.started(list).getComponent().getClassName());

        CollDataBeanDao dao = App.getContext().getDaoSession().getCollDataBeanDao();
        // A plan row for the same course but another number is inserted first. The final count of
        // 1 then shows that adding and removing touch only the signed-in number's row.
        dao.insert(new CollDataBean(null, 2, "猫眼系列课", "pic", "pic", "13600000009"));
        TestSupport.login("13600000002", "小陈");
        // Started again because the first instance was opened while signed out.
        list = TestSupport.start(VideoListActivity.class, intent);
        button = list.findViewById(R.id.tv_collection);
        assertEquals("加入我的计划", button.getText().toString());
        button.performClick();
        assertEquals("移除我的计划", button.getText().toString());
        assertEquals(1, dao.queryBuilder().where(CollDataBeanDao.Properties.Number.eq("13600000002")).count());
        button.performClick();
        assertEquals("加入我的计划", button.getText().toString());
        assertEquals(0, dao.queryBuilder().where(CollDataBeanDao.Properties.Number.eq("13600000002")).count());
        assertEquals(1, dao.count());
    }

    @Test
    public void myPlanListsThisUsersCourses() {
        TestSupport.login("13600000003", "小陈");
        // This number has no plan rows yet, so the empty layout must be visible. Waiting 1000 ms
        // lets the list load first.
        CollectionActivity empty = TestSupport.start(CollectionActivity.class, new Intent());
        TestSupport.idle(1000);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_data_layout).getVisibility());

        App.getContext().getDaoSession().getCollDataBeanDao().insert(new CollDataBean(null, 3, "裸色系列课", "pic", "pic", "13600000003"));
        CollectionActivity plans = TestSupport.start(CollectionActivity.class, new Intent());
        TestSupport.idle(1000);
        View list = plans.findViewById(R.id.recycler_view);
        assertEquals(1, TestSupport.count(list));
        // Clicking the iv view of the only row must open VideoListActivity with the course id as a
        // String and the "coll" tag, the same extras the video list test passes by hand.
        TestSupport.clickItem(list, 0, R.id.iv);
        Intent open = TestSupport.started(plans);
        assertEquals(VideoListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3", open.getStringExtra("id"));
        assertEquals("coll", open.getStringExtra("tag"));
    }

    @Test
    public void practiceClassificationsOpenChaptersOrLists() {
        // Builds classification 1 from JSON through the app's GsonUtil instead of a constructor.
        LianXiBean.DataBean basic = GsonUtil.getInstance().fromJson("{\"classifyId\":1,\"classifyName\":\"基础练习\"}", LianXiBean.DataBean.class);
        ClassifyListActivity practice = TestSupport.start(ClassifyListActivity.class, new Intent().putExtra("bean", basic));
        View grid = practice.findViewById(R.id.recycler_view);
        // The grid holds six items of two kinds: item 0 opens chapter 11 in PlAty, and item 5
        // opens course 6 in VideoListActivity.
        assertEquals(6, TestSupport.count(grid));
        TestSupport.clickItem(grid, 0, 0);
        Intent chapter = TestSupport.started(practice);
        assertEquals(PlAty.class.getName(), chapter.getComponent().getClassName());
        assertEquals("11", chapter.getStringExtra("id"));
        TestSupport.clickItem(grid, 5, 0);
        Intent course = TestSupport.started(practice);
        assertEquals(VideoListActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("6", course.getStringExtra("id"));

        TextView title = TestSupport.view(practice, R.id.tv_title);
        // Clicking the title selects it. The first back key must then only clear that selection:
        // onKeyDown returns true, the activity does not finish and nothing new is started.
        title.performClick();
        assertTrue(title.isSelected());
        assertTrue(practice.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(title.isSelected());
        assertFalse(practice.isFinishing());
        assertNull(TestSupport.started(practice));
    }
}
