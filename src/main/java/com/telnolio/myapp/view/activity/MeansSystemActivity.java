/*
 * Screen with two buttons that send requests through HttpUtil and log the outcome: one queries the
 * knowledge-base QA service, the other submits a knowledge-base update. onClick matches the
 * clicked view's id to the right private method. Both requests are composed with
 * RxUtils.toSimpleSingle and register their Disposable through addDisposable. Each logs either the
 * response as JSON or the error message under TAG. Results reach only the log, not the screen.
 */
package com.telnolio.myapp.view.activity;

import android.view.View;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.KbqaServiceBean;
import com.telnolio.myapp.bean.KnowledgeUpdateBean;
import com.telnolio.myapp.bean.UpdateKnowledgeBaseBean;
import com.telnolio.myapp.databinding.MeansSystemActivityBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.DebugUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 语义系统
 */
public class MeansSystemActivity extends BaseActivity<MeansSystemActivityBinding> implements View.OnClickListener {
    public static final String TAG = "MeansSystemActivity";

    @Override
    protected MeansSystemActivityBinding viewBinding() {
        return MeansSystemActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("语义系统");

    }

    @Override
    public void initView() {
        mViewBinding.tvKbqa.setOnClickListener(this);
        mViewBinding.tvKnowledgeBaseUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views other than the two registered buttons are ignored.
        if(R.id.tv_kbqa==v.getId()){
            kbqa();
        }else if(R.id.tv_knowledge_base_update==v.getId()){
            update();
        }
    }

    private void update() {
        // A new KnowledgeUpdateBean is built on each call, and no fields are set on it in this
        // class.
        HttpUtil.getInstance().updateKnowledgeBase(new KnowledgeUpdateBean())
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<UpdateKnowledgeBaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable to the base activity links this request's
                        // subscription to the activity.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UpdateKnowledgeBaseBean bean) {
                        // The response is serialized whole for the log with no prefix, while
                        // errors are prefixed with "error=".
                        DebugUtil.log(TAG,GsonUtil.getInstance().toJson(bean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugUtil.log(TAG,"error="+e.getMessage());
                    }
                });
    }

    private void kbqa() {
        // All five arguments are empty strings, so the query carries no input from the screen.
        HttpUtil.getInstance().getKbqaService("","","","","")
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<KbqaServiceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(KbqaServiceBean bean) {
                        DebugUtil.log(TAG,GsonUtil.getInstance().toJson(bean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugUtil.log(TAG,"error="+e.getMessage());
                    }
                });
    }

    @Override
    public void initData() {

    }
}
