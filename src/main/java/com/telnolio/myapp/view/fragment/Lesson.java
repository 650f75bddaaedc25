/*
 * Lists the courses the signed-in user has collected, read as a dash-separated id string from
 * preferences and looked up in the local TeachData table. getData chooses between the grid and a
 * placeholder view. Being logged out or having no stored ids shows the placeholder; otherwise each
 * id becomes at most one card, and a new two-column adapter is built on every call. Tapping a card
 * with at least one video item opens DemoPlayActivity with the card and its first video URL. The
 * refresh listener and fresh both lead to getData.
 */
package com.telnolio.myapp.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telnolio.myapp.App;
import com.telnolio.myapp.adapter.MainCardAdapter;
import com.telnolio.myapp.bean.TeachData;
import com.telnolio.myapp.databinding.LessonBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.FreshUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.LoginUtil;
import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.view.activity.DemoPlayActivity;
import com.evvavo.iiyoga.greendao.TeachDataDao;

import java.util.ArrayList;
import java.util.List;

public class Lesson extends BaseFragment<LessonBinding> {
    public static final String TAG = "Lesson";

    @Override
    public LessonBinding viewBinding() {
        return LessonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        mViewBinding.titleWhite.tvTitle.setText("收藏");
    }

    @Override
    public void initView() {
        // getData runs synchronously, so the refresh is finished right after it; load-more is
        // turned off because the whole list comes at once.
        mViewBinding.freshlayout.getRoot().setOnRefreshListener(refreshLayout -> {
            getData();
            mViewBinding.freshlayout.getRoot().setNoMoreData(true);
            FreshUtil.finishFresh(mViewBinding.freshlayout.getRoot());
        });
        FreshUtil.autoRefresh(mViewBinding.freshlayout.getRoot());
    }

    @Override
    public void initData() {

    }

    public void fresh() {
        // Without a view the bindings can't be touched, so a call made before the view exists or
        // after it is gone does nothing.
        if (getView() == null) return;

        getData();
    }

    public void getData() {
        // Login is checked first, so a stored id string is ignored while logged out.
        if (!LoginUtil.isLogin()) {
            DebugUtil.toast(requireActivity(), "登录后查看!");
            showHolder();
            return;
        }

        String collect = SPUtil.getString(requireActivity(), "collect");
        // The literal string null is treated the same as no value.
        if ("null".equals(collect) || TextUtils.isEmpty(collect)) {
            showHolder();
            return;
        }

        // The list is made visible before the lookup, so an id string whose ids all miss shows an
        // empty grid rather than the placeholder.
        mViewBinding.freshlayout.getRoot().setVisibility(View.VISIBLE);
        mViewBinding.noDataLayout.getRoot().setVisibility(View.INVISIBLE);

        TeachDataDao teachDataDao = App.getContext().getDaoSession().getTeachDataDao();

        // For 12-7 the ids are 12 and 7; empty pieces, such as the one before a leading dash, are
        // skipped below.
        String[] ids = collect.split("-");

        List<TeachData> teachDataList = new ArrayList<>();
        for (String id : ids) {
            if (TextUtils.isEmpty(id)) continue;

            // Only the first matching row is kept, so a course id stored twice in the table still
            // gives one card, while an id repeated in the string gives two.
            List<TeachData> idRows = teachDataDao.queryBuilder().where(TeachDataDao.Properties.Course_id.eq(Integer.parseInt(id))).build().list();
            if (idRows != null && idRows.size() > 0)
                teachDataList.add(idRows.get(0));
        }
        DebugUtil.log(TAG, "list size =" + teachDataList.size());
        DebugUtil.log(TAG, "list =" + GsonUtil.getInstance().toJson(teachDataList));

        // A new layout manager and adapter replace the previous ones on each call.
        mViewBinding.freshlayout.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        MainCardAdapter mainCardAdapter = new MainCardAdapter(teachDataList);
        mainCardAdapter.setOnItemClickListener(data -> {

            // Every level of the chain is checked because any of them can be null; cards without a
            // video only log.
            if (data.teach_detail != null && data.teach_detail.data != null && data.teach_detail.data.video != null && data.teach_detail.data.video.items != null && data.teach_detail.data.video.items.size() > 0) {
                Intent intent = new Intent(getActivity(), DemoPlayActivity.class);
                intent.putExtra("bean", data);
                intent.putExtra("url", data.teach_detail.data.video.items.get(0).url);
                getActivity().startActivity(intent);
                IntentUtil.startAnim(getActivity());
            } else {
                DebugUtil.log(TAG, "not play");
            }
        });
        mViewBinding.freshlayout.recyclerView.setAdapter(mainCardAdapter);
    }

    private void showHolder() {
        mViewBinding.freshlayout.getRoot().setVisibility(View.INVISIBLE);
        mViewBinding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
    }
}
