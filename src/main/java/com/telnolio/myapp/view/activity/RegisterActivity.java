/*
 * Signs a user up with a phone number, an SMS code and a password typed twice. Field watchers call
 * setBtn, which enables the register button only when every field looks valid and the agreement
 * box is ticked. A tap on register re-checks the fields and submits the code to SMSSDK. On
 * success, the shared event handler calls registerData, which creates the account through
 * LcLoginUtil. The profile is stored in the global user view model and in SharedPreferences. A
 * value is then posted to finishLogin, and the observer set in initData closes the screen.
 * Requesting a code disables the code button until sending fails or the 60-second timer ends.
 */
package com.telnolio.myapp.view.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.leancloud.AVObject;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.TitleBarUtil;
import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.RegisterActivityBinding;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.KeyBoardUtil;
import com.telnolio.myapp.util.LcLoginUtil;
import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.util.TxtWatchListener;
import com.telnolio.myapp.view.dialog.LoadingDialog;

public class RegisterActivity extends BaseActivity<RegisterActivityBinding> implements View.OnClickListener {

    private LoadingDialog loadingDialog;
    /**
     * The handler registered in initData; onDestroy unregisters this same instance.
     */
    private EventHandler eventHandler;
    /**
     * Null until a code has been sent; each successful send makes a new timer.
     */
    private CountDownTimer timer;

    @Override
    protected RegisterActivityBinding viewBinding() {
        return RegisterActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("");
        setBackStr("    ");
        TitleBarUtil.setStatusBar(getWindow(), true);
        loadingDialog = new LoadingDialog(this, -1, "加载中...");
    }

    @Override
    public void initView() {
        mViewBinding.llRoot.setOnClickListener(this);
        mViewBinding.cardCode.setOnClickListener(this);
        mViewBinding.tvRegister.setOnClickListener(this);
        //协议选择
        mViewBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mViewBinding.tvRegister.setSelected(isChecked);
            setBtn();
        });
        //用户协议
        mViewBinding.tvProtocol.setOnClickListener(v1 -> {
            IntentUtil.startActivity(this, UserAgreementActivity.class);
        });
        //隐私
        mViewBinding.tvProtocol1.setOnClickListener(v1 -> {
            //打开网页
            IntentUtil.startActivityWithString(this, WebViewActivityBack.class, "url", "http://app-site.example/privacy.html");
        });
        //验证码
        mViewBinding.etCode.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String txt) {
                setBtn();
            }
        });
        //手机号
        mViewBinding.etNum.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String txt) {
                // The clear icon shows only while the field has text; the focus listener below
                // also hides it when the field loses focus.
                mViewBinding.ivDeletePwd1.setVisibility(TextUtils.isEmpty(txt) ? View.INVISIBLE : View.VISIBLE);
                setBtn();
            }
        });
        //焦点变化
        mViewBinding.etNum.setOnFocusChangeListener((v, hasFocus) -> {
            // Only the focused field shows its clear icon. On regaining focus, the icon returns
            // only if text is present.
            if (!hasFocus) {
                if (mViewBinding.ivDeletePwd1.getVisibility() != View.INVISIBLE) {
                    mViewBinding.ivDeletePwd1.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(getTxt(mViewBinding.etNum)) && mViewBinding.ivDeletePwd1.getVisibility() != View.VISIBLE) {
                    mViewBinding.ivDeletePwd1.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewBinding.ivDeletePwd1.setOnClickListener(v12 -> {
            // Clearing the text fires the watcher above, which hides the icon and re-runs setBtn.
            mViewBinding.etNum.setText("");
        });
        //密码
        mViewBinding.etPwd.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String txt) {
                mViewBinding.ivDeletePwd2.setVisibility(TextUtils.isEmpty(txt) ? View.INVISIBLE : View.VISIBLE);
                setBtn();
            }
        });
        //焦点变化
        mViewBinding.etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (mViewBinding.ivDeletePwd2.getVisibility() != View.INVISIBLE) {
                    mViewBinding.ivDeletePwd2.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(getTxt(mViewBinding.etPwd)) && mViewBinding.ivDeletePwd2.getVisibility() != View.VISIBLE) {
                    mViewBinding.ivDeletePwd2.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewBinding.ivDeletePwd2.setOnClickListener(v12 -> {
            mViewBinding.etPwd.setText("");
        });
        //密码2
        mViewBinding.etPwdAgain.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String txt) {
                mViewBinding.ivDeletePwd3.setVisibility(TextUtils.isEmpty(txt) ? View.INVISIBLE : View.VISIBLE);
                setBtn();
            }
        });
        //焦点变化
        mViewBinding.etPwdAgain.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (mViewBinding.ivDeletePwd3.getVisibility() != View.INVISIBLE) {
                    mViewBinding.ivDeletePwd3.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(getTxt(mViewBinding.etPwdAgain)) && mViewBinding.ivDeletePwd3.getVisibility() != View.VISIBLE) {
                    mViewBinding.ivDeletePwd3.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewBinding.ivDeletePwd3.setOnClickListener(v12 -> {
            mViewBinding.etPwdAgain.setText("");
        });
    }

    /**
     * Compares trimmed text. For example, an 11-character number, any code, matching passwords and
     * a ticked box enable the button. register() then re-checks the raw text with extra rules: a
     * code of at least 6 characters and passwords of at least 6.
     */
    private void setBtn() {
        String num = mViewBinding.etNum.getText().toString().trim();
        String code = mViewBinding.etCode.getText().toString().trim();
        String pwd = mViewBinding.etPwd.getText().toString().trim();
        String pwd1 = mViewBinding.etPwdAgain.getText().toString().trim();
        mViewBinding.tvRegister.setEnabled(
                !TextUtils.isEmpty(num) && num.length() == 11
                        && !TextUtils.isEmpty(code)
                        && !TextUtils.isEmpty(pwd)
                        && !TextUtils.isEmpty(pwd1)
                        && pwd.equals(pwd1)
                        && mViewBinding.checkBox.isChecked()
        );
    }

    private CharSequence getTxt(EditText editText) {
        return editText.getText();
    }

    @Override
    public void initData() {
        // Any value posted to finishLogin, including the 0 set in loginOk, closes this screen.
        getGlobalUserStateViewModel().getFinishLogin().observe(this, integer -> {
            finish();
        });

        //2.短信注册
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    //提交验证码
                    runOnUiThread(() -> {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            registerData();
                        } else {
                            closeLoadingDialog();
                            DebugUtil.toast(RegisterActivity.this, "请输入正确的验证码!");
                        }
                    });
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE || event == 8) {
                    //获取验证码
                    runOnUiThread(() -> {
                        // After a successful send, the code button stays disabled until the
                        // countdown finishes; after a failure it is enabled again at once.
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            DebugUtil.toast(RegisterActivity.this, "已发送！");
                            startTimer();
                        } else {
                            DebugUtil.toast(RegisterActivity.this, "验证码发送失败!");
                            mViewBinding.cardCode.setEnabled(true);
                        }
                    });
                }
            }
        };
        SMSSDK.registerEventHandler(eventHandler);
    }

    private void registerData() {
        // Uses the untrimmed number and password. Both callbacks close the loading dialog that
        // register() showed.
        LcLoginUtil.register(getDisposable(), mViewBinding.etNum.getText().toString(), mViewBinding.etPwd.getText().toString(), new LcLoginUtil.LoginListener() {
            @Override
            public void start() {

            }

            @Override
            public void loginOk(AVObject avObject) {
                closeLoadingDialog();
                DebugUtil.toast(RegisterActivity.this, "注册成功!");
                // The name and avatar come from the "name" and "header" keys of the returned
                // object. They go to both the view model and SharedPreferences so later screens
                // can read them.
                String name = avObject.getString("name");
                String headerUrl = avObject.getString("header");
                //用户名
                getGlobalUserStateViewModel().setLogin(true);
                getGlobalUserStateViewModel().setPhoneNum(mViewBinding.etNum.getText().toString());
                getGlobalUserStateViewModel().setName(name);
                //头像
                getGlobalUserStateViewModel().setHeaderUrl(headerUrl);
                //保存...
                SPUtil.put(RegisterActivity.this, "user_name", name);
                //手机号..
                SPUtil.put(RegisterActivity.this, "user_phone_num", mViewBinding.etNum.getText().toString());
                //头像...
                SPUtil.put(RegisterActivity.this, "user_header", headerUrl);
                //密码
                SPUtil.put(RegisterActivity.this, "user_pwd", LcLoginUtil.pwdDigest(mViewBinding.etNum.getText().toString(), mViewBinding.etPwd.getText().toString()));
                //close..
                getGlobalUserStateViewModel().getFinishLogin().setValue(0);
            }

            @Override
            public void error(String error) {
                closeLoadingDialog();
                DebugUtil.toast(RegisterActivity.this, "注册失败,请稍后重试!");
            }
        });

    }

    /**
     * Checks the number is present and 11 characters long before asking SMSSDK for a code. The
     * button is disabled first so repeated taps cannot send more requests before the callback
     * arrives.
     */
    private void getCode() {
        //获取验证码,需要发送
        String numStr = mViewBinding.etNum.getText().toString();
        if (TextUtils.isEmpty(numStr)) {
            DebugUtil.toast(this, "请输入手机号");
            return;
        }
        if (numStr.length() != 11) {
            DebugUtil.toast(this, "请输入11位手机号！");
            return;
        }
        //1.短信验证
        mViewBinding.cardCode.setEnabled(false);
        SMSSDK.getVerificationCode("86", numStr);
    }

    private void startTimer() {
        // Counts down 60 s and ticks each second, showing whole seconds left; at 45300 ms left the
        // label reads "剩余45秒".
        timer = new CountDownTimer(1 * 60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewBinding.tvCode.setText("剩余" + (millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                // Re-enables the code button and restores its label so a new code can be
                // requested.
                mViewBinding.cardCode.setEnabled(true);
                mViewBinding.tvCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null when no code was ever sent, hence the check.
        try {
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //注销注册
        SMSSDK.unregisterEventHandler(eventHandler);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_root) {
            KeyBoardUtil.dismissSoftKeyboard(this);
        } else if (v.getId() == R.id.card_code) {
            getCode();
        } else if (v.getId() == R.id.tv_register) {
            // Checks the agreement box again even though setBtn already ties the button's enabled
            // state to it.
            if (!mViewBinding.checkBox.isChecked()) {
                DebugUtil.toast(this, "请同意用户协议！");
                return;
            }
            register();
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns. The order
     * is: an 11-character number, a code of at least 6 characters, a first password of at least 6,
     * a second password of at least 6, then equal passwords.
     */
    private void register() {
        String num = mViewBinding.etNum.getText().toString();
        String code = mViewBinding.etCode.getText().toString();
        String pwd = mViewBinding.etPwd.getText().toString();
        String pwd1 = mViewBinding.etPwdAgain.getText().toString();
        if (TextUtils.isEmpty(num) || num.length() != 11) {
            DebugUtil.toast(this, "请输入正确的手机号！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            DebugUtil.toast(this, "请输入验证码！");
            return;
        }
        if (code.length() < 6) {
            DebugUtil.toast(this, "请输入正确验证码(6位)！");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            DebugUtil.toast(this, "请输入密码！");
            return;
        }
        if (pwd.length() < 6) {
            DebugUtil.toast(this, "密码长度不能小于6位！");
            return;
        }
        if (TextUtils.isEmpty(pwd1)) {
            DebugUtil.toast(this, "请输入密码！");
            return;
        }
        if (pwd1.length() < 6) {
            DebugUtil.toast(this, "密码长度不能小于6位！");
            return;
        }
        //相等
        if (!pwd.equals(pwd1)) {
            DebugUtil.toast(this, "密码不一致！！");
            return;
        }
        // The account is not created here. Submitting the code only triggers the SMSSDK callback
        // in initData, which calls registerData when the code checks out.
        showLoadingDialog("注册中...");
        //2.注册
        SMSSDK.submitVerificationCode("86", num, code);
    }
}
