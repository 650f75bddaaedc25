/*
 * Shows a two-column grid of pictures parsed from JSON files picked by the "index" and "page"
 * intent extras, with pull-to-refresh going back to page 1 and load-more appending the next page.
 * getData is the only loader and builds the file name from index and pageCurr, so every path sets
 * pageCurr before calling it. Tapping an item opens PicDetailActivity1 with the tapped item and
 * the adapter's whole current list.
 */
package com.telnolio.myapp.view.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telnolio.myapp.adapter.GridPicAdapter1;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.GridListBean;
import com.telnolio.myapp.databinding.GridPicActivityBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.FreshUtil;
import com.telnolio.myapp.util.GetJsonDataUtil;
import com.telnolio.myapp.util.IntentUtil;

import java.util.ArrayList;

public class GridPicActivity1 extends BaseActivity<GridPicActivityBinding> {

    private GridPicAdapter1 gridAdapter;
    private boolean firstIn;
    public static final String TAG = "GridPicActivity";

    @Override
    protected GridPicActivityBinding viewBinding() {
        return GridPicActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstIn skips the redraw on the first resume after creation; every later resume, such as
        // coming back from the detail screen, redraws the whole grid.
        if (firstIn) {
            firstIn = false;
        } else {
            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        firstIn = true;
        String name = getIntent().getStringExtra("name");
        // page is the last page number and defaults to 1, so with no extra, load-more is turned
        // off by initData straight away.
        index = getIntent().getIntExtra("index", 1);
        page = getIntent().getIntExtra("page", 1);

        DebugUtil.log(GridPicActivity1.TAG, "name=" + name);
        DebugUtil.log(GridPicActivity1.TAG, "index=" + index);
        DebugUtil.log(GridPicActivity1.TAG, "page=" + page);

        setTitleStr(name);
    }

    @Override
    public void initView() {

        mViewBinding.freshLayout.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts with no data; initData fills it through getData.
        gridAdapter = new GridPicAdapter1(null);
        gridAdapter.setOnItemClickListener(bean -> {
            ArrayList<GridListBean.DataBean.ListBean> listBeans = gridAdapter.getListBeans();
            Intent intent = new Intent(GridPicActivity1.this, PicDetailActivity1.class);
            intent.putExtra("bean", bean);
            intent.putParcelableArrayListExtra("list", listBeans);
            IntentUtil.startAnimWithIntent(GridPicActivity1.this, intent);
        });
        mViewBinding.freshLayout.recyclerView.setAdapter(gridAdapter);
        mViewBinding.freshLayout.getRoot().setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 and turns load-more back on, since reaching the last page
            // turned it off, unless page 1 is the last.
            pageCurr = 1;
            mViewBinding.freshLayout.getRoot().setNoMoreData(pageCurr >= page);
            getData(true);
            FreshUtil.finishFresh(mViewBinding.freshLayout.getRoot());
        });

        mViewBinding.freshLayout.getRoot().setOnLoadMoreListener(refreshLayout -> {
            // With page = 3, the first load-more goes to 2 and allows more, and the second goes to
            // 3 and turns load-more off, so page 3 is the last file read.
            pageCurr++;
            if (pageCurr >= page) {
                mViewBinding.freshLayout.getRoot().setNoMoreData(true);
            }
            getData(false);
            FreshUtil.finishLoad(mViewBinding.freshLayout.getRoot());
        });
    }

    private int index;
    private int page;
    private int pageCurr = 1;

    @Override
    public void initData() {
        // No-more is set only after the first load, from pageCurr still being 1, so a one-page set
        // never offers load-more.
        getData(true);
        mViewBinding.freshLayout.getRoot().setNoMoreData(pageCurr >= page);
    }

    private void getData(final boolean isFresh) {
        // For example, index 2 and pageCurr 3 read "grid/2-3.json".
        String fileName = "grid/" + index + "-" + pageCurr + ".json";
        String json = GetJsonDataUtil.getJson(this, fileName);
        GridListBean listBean = GsonUtil.getInstance().fromJson(json, GridListBean.class);
        // A refresh replaces the adapter's list; a load-more appends to it.
        if (isFresh) {
            gridAdapter.setData(listBean.data.list);
        } else {
            gridAdapter.addData(listBean.data.list);
        }
    }
}
