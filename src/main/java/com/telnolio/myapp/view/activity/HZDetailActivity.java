/*
 * Shows the detail of one item whose id arrives as the "id" extra. initData requests it through
 * HttpUtil, and on success showMsg loads the picture, renders the HTML notice into the WebView and
 * sets the button to phone the number from the response. onDestroy clears and blanks the WebView
 * after the activity is torn down.
 */
package com.telnolio.myapp.view.activity;

import android.text.TextUtils;

import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.HZDetailBean;
import com.telnolio.myapp.databinding.HzDetailActivityBinding;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class HZDetailActivity extends BaseActivity<HzDetailActivityBinding> {

    private String id;

    @Override
    protected HzDetailActivityBinding viewBinding() {
        return HzDetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("合作详情");
        // A missing extra leaves id null, and it is passed to getHZsDetail unchanged.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The subscription is handed to addDisposable. A failed request leaves the screen empty and
        // says so in a toast.
        HttpUtil.getInstance().getHZsDetail(id).compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<HZDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HZDetailBean hZDetailBean) {
                        // A response without a message changes nothing on screen and shows no
                        // toast.
                        if (hZDetailBean.getMessage() != null) {
                            showMsg(hZDetailBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugUtil.toast(HZDetailActivity.this, "加载失败,请稍后重试!");
                    }
                });


    }

    private void showMsg(HZDetailBean.MessageBean bean) {

        GlideUtil.loadPic(bean.getPicture(), mViewBinding.iv);
        String html = bean.getNoticeInfo();
        // A null or empty notice skips the WebView setup, so only the picture and button are set.
        if (!TextUtils.isEmpty(html)) {
            // With a null base URL the HTML loads against about:blank, so relative links and
            // images in it have no site to resolve against.
            mViewBinding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            mViewBinding.webView.getSettings().setJavaScriptEnabled(true);
            mViewBinding.webView.getSettings().setLoadsImagesAutomatically(true); //让webview读取图片
            mViewBinding.webView.requestFocus();
        }
        // The listener captures this response's bean, so the number dialled is the one that came
        // with it.
        mViewBinding.btnPay.setOnClickListener(v -> {
            IntentUtil.toPhoneCall(bean.getPhone(), HZDetailActivity.this);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //内部一定要做空判断
        if (mViewBinding.webView != null) {
            //清除历史记录
            mViewBinding.webView.clearHistory();
            //清除缓存
            mViewBinding.webView.clearCache(true);
            //加载空白页
            mViewBinding.webView.loadUrl("about:blank");
            //释放资源
            mViewBinding.webView.freeMemory();
            // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the
            // process, not only this one.
            mViewBinding.webView.pauseTimers();
        }
    }
}
