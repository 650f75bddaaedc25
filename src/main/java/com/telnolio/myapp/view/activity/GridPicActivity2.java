/*
 * Shows a fixed-title, two-column grid read from JSON files show1.json through show10.json, with
 * refresh going back to the first file and load-more appending the next. Tapping an item opens
 * PicDetailActivity2 with that item and the adapter's current list. Every resume except the first
 * redraws the grid.
 */
package com.telnolio.myapp.view.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telnolio.myapp.adapter.GridPicAdapter2;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.DataListBean;
import com.telnolio.myapp.databinding.GridPicActivityBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.util.FreshUtil;
import com.telnolio.myapp.util.GetJsonDataUtil;
import com.telnolio.myapp.util.IntentUtil;

import java.util.ArrayList;

public class GridPicActivity2 extends BaseActivity<GridPicActivityBinding> {

    private GridPicAdapter2 gridAdapter;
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
        if (firstIn) {
            firstIn = false;
        } else {
            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        firstIn = true;
        setTitleStr("最热美甲秀");
    }

    @Override
    public void initView() {

        mViewBinding.freshLayout.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        gridAdapter = new GridPicAdapter2(null);
        gridAdapter.setOnItemClickListener(bean -> {
            ArrayList<DataListBean.DataBean> listBeans = gridAdapter.getListBeans();
            Intent intent = new Intent(this, PicDetailActivity2.class);
            intent.putExtra("bean", bean);
            intent.putParcelableArrayListExtra("list", listBeans);
            IntentUtil.startAnimWithIntent(this, intent);
        });
        mViewBinding.freshLayout.recyclerView.setAdapter(gridAdapter);
        mViewBinding.freshLayout.getRoot().setOnRefreshListener(layout -> {
            pageCurr = 1;
            // Load-more can always be turned back on here because page is fixed at 10, so page 1
            // is never the last.
            mViewBinding.freshLayout.getRoot().setNoMoreData(false);
            getData(true);
            FreshUtil.finishFresh(mViewBinding.freshLayout.getRoot());
        });
        mViewBinding.freshLayout.getRoot().setOnLoadMoreListener(layout -> {
            pageCurr++;
            // When pageCurr reaches 10, further loading stops, so show10.json is the last file
            // read.
            if (pageCurr >= page) {
                mViewBinding.freshLayout.getRoot().setNoMoreData(true);
            }
            getData(false);
            FreshUtil.finishLoad(mViewBinding.freshLayout.getRoot());
        });
    }

    /**
     * page is the number of the last file and never changes.
     */
    private int page = 10;
    private int pageCurr = 1;

    @Override
    public void initData() {
        // pageCurr starts at 1, so the first load reads show1.json.
        getData(true);
    }

    private void getData(final boolean isFresh) {
        // For example, pageCurr 4 reads "show4.json".
        String fileName = "show" + pageCurr + ".json";
        String json = GetJsonDataUtil.getJson(this, fileName);
        DataListBean listBean = GsonUtil.getInstance().fromJson(json, DataListBean.class);
        if (isFresh) {
            gridAdapter.setData(listBean.data);
        } else {
            gridAdapter.addData(listBean.data);
        }
    }
}
