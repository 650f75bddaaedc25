/*
 * Shows one tab of pictures in a two-column grid, filled from JSON read through GetJsonDataUtil
 * and parsed into PicListBean. The tab is identified by id and index, which travel in the
 * arguments so they survive recreation. init reads them back, initView builds the adapter, and
 * initData loads page 1. Load-more appends the next page. Tapping a picture opens
 * PicDetailActivity with that picture and the whole loaded list.
 */
package com.telnolio.myapp.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telnolio.myapp.adapter.PicAdapter;
import com.telnolio.myapp.bean.PicListBean;
import com.telnolio.myapp.databinding.PicFragmentBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.util.FreshUtil;
import com.telnolio.myapp.util.GetJsonDataUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.view.activity.PicDetailActivity;

import java.util.ArrayList;

public class PicFragment extends BaseFragment<PicFragmentBinding> {
    public static final String TAG = "PicFragment";
    private PicAdapter picAdapter;
    private boolean firstIn;
    private String id;
    private int index;
    private int page = 1;

    /**
     * The system recreates the fragment through this one; the id and index come back with the
     * arguments.
     */
    public PicFragment() {
    }

    /**
     * Both values go into the arguments Bundle rather than into fields, since init only reads them
     * from there.
     */
    public PicFragment(String id, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    @Override
    public PicFragmentBinding viewBinding() {
        return PicFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after init is skipped because the data was just loaded; each later
        // resume, such as returning from another screen, redraws the grid.
        if (firstIn) {
            firstIn = false;
        } else {
            picAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        firstIn = true;
        id = getArguments().getString("id");
        index = getArguments().getInt("index");
        page = 1;
    }

    @Override
    public void initView() {
        mViewBinding.freshLayout.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Starts with no data; getData appends to it.
        picAdapter = new PicAdapter(null);
        picAdapter.setOnItemClickListener(bean -> {
            ArrayList<PicListBean.DataBean> listBeans = picAdapter.getListBeans();

            Intent intent = new Intent(requireActivity(), PicDetailActivity.class);
            intent.putExtra("bean", bean);
            intent.putParcelableArrayListExtra("list", listBeans);
            IntentUtil.startAnimWithIntent(requireActivity(), intent);
        });
        mViewBinding.freshLayout.recyclerView.setAdapter(picAdapter);

        mViewBinding.freshLayout.getRoot().setOnLoadMoreListener(refreshLayout -> {
            // page becomes 2 on the first load-more and no-more-data is set then, so only one
            // extra page is offered; any later call also reads the page-2 file.
            if (++page >= 2) {
                mViewBinding.freshLayout.getRoot().setNoMoreData(true);
            }
            getData();
            FreshUtil.finishLoad(mViewBinding.freshLayout.getRoot());
        });
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        String json;

        String fileName;
        if (index == 0) {
            // Names follow hor/<id>-<a>-<b>.json, where a is 1 for index 0 and 2 otherwise, and b
            // is 1 for page 1 and 2 otherwise. For id x, index 1 and page 2 the file is
            // hor/x-2-2.json.
            fileName = page == 1 ? "hor/" + id + "-1-1.json" : "hor/" + id + "-1-2.json";
        } else {
            fileName = page == 1 ? "hor/" + id + "-2-1.json" : "hor/" + id + "-2-2.json";
        }

        json = GetJsonDataUtil.getJson(requireActivity(), fileName);

        PicListBean listBean = GsonUtil.getInstance().fromJson(json, PicListBean.class);
        // Appends to what is already shown, so picAdapter from initView must already exist.
        picAdapter.addData(listBean.data);
    }
}
