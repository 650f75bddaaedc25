/*
 * Screen with three buttons, each firing one backend request through HttpUtil and
 * RxUtils.toSimpleSingle. onClick dispatches on the clicked view's id to nlus, skillManagement or
 * utgc. Each request registers its subscription with addDisposable. Its result is only written to
 * the log: as JSON via GsonUtil on success, or as the error message on failure. Nothing on screen
 * changes with the response.
 */
package com.telnolio.myapp.view.activity;

import android.view.View;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.NlusBean;
import com.telnolio.myapp.bean.SkillManagementBean;
import com.telnolio.myapp.bean.UtgcBean;
import com.telnolio.myapp.bean.UtgcParamBean;
import com.telnolio.myapp.databinding.SemanticVisualizationActivityBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.DebugUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class SemanticVisualizationActivity extends BaseActivity<SemanticVisualizationActivityBinding> implements View.OnClickListener{

    /**
     * Log tag for every success and error line this screen writes.
     */
    public static final String TAG = "SemanticVisualizationActivity";

    @Override
    protected SemanticVisualizationActivityBinding viewBinding() {
        return SemanticVisualizationActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("语义可视化");
    }

    @Override
    public void initView() {

        // The activity itself is the listener for all three views, so onClick must compare ids to
        // tell them apart.
        mViewBinding.tvNlus.setOnClickListener(this);
        mViewBinding.tvSkillManagement.setOnClickListener(this);
        mViewBinding.tvUtgc.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

        // Ids that match none of the three branches are ignored.
        if(R.id.tv_nlus == v.getId()){

            nlus();
        }else if(R.id.tv_skill_management == v.getId()){

            skillManagement();
        }else if(R.id.tv_utgc == v.getId()){

            utgc();
        }
    }

    // 自然语言理解接口
    private void nlus(){

        HttpUtil.getInstance().nlus("", "","","",0,0,"","")
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<NlusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(NlusBean nlusBean) {
                        // The whole response bean is serialized to JSON, so all its fields appear
                        // in one log line.
                        DebugUtil.log(TAG,"bean="+ GsonUtil.getInstance().toJson(nlusBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is logged and the stack trace is dropped; a throwable
                        // with no message logs "error=null".
                        DebugUtil.log(TAG,"error="+e.getMessage());
                    }
                });
    }

    // 技能管理接口
    private void skillManagement(){

        HttpUtil.getInstance().skillManagement("","","","")
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<SkillManagementBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SkillManagementBean skillManagementBean) {
                        DebugUtil.log(TAG,"bean="+GsonUtil.getInstance().toJson(skillManagementBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugUtil.log(TAG,"error="+e.getMessage());
                    }
                });
    }

    private void utgc(){

        // A freshly constructed UtgcParamBean is sent with no fields set here, so it carries only
        // whatever defaults that class gives.
        UtgcParamBean utgcParamBean = new UtgcParamBean();

        HttpUtil.getInstance().utgc(utgcParamBean)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<UtgcBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UtgcBean utgcBean) {
                        DebugUtil.log( TAG, "bean=" + GsonUtil.getInstance().toJson(utgcBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugUtil.log( TAG,"error=" + e.getMessage());
                    }
                });
    }
}
