/*
 * Lists event items for one id passed in the starting intent. Pull-to-refresh calls freshData,
 * which fetches the items through HttpUtil and registers its subscription with addDisposable. On
 * success it hands a non-empty list to the adapter. Both success and failure end the refresh
 * animation.
 */
package com.telnolio.myapp.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnolio.myapp.adapter.SaishiAdapter;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.SaiShisBean;
import com.telnolio.myapp.databinding.SaiShiActivityBinding;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.FreshUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class SaiShiActivity extends BaseActivity<SaiShiActivityBinding> {

    /**
     * Id read from the "id" int extra. It is -1 when the extra is absent, and in that case it is
     * sent to the server as the string "-1".
     */
    private int id;

    private SaishiAdapter saishiAdapter;

    @Override
    protected SaiShiActivityBinding viewBinding() {
        return SaiShiActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("赛事活动");
        id = getIntent().getIntExtra("id", -1);
    }

    @Override
    public void initView() {

        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        saishiAdapter = new SaishiAdapter(this);
        mViewBinding.recyclerView.setAdapter(saishiAdapter);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            freshData();
        });

        // The refresh listener is set first, so any refresh this call starts already reaches
        // freshData.
        FreshUtil.autoRefresh(mViewBinding.refreshLayout);
    }

    @Override
    public void freshData() {

        HttpUtil.getInstance().getSaiShi(id + "")
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<SaiShisBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SaiShisBean saiShisBean) {
                        FreshUtil.finishFresh(mViewBinding.refreshLayout);
                        // A null or empty list is skipped, so the adapter keeps whatever it showed
                        // before rather than being cleared.
                        if (saiShisBean.getContentList() != null && saiShisBean.getContentList().size() > 0) {
                            saishiAdapter.setList(saiShisBean.getContentList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        FreshUtil.finishFresh(mViewBinding.refreshLayout);
                    }
                });
    }

    @Override
    public void initData() {

    }
}
