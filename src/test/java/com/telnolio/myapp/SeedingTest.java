/*
 * Checks under Robolectric that the first start fills the TeachData and PicData tables from the
 * app's bundled files, and that a start without those files stores nothing. Each test waits by
 * running the main looper until row counts or log lines appear, because the seeding reports back
 * there. The second test swaps in an application whose asset manager is empty.
 */
package com.telnolio.myapp;

import static org.junit.Assert.assertEquals;

import android.content.res.AssetManager;

import com.evvavo.iiyoga.greendao.TeachDataDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * GlobalViewModel.init's seeding of the local tables from the bundled files on first start.
 */
@RunWith(RobolectricTestRunner.class)
public class SeedingTest {

    @Test
    public void coursesWithoutVideoAreLeftOut() {
        TestSupport.seeded();
        TeachDataDao dao = App.getContext().getDaoSession().getTeachDataDao();
        // The expected count is written as 115 - 11, which is 104 rows, because courses without a
        // video are left out. Course 2010 is one of those left out, while 2011 keeps exactly one
        // row.
        assertEquals(115 - 11, dao.count());
        assertEquals(0, dao.queryBuilder().where(TeachDataDao.Properties.Course_id.eq(2010)).count());
        assertEquals(1, dao.queryBuilder().where(TeachDataDao.Properties.Course_id.eq(2011)).count());
        assertEquals(40, App.getContext().getDaoSession().getPicDataDao().count());

        // Emptying the course table and calling init again runs the seeding a second time. The
        // wait ends once the same 104 rows are back, and the picture table must still hold 40.
        dao.deleteAll();
        App.getContext().getGlobalViewModel().init();
        TestSupport.idleUntil(() -> dao.count() == 115 - 11);
        assertEquals(40, App.getContext().getDaoSession().getPicDataDao().count());
    }

    @Test
    @Config(application = NoFilesApp.class)
    public void listFileWithoutDataStoresNothing() {
        // Waiting for both log lines makes sure both save attempts have run before the tables are
        // checked: the course save still reports ok, and the picture save reports an error.
        TestSupport.idleUntil(() -> TestSupport.logged(com.telnolio.myapp.viewmodel.GlobalViewModel.TAG, "saveTeachData ok")
                && TestSupport.logged(com.telnolio.myapp.viewmodel.GlobalViewModel.TAG, "savePicData error"));
        assertEquals(0, App.getContext().getDaoSession().getTeachDataDao().count());
        assertEquals(0, App.getContext().getDaoSession().getPicDataDao().count());
    }

    /**
     * The app with none of its bundled files.
     */
    public static class NoFilesApp extends App {
        @Override
        public AssetManager getAssets() {
            try {
                // The empty AssetManager created by reflection means no bundled file can be
                // opened. A reflective failure becomes an AssertionError so the test fails at
                // once.
                return AssetManager.class.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }
}
