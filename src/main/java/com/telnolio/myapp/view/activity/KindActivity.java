/*
 * Screen with three buttons that each fire one request through HttpUtil and log the result: engine
 * info, identification of a single language, and identification of several languages. onClick
 * matches the clicked view's id to the right private method. Each request is composed with
 * RxUtils.toSimpleSingle and registers its Disposable through addDisposable. Its callback then
 * writes either the response, serialized to JSON by GsonUtil, or the error message to
 * DebugUtil.log under TAG. Nothing is shown on screen; results only reach the log.
 */
package com.telnolio.myapp.view.activity;

import android.view.View;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.EngineInfoBean;
import com.telnolio.myapp.bean.LanguageKindBean;
import com.telnolio.myapp.bean.MultiLanguageKindBean;
import com.telnolio.myapp.databinding.KindActivityBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.DebugUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 语种识别
 */
public class KindActivity extends BaseActivity<KindActivityBinding> implements View.OnClickListener {
    /**
     * Log tag used by all three request callbacks.
     */
    public static final String TAG = "KindActivity";
    @Override
    protected KindActivityBinding viewBinding() {
        return KindActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("语种识别");
    }

    @Override
    public void initView() {
        mViewBinding.tvGetEngineVersion.setOnClickListener(this);
        mViewBinding.tvGetKind.setOnClickListener(this);
        mViewBinding.tvGetKinds.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views other than the three registered buttons fall through the chain without any action.
        if(R.id.tv_get_engine_version==v.getId()){
            getEngineVersion();
        }else if(R.id.tv_get_kind==v.getId()){
            getKind();
        }else if(R.id.tv_get_kinds==v.getId()){
            getKinds();
        }
    }
    private void getEngineVersion() {
        HttpUtil.getInstance().getEngineInfo()
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<EngineInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable to the base activity links this request's
                        // subscription to the activity.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EngineInfoBean bean) {
                        // The whole bean is serialized, so every field it holds appears in one log
                        // line.
                        DebugUtil.log(TAG,"bean="+ GsonUtil.getInstance().toJson(bean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugUtil.log(TAG,"error="+e.getMessage());
                    }
                });
    }
    private void getKinds() {
        // The second argument is the current time in milliseconds as a decimal string, so each
        // call sends a new value.
        HttpUtil.getInstance().getMultiLanguageKind("",String.valueOf(System.currentTimeMillis()))
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<MultiLanguageKindBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MultiLanguageKindBean bean) {
                        DebugUtil.log(TAG,"bean="+ GsonUtil.getInstance().toJson(bean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugUtil.log(TAG,"error="+e.getMessage());
                    }
                });
    }
    private void getKind() {
        // Same request shape as getKinds, but with a fixed text argument in place of the empty
        // one; the time string is built the same way.
        HttpUtil.getInstance().getLanguageKind("abc",String.valueOf(System.currentTimeMillis()))
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<LanguageKindBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(LanguageKindBean bean) {
                        // Unlike the other callbacks, these log lines carry no "bean=" or "error="
                        // prefix.
                        DebugUtil.log(TAG, GsonUtil.getInstance().toJson(bean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugUtil.log(TAG,e.getMessage());
                    }
                });
    }

    @Override
    public void initData() {

    }


}
