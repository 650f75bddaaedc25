/*
 * Exercises the four tabs of IndexMainActivity on seeded course data and the local servers, plus
 * the report, about and agreement pages reached from the last tab. The helper tab() launches the
 * main activity once per test, keeps it in a field, switches tabs by clicking the TabHost child at
 * an index and returns the current fragment's view. Tests read recycler view counts, then click
 * items and check the intent each click started. Login, favourites and cache size are prepared
 * through shared preferences, the DAO session and the Glide cache folder before the tab that reads
 * them is shown.
 */
package com.telnolio.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvavo.iiyoga.greendao.TeachDataDao;
import com.telnolio.myapp.bean.TeachData;
import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.view.activity.AboutUsActivity;
import com.telnolio.myapp.view.activity.DemoPlayActivity;
import com.telnolio.myapp.view.activity.GridPicActivity1;
import com.telnolio.myapp.view.activity.GridPicActivity2;
import com.telnolio.myapp.view.activity.IndexMainActivity;
import com.telnolio.myapp.view.activity.LoginActivity;
import com.telnolio.myapp.view.activity.PicTabActivity;
import com.telnolio.myapp.view.activity.ReportActivity;
import com.telnolio.myapp.view.activity.UserAgreementActivity;
import com.telnolio.myapp.view.activity.VideosActivity;
import com.telnolio.myapp.view.widget.TabHost;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The four content tabs on the bundled data: 美图, 教程, 收藏, 我的, and the pages 我的 opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Created lazily by tab() and reused for the rest of the test; setting it to null makes the
     * next tab() launch a fresh activity that loads its data again.
     */
    private IndexMainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.servers();
        // Loads the bundled data before any screen reads it; the tutorial counts below depend on
        // it.
        TestSupport.seeded();
        // Stored before the first tab() call, so the value is already present when the main
        // activity starts.
        SPUtil.put(App.getContext(), "tag_dialog", true);
    }

    private View tab(int index) {
        main = main != null ? main : TestSupport.start(IndexMainActivity.class, new Intent());
        TabHost tabHost = main.findViewById(R.id.tab_host);
        tabHost.getChildAt(index).performClick();
        // Returns whichever fragment the TabHost now reports as current, which is the tab just
        // clicked.
        return tabHost.getCurrentFragment().getView();
    }

    @Test
    public void homeShowsTopicsAndPlansFromHomeJson() {
        View home = tab(0);
        assertEquals(5, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());
        assertEquals(6, TestSupport.count(home.findViewById(R.id.recycler_view_recommend)));
        assertEquals(6, TestSupport.count(home.findViewById(R.id.recycler_view_plan)));

        // The topic at position 1 passes id "102" as an extra to PicTabActivity.
        TestSupport.clickItem(home.findViewById(R.id.recycler_view_recommend), 1, 0);
        Intent topic = TestSupport.started(main);
        assertEquals(PicTabActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("102", topic.getStringExtra("id"));

        // The plan at position 4 is clicked on its image view and passes name, index 5 and page 2
        // to GridPicActivity1.
        TestSupport.clickItem(home.findViewById(R.id.recycler_view_plan), 4, R.id.iv);
        Intent plan = TestSupport.started(main);
        assertEquals(GridPicActivity1.class.getName(), plan.getComponent().getClassName());
        assertEquals("奶茶色计划", plan.getStringExtra("name"));
        assertEquals(5, plan.getIntExtra("index", 0));
        assertEquals(2, plan.getIntExtra("page", 0));

        home.findViewById(R.id.iv1).performClick();
        assertEquals(GridPicActivity2.class.getName(), TestSupport.started(main).getComponent().getClassName());
        // Unlike iv1, iv2 starts no activity and switches the host to tab 1.
        home.findViewById(R.id.iv2).performClick();
        assertEquals(1, ((TabHost) main.findViewById(R.id.tab_host)).getCurrentTab());
    }

    @Test
    public void tutorialTabReadsTheCourseTable() {
        View card = tab(1);
        assertEquals(5, ((Banner<?, ?>) card.findViewById(R.id.banner)).getRealCount());
        RecyclerView hot = card.findViewById(R.id.recycler_view_hot);
        assertEquals(6, TestSupport.count(hot));
        assertEquals(4, TestSupport.count(card.findViewById(R.id.recycler_view_new)));

        TestSupport.clickItem(card.findViewById(R.id.recycler_view_new), 0, 0);
        Intent play = TestSupport.started(main);
        TeachData bean = play.getParcelableExtra("bean");
        assertTrue(bean.title.contains("期 "));
        // The video URL is built from the course id, so a bean with course_id 2012 would map to
        // .../media/course2012.mp4.
        assertEquals("http://localhost:18081/media/course" + bean.course_id + ".mp4", play.getStringExtra("url"));
        assertEquals(DemoPlayActivity.class.getName(), play.getComponent().getClassName());

        card.findViewById(R.id.tv_more1).performClick();
        assertEquals(VideosActivity.class.getName(), TestSupport.started(main).getComponent().getClassName());

        TeachDataDao dao = App.getContext().getDaoSession().getTeachDataDao();
        // Deletes every row from offset 93 on, leaving 93 course rows; after relaunch the hot list
        // shows 3 instead of 6.
        dao.deleteInTx(dao.queryBuilder().limit(1000).offset(93).list());
        // Dropping the activity makes the next tab() start a new one that reads the trimmed table.
        main = null;
        assertEquals(3, TestSupport.count(tab(1).findViewById(R.id.recycler_view_hot)));
    }

    @Test
    public void favouritesTabNeedsLoginAndKeepsSavedOrder() {
        View lesson = tab(2);
        // Without a login the tab shows a toast and its empty layout.
        assertEquals("登录后查看!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.no_data_layout).getVisibility());

        TestSupport.login("13800000001", "小美");
        // Favourites are stored as course ids each followed by "-": "2012-2003-" gives two rows,
        // listed in saved order, so 2012 comes first.
        SPUtil.put(App.getContext(), "collect", "2012-2003-");
        // Leaving and re-entering tab 2 makes it load again with the new login and list.
        tab(0);
        lesson = tab(2);
        RecyclerView list = lesson.findViewById(R.id.recycler_view);
        assertEquals(2, TestSupport.count(list));
        TestSupport.clickItem(list, 0, 0);
        assertEquals(2012, ((TeachData) TestSupport.started(main).getParcelableExtra("bean")).course_id);
    }

    @Test
    public void userTabFollowsLoginAndCache() throws Exception {
        View user = tab(3);
        assertEquals("登录/注册", ((TextView) user.findViewById(R.id.tv_name)).getText().toString());
        user.findViewById(R.id.tv_report).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.started(main).getComponent().getClassName());

        // The cache folder is emptied first so the only file is the one written below and the size
        // is exact.
        File cache = Glide.getPhotoCacheDir(main);
        for (File f : cache.listFiles()) {
            f.delete();
        }
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.0"))) {
            // 1536 bytes is 1536 / 1024 = 1.5 KB, the label expected once the tab is shown again.
            out.write(new byte[1536]);
        }
        tab(3);
        TextView clear = user.findViewById(R.id.tv_clear);
        assertEquals("1.5KB", clear.getText().toString());
        // Clearing the cache switches the label to the empty-cache text.
        user.findViewById(R.id.ll_clear).performClick();
        assertEquals("暂无缓存", clear.getText().toString());

        TestSupport.login("13800000001", "小美");
        // The login reaches the tab through the global view model; the tab shows it, and later
        // name changes, without being reopened.
        App.getContext().getGlobalViewModel().setUserAction(0);
        assertEquals("小美", ((TextView) user.findViewById(R.id.tv_name)).getText().toString());
        App.getContext().getGlobalViewModel().setName("新名字");
        assertEquals("新名字", ((TextView) user.findViewById(R.id.tv_name)).getText().toString());

        user.findViewById(R.id.tv_about).performClick();
        // The about page is started from the intent the click produced.
        AboutUsActivity about = TestSupport.start(AboutUsActivity.class, TestSupport.started(main));
        assertEquals("版本号 : 1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        user.findViewById(R.id.tv_xieyi).performClick();
        UserAgreementActivity agreement = TestSupport.start(UserAgreementActivity.class, TestSupport.started(main));
        assertTrue(((TextView) agreement.findViewById(R.id.tv_desc)).getText().toString().startsWith("用户协议"));
        user.findViewById(R.id.tv_update).performClick();
        // The update check answers asynchronously, so the test waits for its toast.
        TestSupport.idleUntil(() -> "已是最新版本!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportNeedsTextAndConfirms() {
        ReportActivity report = TestSupport.start(ReportActivity.class, new Intent());
        View submit = report.findViewById(R.id.tv_report);
        EditText et = report.findViewById(R.id.et);
        // The counter shows text length against a 300-character limit: three characters give
        // 3/300字, and empty text disables submit.
        et.setText("很好用");
        assertTrue(submit.isEnabled());
        assertEquals("3/300字", ((TextView) report.findViewById(R.id.tv_num)).getText().toString());
        et.setText("");
        assertFalse(submit.isEnabled());
        assertEquals("0/300字", ((TextView) report.findViewById(R.id.tv_num)).getText().toString());

        et.setText("建议");
        submit.performClick();
        // Submitting opens a confirm dialog; its OK button finishes the page, which the test waits
        // for before checking the toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestSupport.idleUntil(report::isFinishing);
        assertEquals("反馈成功!", ShadowToast.getTextOfLatestToast());
    }
}
