/*
 * Shows a pull-to-refresh list of items fetched for one id taken from the starting intent. init
 * reads the id, and initView wires the adapter and the refresh listener, then starts an automatic
 * refresh. Every refresh, automatic or by pulling, runs freshData, which requests the list and
 * hands it to the adapter. The refresh indicator is stopped on both success and error, so it does
 * not keep spinning after a request ends.
 */
package com.telnolio.myapp.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnolio.myapp.adapter.KeChengAdapter;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.KCBean;
import com.telnolio.myapp.databinding.KeChengActivityBinding;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.FreshUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 课程
 */
public class KeChengActivity extends BaseActivity<KeChengActivityBinding> {


    @Override
    protected KeChengActivityBinding viewBinding() {
        return KeChengActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("课程");
        // -1 is the fallback when the intent carries no "id" extra, and that value is still passed
        // unchanged to getKcList.
        id=getIntent().getIntExtra("id",-1);
    }

    private int id;
    /**
     * Created in initView and used by the freshData callbacks, so a refresh must not complete
     * before initView has run.
     */
    private KeChengAdapter keChengAdapter;
    @Override
    public void initView() {
        mViewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        keChengAdapter= new KeChengAdapter(this);
        mViewBinding.refreshLayout.recyclerView.setAdapter(keChengAdapter);
        mViewBinding.refreshLayout.getRoot().setOnRefreshListener(refreshLayout -> freshData());
        // Starts the first load; the refresh listener set just above routes it to freshData.
        FreshUtil.autoRefresh(mViewBinding.refreshLayout.getRoot());
    }

    @Override
    public void freshData() {
        HttpUtil.getInstance().getKcList(id)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<KCBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(KCBean kcBean) {
                        FreshUtil.finishFresh(mViewBinding.refreshLayout.getRoot());
                        // A null or empty content list is turned into null, so both cases reach
                        // the adapter the same way.
                        if (kcBean.getContentList() != null && kcBean.getContentList().size() > 0) {
                            keChengAdapter.setListBeans(kcBean.getContentList());
                        } else {
                            keChengAdapter.setListBeans(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the indicator stops, and the adapter keeps whatever list
                        // it already held.
                        FreshUtil.finishFresh(mViewBinding.refreshLayout.getRoot());

                    }
                });
    }

    @Override
    public void initData() {

    }
}
