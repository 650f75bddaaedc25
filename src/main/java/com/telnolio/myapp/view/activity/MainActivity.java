/*
 * Home screen listing the demo features. Six text views share one click handler, which matches the
 * clicked view's id and opens the corresponding activity through IntentUtil. init hides the back
 * button and sets the title and status bar. initData asks for storage and phone-state permissions
 * in a single request.
 */
package com.telnolio.myapp.view.activity;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.MainActivityBinding;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.TitleBarUtil;

/**
 * 主页
 */
public class MainActivity extends BaseActivity<MainActivityBinding> implements View.OnClickListener {
    public static final String TAG = "UnderstandingActivity";
    @Override
    protected MainActivityBinding viewBinding() {
        return MainActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        // As the entry screen, it shows no back button.
        hideBackView();
        setTitleStr("DEMO");
        TitleBarUtil.setStatusBar(getWindow(), true);
    }

    @Override
    public void initView() {
        mViewBinding.tvTrans.setOnClickListener(this);
        mViewBinding.tvKind.setOnClickListener(this);
        mViewBinding.tvMeansSystem.setOnClickListener(this);
        mViewBinding.tvSemanticVisualization.setOnClickListener(this);
        mViewBinding.tvDemo.setOnClickListener(this);
        mViewBinding.tvSelect.setOnClickListener(this);
}

    @Override
    public void onClick(View v) {
        // Ids are checked from top to bottom, and a view missing from the chain does nothing.
        if(R.id.tv_trans==v.getId()){
            IntentUtil.startActivity(this, UnderstandingActivity.class);
        }else if(R.id.tv_kind==v.getId()){
            IntentUtil.startActivity(this, KindActivity.class);
        }else if(R.id.tv_means_system==v.getId()){
            IntentUtil.startActivity(this, MeansSystemActivity.class);
        }else if(R.id.tv_semantic_visualization==v.getId()){
            IntentUtil.startActivity(this, SemanticVisualizationActivity.class);
        }else if(R.id.tv_demo==v.getId()){
            IntentUtil.startActivity(this, DemoPlayActivity1.class);
        }else if(R.id.tv_select==v.getId()){
            IntentUtil.startActivity(this, TxtSelectActivity.class);
        }

    }

    /**
     * Both permissions go in one request under code 100, the code that marks this request's
     * outcome when the system returns the permission results.
     */
    @Override
    public void initData() {
        //申请储存权限和电话状态权限
        ActivityCompat.requestPermissions(this,new String[]{
                        WRITE_EXTERNAL_STORAGE,
                        READ_PHONE_STATE,
                },
                100);
    }


}
