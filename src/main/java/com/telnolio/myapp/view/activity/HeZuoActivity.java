/*
 * Shows a vertical list built by merging three JSON files whose names come from the hezuo1, hezuo2
 * and hezuo3 string resources. initView wires the adapter and the pull-to-refresh listener to
 * freshData. freshData reads and parses the files inside a Single and hands the combined list to
 * the adapter. initData is empty, so the list is filled only through refresh.
 */
package com.telnolio.myapp.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnolio.myapp.R;
import com.telnolio.myapp.adapter.HeZuoAdapter;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.HZBean;
import com.telnolio.myapp.databinding.HeZuoActivityBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.FreshUtil;
import com.telnolio.myapp.util.GetJsonDataUtil;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HeZuoActivity extends BaseActivity<HeZuoActivityBinding> {

    private HeZuoAdapter heZuoAdapter;

    @Override
    protected HeZuoActivityBinding viewBinding() {
        return HeZuoActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("业务合作");
    }

    @Override
    public void initView() {

        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        heZuoAdapter = new HeZuoAdapter(this);
        mViewBinding.recyclerView.setAdapter(heZuoAdapter);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            freshData();
        });
        // Because initData does nothing, the first fill of the list depends on this call setting
        // off the refresh listener.
        FreshUtil.autoRefresh(mViewBinding.refreshLayout);

    }

    @Override
    public void initData() {

    }

    @Override
    public void freshData() {
        // The file reads and parsing run inside Single.create; RxUtils::toSimpleSingle decides
        // which threads they and the callbacks run on.
        Single.create((SingleOnSubscribe<List<HZBean.ListBean>>) emitter -> {
            String data1 = GetJsonDataUtil.getJson(this, getString(R.string.hezuo1));
            HZBean bean1 = GsonUtil.getInstance().fromJson(data1, HZBean.class);

            String data2 = GetJsonDataUtil.getJson(this, getString(R.string.hezuo2));
            HZBean bean2 = GsonUtil.getInstance().fromJson(data2, HZBean.class);

            String data3 = GetJsonDataUtil.getJson(this, getString(R.string.hezuo3));
            HZBean bean3 = GsonUtil.getInstance().fromJson(data3, HZBean.class);

            List<HZBean.ListBean> coachBeans = bean1.getList();
            List<HZBean.ListBean> coachBeans2 = bean2.getList();
            List<HZBean.ListBean> coachBeans3 = bean3.getList();

            // This appends to bean1's own list in file order: lists of 3, 2 and 4 items give 7,
            // with hezuo1's 3 items first.
            coachBeans.addAll(coachBeans2);
            coachBeans.addAll(coachBeans3);
            // Any exception thrown above, such as a null list, is passed by Single.create to
            // onError instead of onSuccess.
            emitter.onSuccess(coachBeans);
        }).compose(RxUtils::toSimpleSingle).subscribe(new SingleObserver<List<HZBean.ListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(List<HZBean.ListBean> listBeans) {
                heZuoAdapter.setList(listBeans);
                FreshUtil.finishFresh(mViewBinding.refreshLayout);
            }

            // onError is empty, so a failed load neither updates the list nor calls finishFresh.
            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
