/*
 * Lists the current user's saved plans from a local greenDAO table, keeping only rows whose Number
 * column equals the phone number stored in preferences under "user_phone_num". Every resume starts
 * the refresh layout's auto refresh, and the refresh listener set in initView calls freshData.
 * freshData waits 200 ms, stops the refresh animation, runs the query, and then either fills the
 * adapter or shows the empty layout. Tapping a card opens VideoListActivity with that card's data.
 */
package com.telnolio.myapp.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnolio.myapp.App;
import com.telnolio.myapp.adapter.MainCardAdapter2;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.CollDataBean;
import com.telnolio.myapp.databinding.CollectionActivityBinding;
import com.telnolio.myapp.util.FreshUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.SPUtil;
import com.evvavo.iiyoga.greendao.CollDataBeanDao;

import java.util.List;

/**
 * CollectionActivity 我的计划
 */

public class CollectionActivity extends BaseActivity<CollectionActivityBinding> {

    public static final String TAG = "CollectionActivity";
    private MainCardAdapter2 collAdapter;
    private CollDataBeanDao collectionBeanDao;

    @Override
    protected CollectionActivityBinding viewBinding() {
        return CollectionActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        setBackStr("我的计划");
        // freshData reads this DAO, so init must have run before any refresh fires, or
        // collectionBeanDao is still null.
        collectionBeanDao = App.getContext().getDaoSession().getCollDataBeanDao();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume makes plans added or removed on other screens appear when the
        // user comes back. The listener set in initView does the actual loading.
        FreshUtil.autoRefresh(mViewBinding.refreshLayout);
    }

    @Override
    public void initView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        collAdapter = new MainCardAdapter2();
        mViewBinding.recyclerView.setAdapter(collAdapter);
        mViewBinding.refreshLayout.setOnRefreshListener(layout -> freshData());
        collAdapter.setOnItemClickListener(bean -> {
            Intent intent = new Intent(this, VideoListActivity.class);
            // The id is turned into a String extra by concatenation, so corId 12 is sent as "12".
            // The "coll" tag and the whole bean go along with it.
            intent.putExtra("id", bean.getCorId() + "");
            intent.putExtra("tag", "coll");
            intent.putExtra("bean", bean);
            startActivity(intent);
            IntentUtil.startAnim(this);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void freshData() {
        // The refresh finishes before the query runs, and both happen inside this runnable on the
        // main thread after the 200 ms delay.
        mViewBinding.getRoot().postDelayed(() -> {
            FreshUtil.finishFresh(mViewBinding.refreshLayout);
            List<CollDataBean> list = collectionBeanDao.queryBuilder().where(CollDataBeanDao.Properties.Number
                    .eq(SPUtil.getString(this, "user_phone_num"))).list();
            // A null or empty result clears the adapter so old cards disappear, shows the empty
            // layout and hides the footer. The footer is shown only when at least one row came
            // back.
            if (list != null && list.size() > 0) {
                collAdapter.setData(list);
                mViewBinding.noDataLayout.getRoot().setVisibility(View.GONE);
                mViewBinding.footer.getRoot().setVisibility(View.VISIBLE);
            } else {
                collAdapter.clear();
                mViewBinding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
                mViewBinding.footer.getRoot().setVisibility(View.GONE);
                mViewBinding.noDataLayout.getRoot().setEnabled(false);
            }
        }, 200);
    }
}
