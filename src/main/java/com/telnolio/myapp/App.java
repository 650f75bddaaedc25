package com.telnolio.myapp;

import android.app.Application;

import com.evvavo.iiyoga.greendao.DaoMaster;
import com.evvavo.iiyoga.greendao.DaoSession;
import com.telnolio.myapp.viewmodel.GlobalViewModel;

import cn.leancloud.AVOSCloud;

/**
 * The application: LeanCloud set up from the settings, the local database and the global view
 * model, which seeds that database on first start.
 */
public class App extends Application {
    private static App app;

    private DaoSession daoSession;
    private GlobalViewModel globalViewModel;

    /**
     * Cover url of the picture detail last opened.
     */
    public String url;

    public static App getContext() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        AVOSCloud.initialize(this, getString(R.string.leancloud_app_id), getString(R.string.leancloud_app_key),
                getString(R.string.leancloud_server_url));
        getGlobalViewModel();
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "app.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    public GlobalViewModel getGlobalViewModel() {
        if (globalViewModel == null) {
            globalViewModel = new GlobalViewModel(this);
            globalViewModel.init();
        }
        return globalViewModel;
    }
}
