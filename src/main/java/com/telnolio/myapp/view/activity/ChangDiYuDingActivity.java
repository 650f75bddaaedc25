/*
 * Shows a pull-to-refresh list of bookings for the id passed in the launching intent. init reads
 * that id, and initView connects the RecyclerView and its YuDingAdapter to the refresh layout,
 * routes each pull to freshData and asks FreshUtil to start a refresh. freshData requests the list
 * for the id. Both the success and the error callback end the refresh animation, and only success
 * replaces the rows.
 */
package com.telnolio.myapp.view.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnolio.myapp.adapter.YuDingAdapter;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.YuDingBean;
import com.telnolio.myapp.databinding.ChangDiYuDingActivityBinding;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.FreshUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class ChangDiYuDingActivity extends BaseActivity<ChangDiYuDingActivityBinding> {
    private YuDingAdapter yuDingAdapter;
    /**
     * Read from the intent extra "id" in init. It falls back to -1 when the extra is absent, and
     * that value is still passed to getYuDingList.
     */
    private int id;
    @Override
    protected ChangDiYuDingActivityBinding viewBinding() {
        return ChangDiYuDingActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("场地预定");
        id = getIntent().getIntExtra("id",-1);
    }

    @Override
    public void initView() {
        mViewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        yuDingAdapter = new YuDingAdapter(this);
        mViewBinding.refreshLayout.recyclerView.setAdapter(yuDingAdapter);
        // Every pull reloads the whole list for the same id rather than paging.
        mViewBinding.refreshLayout.getRoot().setOnRefreshListener(refreshLayout -> freshData());
        FreshUtil.autoRefresh(mViewBinding.refreshLayout.getRoot());
    }

    @Override
    public void initData() {

    }

    @Override
    public void freshData() {
        HttpUtil.getInstance().getYuDingList(id).compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<YuDingBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull YuDingBean bean) {
                        // The indicator is stopped before the rows are checked, so it ends even
                        // when the list comes back empty.
                        FreshUtil.finishFresh(mViewBinding.refreshLayout.getRoot());
                        // A null or empty list clears the rows shown before.
                        if(bean.getContentList()!=null&&bean.getContentList().size()>0){
                            yuDingAdapter.setListBeans(bean.getContentList());
                        } else {
                            yuDingAdapter.setListBeans(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request only stops the indicator, so rows from the previous
                        // successful load stay on screen.
                        FreshUtil.finishFresh(mViewBinding.refreshLayout.getRoot());
                    }
                });
    }
}
