/*
 * Detail page for one event, looked up by the string "id" extra. initData requests the detail
 * through HttpUtil. If the response carries an activity part, setData copies the picture, name,
 * date range, first ticket price, venue and description into the views. It also wires the pay
 * button to dial the number shown in the venue's phone field. Request errors are only logged.
 */
package com.telnolio.myapp.view.activity;

import android.text.Html;

import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.SSBean;
import com.telnolio.myapp.databinding.SaishiDetailActivityBinding;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.DateUtil;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SaiShiDetailActivity extends BaseActivity<SaishiDetailActivityBinding> {

    /**
     * String id from the "id" extra; it is null if the extra is missing and is passed to
     * getSSDetail as is.
     */
    private String id;

    @Override
    protected SaishiDetailActivityBinding viewBinding() {
        return SaishiDetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("赛事详情");
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {


    }
    @Override
    public void initData() {

        HttpUtil.getInstance().getSSDetail(id)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<SSBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SSBean ssBean) {

                        // Without the activity part nothing is drawn, since every field except
                        // price and venue comes from it.
                        if (ssBean.getActivity() != null) {
                            setData(ssBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugUtil.log("BaseActivity", e.getMessage());
                    }
                });
    }

    private void setData(SSBean ssBean) {

        // A null gym leaves its fields empty. Any other exception while filling the views is
        // printed and stops the remaining fields from being set.
        try {
            SSBean.ActivityBean activityBean = ssBean.getActivity();
            SSBean.GymBean gymBean = ssBean.getGym();
            List<SSBean.ListBean> list = ssBean.getList();

            GlideUtil.loadPic(activityBean.getActivityPic(), mViewBinding.iv);

            // Concatenating with "" turns a null name into the text "null" instead of throwing;
            // the same holds for the venue fields and the description below.
            mViewBinding.saiShiLayout.tvName.setText("" + activityBean.getActivityName());
            // Shown as begin date, a hyphen and end date, each formatted from a long by
            // DateUtil.getTimeYMDByLong.
            mViewBinding.saiShiLayout.tvTime.setText(DateUtil.getTimeYMDByLong(activityBean.getBeginTime()) + "-" + DateUtil.getTimeYMDByLong(activityBean.getEndTime()));
            if (list != null && list.size() > 0) {
                SSBean.ListBean listBean = list.get(0);
                // Only the first ticket entry is shown, as its price followed by its remaining
                // count.
                mViewBinding.saiShiLayout.tvPrice.setText("￥" + listBean.getPrice() + "  余 " + listBean.getSurplus());
            } else {
                mViewBinding.saiShiLayout.tvPrice.setText("￥0.0  余 " + 0);
            }
            if (gymBean != null) {
                mViewBinding.saiShiLayout.tvPlace.setText("" + gymBean.getName());

                mViewBinding.tiyuguanType.tvAddress.setText("" + gymBean.getAddress());
                mViewBinding.tiyuguanType.tvNum.setText("" + gymBean.getLinkPhone());
            }

            mViewBinding.tvDetail.setText(Html.fromHtml("" + activityBean.getActivityDesc()));

            mViewBinding.btnPay.setOnClickListener(v -> {
                // Dials whatever the phone view holds at click time. With no gym in the response,
                // that is the layout's own text rather than a number from the server.
                IntentUtil.toPhoneCall(mViewBinding.tiyuguanType.tvNum.getText().toString(), this);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
