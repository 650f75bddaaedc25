/*
 * Settings screen with entries to edit the profile, change the password, cancel the account and
 * log out. The cancel-account and log-out dialogs both end in logout. logout clears stored
 * preferences, marks the shared user state as logged out, opens the login screen and posts
 * TYPE_LOGOUT to the shared user action. initView observes that action, so the posted event, or a
 * TYPE_CHANGE_PWD value, closes this screen.
 */
package com.telnolio.myapp.view.activity;

import android.view.View;

import com.telnolio.myapp.App;
import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.SettingActivityBinding;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.MainEvent;
import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.view.dialog.CommonDialog;

public class SettingActivity extends BaseActivity<SettingActivityBinding> implements View.OnClickListener {
    @Override
    protected SettingActivityBinding viewBinding() {
        return SettingActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        setBackStr("设置");
    }

    @Override
    public void initView() {

        mViewBinding.tvChangePwd.setOnClickListener(this);
        mViewBinding.flOut.setOnClickListener(this);

        // Profile editing opens directly, without a confirmation dialog, unlike account
        // cancellation and log-out.
        mViewBinding.tvEditInfo.setOnClickListener(v -> {
            IntentUtil.startActivity(this, EditInfoActivity.class);
        });

        mViewBinding.tvCutAccount.setOnClickListener(v -> {

            CommonDialog.Builder.newBuilder()
                    .setContext(this)
                    .setTitle("是否需要注销账户?")
                    .setDesc("确认注销后账号将在15天内注销,期间若再次登录则默认取消注销操作,请谨慎操作")
                    .setOkMsg("确认注销")
                    .setCancelMsg("继续使用")
                    .setCommitListener(this::logout)
                    .build().show();
        });

        // A password change or a logout finishes this screen with needFinishAnim cleared; any
        // other action value is ignored.
        getGlobalUserStateViewModel().getUserAction().observe(this, aInteger -> {
            if(MainEvent.TYPE_CHANGE_PWD == aInteger || MainEvent.TYPE_LOGOUT == aInteger){
                needFinishAnim = false;
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.tv_change_pwd){
            IntentUtil.startActivity(this, ChangePwdActivity.class);
        }else if(v.getId() == R.id.fl_out){

            CommonDialog.Builder.newBuilder()
                    .setContext(this)
                    .setTitle("是否退出登录？")
                    .setDesc("允许将退出当前账号！")
                    .setOkMsg("退出登录")
                    .setCancelMsg("继续使用")
                    .setCommitListener(this::logout)
                    .build().show();
        }
    }

    private void logout(){

        //清除登录信息
        SPUtil.clear(App.getContext());
        //设置登录为false
        getGlobalUserStateViewModel().setLogin(false);
        // The login screen is started before the logout event is posted. So when the observer
        // finishes this activity, the login screen is already on its way in with the bottom-in
        // animation.
        IntentUtil.startActivity(this, LoginActivity.class);
        overridePendingTransition(R.anim.bottom_in_anim, R.anim.no_anim);
        getGlobalUserStateViewModel().setUserAction(MainEvent.TYPE_LOGOUT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
