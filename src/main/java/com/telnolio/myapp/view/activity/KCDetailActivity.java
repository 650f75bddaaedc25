/*
 * Shows one course's detail for the "id" extra. initData fetches it through HttpUtil, and showData
 * fills the carousel, name, price, type, address, phone and HTML description, then wires the
 * button to call the shown phone number. setImgsData pads the carousel list at both ends before
 * handing it to the auto-roll layout. An exception inside showData is printed, and fields already
 * set stay as they are.
 */
package com.telnolio.myapp.view.activity;

import android.text.Html;
import android.text.TextUtils;

import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.AutoRollItemObject;
import com.telnolio.myapp.bean.KCDetailBean;
import com.telnolio.myapp.databinding.KcDetaiActivityBinding;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.IntentUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class KCDetailActivity extends BaseActivity<KcDetaiActivityBinding> {


    @Override
    protected KcDetaiActivityBinding viewBinding() {
        return KcDetaiActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("课程详情");
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {

    }

    private String id;

    @Override
    public void initData() {
        HttpUtil.getInstance().getKcDetail(id).compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<KCDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(KCDetailBean kcDetailBean) {
                        // A response without a course shows nothing and no toast.
                        if (kcDetailBean.getCourse() != null) {
                            showData(kcDetailBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugUtil.toast(KCDetailActivity.this, "加载失败,请稍后重试!");
                    }
                });

    }

    private void showData(KCDetailBean bean) {
        try {
            KCDetailBean.CourseBean courseBean = bean.getCourse();
            String picStr = courseBean.getPics();
            if (!TextUtils.isEmpty(picStr)) {
                // pics is a comma-separated list of URLs; for example, "a,b" gives two slides, and
                // a string of only commas none.
                String[] pics = picStr.split(",");
                // The length check matters because setImgsData reads element 0 and would throw on
                // an empty array.
                if (pics.length > 0) {
                    setImgsData(pics);
                }
            }
            // The "" + form turns a null value into the text "null" instead of throwing.
            mViewBinding.tvName.setText("" + courseBean.getLessonName());
            // The price is prefixed with the yuan sign, so a null price shows as "￥null".
            mViewBinding.tvPrice.setText("￥" + courseBean.getPrice());
            mViewBinding.tvType.setText("" + courseBean.getTypeName());
            mViewBinding.addressType.tvAddress.setText("" + courseBean.getGymAddr());
            mViewBinding.addressType.tvNum.setText("" + courseBean.getLinkPhone());
            // The description is parsed as HTML, so its tags become styling instead of appearing
            // as text.
            mViewBinding.tvDetail.setText(Html.fromHtml("" + courseBean.getLessonDesc()));

            mViewBinding.btnPay.setOnClickListener(v -> {
                // The number is read back from the TextView at click time, so it is exactly the
                // text shown, which may be "null" when no phone was given.
                IntentUtil.toPhoneCall(mViewBinding.addressType.tvNum.getText().toString(), KCDetailActivity.this);
            });

        } catch (Exception e) {
            // An exception stops the filling at the failing line; the fields set before it keep
            // their values.
            e.printStackTrace();
        }
    }

    private void setImgsData(String[] strings) {

        List<AutoRollItemObject> itemData = new ArrayList<>();
        for (String url : strings) {
            // Only the URL is used; the other three fields are empty strings.
            itemData.add(new AutoRollItemObject(url, "", "", ""));
        }

        // For example, [A,B,C] becomes [C,A,B,C,A], and a single [A] becomes [A,A,A].
        AutoRollItemObject first = itemData.get(0);
        AutoRollItemObject end = itemData.get(itemData.size() - 1);
        //将第一轮播 添加到末尾,让轮播 看起来更自然
        itemData.add(0, end);
        itemData.add(first);

        mViewBinding.autoRollLayout.setItems(itemData);
        // Auto-roll is switched on only after the items are set.
        mViewBinding.autoRollLayout.setAllowAutoRoll(true);
    }
}
