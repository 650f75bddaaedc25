/*
 * Login screen that checks a phone number and password, signs in through LcLoginUtil, and on
 * success records the user before closing. The user's details go into the global user-state view
 * model and into SPUtil preferences. Text watchers keep each field's clear icon and the login
 * button's enabled state in step with the input. Focus listeners hide a field's clear icon when
 * the field loses focus. The screen also closes whenever the view model's finish-login value
 * emits, and finish always plays the bottom-out transition.
 */
package com.telnolio.myapp.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.leancloud.AVObject;

import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.TitleBarUtil;
import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.LoginActivityBinding;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.KeyBoardUtil;
import com.telnolio.myapp.util.LcLoginUtil;
import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.util.TxtWatchListener;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginActivityBinding> {


    @Override
    protected LoginActivityBinding viewBinding() {
        return LoginActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        // Set to false here, and the overridden finish below applies its own exit transition.
        needFinishAnim=false;
        setTitleStr("");
        setBackStr("    ");
        TitleBarUtil.setStatusBar(getWindow(), true);
    }

    @Override
    public void initView() {
        mViewBinding.tvLogin.setSelected(true);
        // Tapping the root layout outside the fields hides the soft keyboard.
        mViewBinding.llRoot.setOnClickListener(v -> KeyBoardUtil.dismissSoftKeyboard(LoginActivity.this));
        mViewBinding.tvLogin.setOnClickListener(v -> checkInfo());
        mViewBinding.tvRegister.setOnClickListener(v -> IntentUtil.startActivity(LoginActivity.this,RegisterActivity.class));
        mViewBinding.tvForgetPwd.setOnClickListener(v -> IntentUtil.startActivity(LoginActivity.this, ForgetPwdActivity.class));
        mViewBinding.etName.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String s) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the field
                // does not shift when the icon appears.
                mViewBinding.ivDeleteName.setVisibility(!TextUtils.isEmpty(s) ? View.VISIBLE : View.INVISIBLE);
                setBtn();
            }
        });
        // The clear icon shows only for the field that has focus and holds text; losing focus
        // hides it even when text remains.
        mViewBinding.etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (mViewBinding.ivDeleteName.getVisibility() != View.INVISIBLE)
                    mViewBinding.ivDeleteName.setVisibility(View.INVISIBLE);
            } else {
                if (!TextUtils.isEmpty(getTxt(mViewBinding.etName)) && mViewBinding.ivDeleteName.getVisibility() != View.VISIBLE)
                    mViewBinding.ivDeleteName.setVisibility(View.VISIBLE);
            }
        });

        mViewBinding.ivDeleteName.setOnClickListener(v -> mViewBinding.etName.setText(""));
        mViewBinding.etPwd.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String s) {
                mViewBinding.ivDeletePwd.setVisibility(!TextUtils.isEmpty(s) ? View.VISIBLE : View.INVISIBLE);
                setBtn();
            }
        });
        mViewBinding.etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (mViewBinding.ivDeletePwd.getVisibility() != View.INVISIBLE)
                    mViewBinding.ivDeletePwd.setVisibility(View.INVISIBLE);
            } else {
                if (!TextUtils.isEmpty(getTxt(mViewBinding.etPwd)) && mViewBinding.ivDeletePwd.getVisibility() != View.VISIBLE)
                    mViewBinding.ivDeletePwd.setVisibility(View.VISIBLE);
            }
        });

        mViewBinding.ivDeletePwd.setOnClickListener(v -> mViewBinding.etPwd.setText(""));

    }
    private void setBtn() {
        String name = mViewBinding.etName.getText().toString().trim();
        String pwd = mViewBinding.etPwd.getText().toString().trim();
        // Enables login only for a trimmed name of exactly 11 characters together with a non-empty
        // trimmed password; a 10-character name keeps the button disabled whatever the password.
        mViewBinding.tvLogin.setEnabled(!TextUtils.isEmpty(name)&&name.length()==11&&!TextUtils.isEmpty(pwd));
    }
    private CharSequence getTxt(EditText editText) {
        return editText.getText();
    }
    private void checkInfo() {
        String number = mViewBinding.etName.getText().toString().trim();
        // The password is not trimmed here, unlike in setBtn, so leading or trailing spaces count
        // toward its length and are sent as typed.
        String pwd = mViewBinding.etPwd.getText().toString();
        // Checks run in order and stop at the first failure, each with its own toast: an empty
        // field, then a number whose length is not 11, then a password shorter than 6.
        if(TextUtils.isEmpty(number)||TextUtils.isEmpty(pwd)){
            DebugUtil.toast(this,"账号密码不能为空！");
            return;
        }
        if(number.length()!=11){
            DebugUtil.toast(this,"请输入11位手机号！");
            return;
        }
        if(pwd.length()<6){
            DebugUtil.toast(this,"密码长度不能小于6位！");
            return;
        }
        // The activity's disposable container is passed in along with the credentials; start,
        // loginOk and error open and close the loading dialog around the call.
        LcLoginUtil.login(getDisposable(),number, pwd, new LcLoginUtil.LoginListener() {
            @Override
            public void start() {
                showLoadingDialog("加载中...");
            }

            @Override
            public void loginOk(AVObject avObject) {
                DebugUtil.toast(LoginActivity.this,"登录成功!");
                closeLoadingDialog();
                // Name and header come from the returned object and are written both to the shared
                // view model and to preferences, next to the phone number.
                String name=avObject.getString("name");
                String header=avObject.getString("header");
                getGlobalUserStateViewModel().setLogin(true);
                getGlobalUserStateViewModel().setPhoneNum(number);
                getGlobalUserStateViewModel().setName(name);
                getGlobalUserStateViewModel().setHeaderUrl(header);
                SPUtil.put(LoginActivity.this,"user_name",name);
                SPUtil.put(LoginActivity.this,"user_phone_num",number);
                SPUtil.put(LoginActivity.this,"user_header",header);
                // What is stored is LcLoginUtil.pwdDigest of the number and password, not the
                // password as typed.
                SPUtil.put(LoginActivity.this,"user_pwd",LcLoginUtil.pwdDigest(number,pwd));
                finish();
            }

            @Override
            public void error(String msg) {
                closeLoadingDialog();
                // Every failure shows the same wrong-credentials toast; the msg passed by
                // LcLoginUtil is not displayed.
                DebugUtil.toast(LoginActivity.this,"请输入正确的账号密码！");
            }
        });
    }

    @Override
    public void initData() {
        // Any emission of the finish-login value closes this screen; observe(this) ties the
        // observer to this activity's lifecycle.
        getGlobalUserStateViewModel().getFinishLogin().observe(this,integer -> finish());
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so the closing uses no_anim for the screen being
        // revealed and bottom_out_anim for this one.
        overridePendingTransition(R.anim.no_anim,R.anim.bottom_out_anim);
    }


}
