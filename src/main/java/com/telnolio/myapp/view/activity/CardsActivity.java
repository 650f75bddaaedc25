/*
 * Lists the membership cards of one venue in a two-column grid with pull-to-refresh. initData
 * finds the SelectorFragment and passes it the venue id. Whenever the fragment reports a card type
 * and spot type, those values are stored and a refresh starts. The refresh listener calls
 * freshData, which requests the spot's cards and puts them in the adapter. endFresh stops the
 * refresh animation and marks the selector free again after a delay.
 */
package com.telnolio.myapp.view.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telnolio.myapp.R;
import com.telnolio.myapp.adapter.HomeAdapter;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.HomeCardBean;
import com.telnolio.myapp.databinding.CardsActivityBinding;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.FreshUtil;
import com.telnolio.myapp.view.fragment.SelectorFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class CardsActivity extends BaseActivity<CardsActivityBinding> {

    private SelectorFragment selectorFragment;
    private HomeAdapter homeAdapter;

    private int cardType;
    private int spotType;
    private int id;//场馆id

    @Override
    protected CardsActivityBinding viewBinding() {
        return CardsActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("会员卡");
        // Without the "id" extra the venue id is -1, and that value is passed to the selector and
        // to getSpotCards.
        id = getIntent().getIntExtra("id", -1);
    }

    @Override
    public void initView() {
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        homeAdapter = new HomeAdapter(this);
        mViewBinding.recyclerView.setAdapter(homeAdapter);

        // Pulling down reloads with the stored cardType and spotType; until the selector's first
        // callback both are 0.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> freshData());
    }

    @Override
    public void initData() {
        // The cast assumes the layout holds a SelectorFragment with id selector_fragment. initView
        // has already run, so the adapter and refresh listener exist before the callback fires.
        selectorFragment = (SelectorFragment) getSupportFragmentManager().findFragmentById(R.id.selector_fragment);
        selectorFragment.getData(id, (cardType, spotType) -> {
            this.cardType = cardType;
            this.spotType = spotType;
            // The types are stored before the refresh starts, so the request sent from freshData
            // uses this selection.
            FreshUtil.autoRefresh(mViewBinding.refreshLayout);
        });
    }

    @Override
    public void freshData() {
        HttpUtil.getInstance().getSpotCards(id, spotType, cardType)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<HomeCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HomeCardBean cardBean) {
                        endFresh();
                        // An empty or null content list is treated like an error: the adapter is
                        // given null rather than an empty list.
                        if (cardBean.getContentList() != null && cardBean.getContentList().size() > 0) {
                            homeAdapter.setListBeans(cardBean.getContentList());
                        } else {
                            homeAdapter.setListBeans(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        endFresh();
                        homeAdapter.setListBeans(null);
                    }
                });
    }

    private void endFresh() {
        FreshUtil.finishFresh(mViewBinding.refreshLayout);
        // The selector is marked free 1100 ms after the refresh ends, whether the request
        // succeeded or failed.
        mViewBinding.refreshLayout.postDelayed(() -> selectorFragment.setFree(true), 1100);
    }
}
