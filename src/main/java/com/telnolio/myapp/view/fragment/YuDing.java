/*
 * A venue-booking list tab that builds its contents from three local JSON files. initView sets up
 * the recycler and adapter, then starts a refresh through FreshUtil.autoRefresh, which leads to
 * freshData through the pull-to-refresh listener. freshData reads each file name from a string
 * resource, parses it into YuDingBean and joins the three content lists in the order third, first,
 * second. It then passes the joined list to the adapter, ends the refresh animation and shows the
 * footer.
 */
package com.telnolio.myapp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnolio.myapp.R;
import com.telnolio.myapp.adapter.YuDingAdapter;
import com.telnolio.myapp.bean.YuDingBean;
import com.telnolio.myapp.databinding.YudingBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.util.FreshUtil;
import com.telnolio.myapp.util.GetJsonDataUtil;
import com.telnolio.myapp.view.activity.IndexMainActivity;

import java.util.List;

public class YuDing extends BaseFragment<YudingBinding> {

    private YuDingAdapter yuDingAdapter;

    @Override
    public YudingBinding viewBinding() {
        return YudingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        mViewBinding.titleWhite.tvTitle.setText("场馆预订");
    }

    @Override
    public void initView() {
        mViewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        yuDingAdapter = new YuDingAdapter(getActivity());
        mViewBinding.refreshLayout.recyclerView.setAdapter(yuDingAdapter);
        // Both the automatic refresh and a user pull run through this listener, and the layout
        // argument is ignored.
        mViewBinding.refreshLayout.getRoot().setOnRefreshListener(layout -> freshData());
        FreshUtil.autoRefresh(mViewBinding.refreshLayout.getRoot());

    }

    @Override
    public void initData() {

    }

    @Override
    public void freshData() {
        // The asset names come from string resources, and GetJsonDataUtil reads them using the
        // host activity as the context.
        YuDingBean bean = GsonUtil.getInstance().fromJson(GetJsonDataUtil.getJson(getMainActivity(), getString(R.string.yuding1)), YuDingBean.class);
        List<YuDingBean.ContentListBean> yuding1 = bean.getContentList();
        YuDingBean bean2 = GsonUtil.getInstance().fromJson(GetJsonDataUtil.getJson(getMainActivity(), getString(R.string.yuding2)), YuDingBean.class);
        List<YuDingBean.ContentListBean> yuding2 = bean2.getContentList();
        YuDingBean bean3 = GsonUtil.getInstance().fromJson(GetJsonDataUtil.getJson(getMainActivity(), getString(R.string.yuding3)), YuDingBean.class);
        List<YuDingBean.ContentListBean> yuding3 = bean3.getContentList();
        // The second and first lists are appended onto the third file's own list, so its items
        // come first.
        yuding3.addAll(yuding1);
        yuding3.addAll(yuding2);
        yuDingAdapter.setListBeans(yuding3);
        FreshUtil.finishFresh(mViewBinding.refreshLayout.getRoot());
        // The footer appears only after the first load and stays visible on later refreshes.
        mViewBinding.rlFooter.getRoot().setVisibility(View.VISIBLE);

    }

    private IndexMainActivity getMainActivity() {
        // The cast assumes the fragment's host is an IndexMainActivity; any other host fails here
        // with a ClassCastException.
        return ((IndexMainActivity) getActivity());
    }
}
