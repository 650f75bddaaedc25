/*
 * Resets a password after verifying an SMS code. getCode disables the code button and asks SMSSDK
 * to send a code. The EventHandler registered in initData then either starts a 60-second countdown
 * or re-enables the button. resetPwd validates the form, shows a loading dialog and submits the
 * code. A successful verification event calls changePwd, which updates the password through
 * LcLoginUtil and finishes the screen. onDestroy cancels the timer and unregisters the handler.
 */
package com.telnolio.myapp.view.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.leancloud.AVObject;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.telnolio.myapp.util.TitleBarUtil;
import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.ForgetPwdActivityBinding;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.KeyBoardUtil;
import com.telnolio.myapp.util.LcLoginUtil;
import com.telnolio.myapp.util.TxtWatchListener;
import com.telnolio.myapp.view.dialog.LoadingDialog;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdActivityBinding> implements View.OnClickListener {
    /**
     * Created anew in startTimer each time a code is sent successfully, and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Kept so onDestroy can unregister the same instance that initData registered.
     */
    private EventHandler eventHandler;


    private LoadingDialog loadingDialog;

    @Override
    protected ForgetPwdActivityBinding viewBinding() {
        return ForgetPwdActivityBinding.inflate(getLayoutInflater());
    }


    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("");
        setBackStr("    ");
        loadingDialog = new LoadingDialog(this, -1, "加载中...");
        TitleBarUtil.setStatusBar(getWindow(), true);
    }

    @Override
    public void initView() {

        mViewBinding.llRoot.setOnClickListener(this);
        mViewBinding.cardCode.setOnClickListener(this);
        mViewBinding.tvRegister.setOnClickListener(this);

        // Selected state is set once here; whether the button can be clicked is controlled
        // separately by setBtn through setEnabled.
        mViewBinding.tvRegister.setSelected(true);

        mViewBinding.etNum.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String string) {
                // The clear icon follows emptiness while typing. The focus listener below also
                // hides it whenever the field loses focus.
                mViewBinding.ivDeletePwd1.setVisibility(TextUtils.isEmpty(string) ? View.INVISIBLE : View.VISIBLE);
                setBtn();
            }
        });

        // On focus gain the icon reappears only if the field already has text. On focus loss it is
        // always hidden, so only the focused field shows its clear button.
        mViewBinding.etNum.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if (mViewBinding.ivDeletePwd1.getVisibility() != View.INVISIBLE) {
                    mViewBinding.ivDeletePwd1.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(getTxt(mViewBinding.etNum)) && mViewBinding.ivDeletePwd1.getVisibility() != View.VISIBLE) {
                    mViewBinding.ivDeletePwd1.setVisibility(View.VISIBLE);
                }
            }
        });

        // The code field has no clear icon; it only re-evaluates the reset button.
        mViewBinding.etCode.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String string) {
                setBtn();
            }
        });

        mViewBinding.ivDeletePwd1.setOnClickListener(view -> mViewBinding.etNum.setText(""));

        mViewBinding.etPwd.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String string) {
                mViewBinding.ivDeletePwd2.setVisibility(TextUtils.isEmpty(string) ? View.INVISIBLE : View.VISIBLE);
                setBtn();
            }
        });

        mViewBinding.etPwd.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if (mViewBinding.ivDeletePwd2.getVisibility() != View.INVISIBLE) {
                    mViewBinding.ivDeletePwd2.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(getTxt(mViewBinding.etPwd)) && mViewBinding.ivDeletePwd2.getVisibility() != View.VISIBLE) {
                    mViewBinding.ivDeletePwd2.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewBinding.ivDeletePwd2.setOnClickListener(view -> mViewBinding.etPwd.setText(""));


        mViewBinding.etPwdAgain.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String string) {
                mViewBinding.ivDeletePwd3.setVisibility(TextUtils.isEmpty(string) ? View.INVISIBLE : View.VISIBLE);
                setBtn();
            }
        });

        mViewBinding.etPwdAgain.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if (mViewBinding.ivDeletePwd3.getVisibility() != View.INVISIBLE) {
                    mViewBinding.ivDeletePwd3.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(getTxt(mViewBinding.etPwdAgain)) && mViewBinding.ivDeletePwd3.getVisibility() != View.VISIBLE) {
                    mViewBinding.ivDeletePwd3.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewBinding.ivDeletePwd3.setOnClickListener(view -> mViewBinding.etPwdAgain.setText(""));
    }


    /**
     * Called after every text change in the four fields. It enables the reset button only when the
     * trimmed number is exactly 11 characters, the code is non-empty, and both passwords are
     * non-empty and equal. For example, a 10-character number, or "abc123" against "abc124", keeps
     * it disabled.
     */
    private void setBtn() {
        String num = mViewBinding.etNum.getText().toString().trim();
        String code = mViewBinding.etCode.getText().toString().trim();
        String pwd = mViewBinding.etPwd.getText().toString().trim();
        String pwdAgain = mViewBinding.etPwdAgain.getText().toString().trim();
        // The disabled state in this expression means resetPwd can run only once these basic rules
        // hold; resetPwd then adds the length checks.
        mViewBinding.tvRegister.setEnabled(!(TextUtils.isEmpty(num) || num.length() != 11 || TextUtils.isEmpty(code)
                || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain) || !pwd.equals(pwdAgain)));
    }

    private CharSequence getTxt(EditText editText) {
        return editText.getText();
    }

    @Override
    public void initData() {

        //是否关闭界面
        getGlobalUserStateViewModel().getFinishLogin().observe(this, s -> finish());


        //验证手机号初始化
        SMSSDK.registerEventHandler(eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                //获取验证码(短信或语音)的回调
                if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE || event == 8) {
                    runOnUiThread(() -> {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            DebugUtil.toast(ForgetPwdActivity.this, "已发送！");
                            // The code button stays disabled after a successful send until the
                            // countdown's onFinish re-enables it.
                            startTimer();
                        } else {
                            DebugUtil.toast(ForgetPwdActivity.this, "验证码发送失败!");
                            // On a send failure the button is re-enabled at once so the user can
                            // retry without waiting.
                            mViewBinding.cardCode.setEnabled(true);
                        }

                    });

                //提交验证码的回调
                } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    runOnUiThread(() -> {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            // A correct code continues to changePwd, which keeps the loading
                            // dialog open until LcLoginUtil reports back.
                            changePwd();
                        } else {
                            // The loading dialog shown in resetPwd is closed here on a wrong code,
                            // since changePwd is never reached.
                            closeLoadingDialog();
                            DebugUtil.toast(ForgetPwdActivity.this, "请输入正确的验证码!");
                        }

                    });
                }
            }

        });
    }

    private void changePwd() {
        // Reads the number and new password from the fields when verification succeeds, not when
        // resetPwd ran. A successful change closes the screen so the user logs in again.
        LcLoginUtil.changePwd(getDisposable(), mViewBinding.etNum.getText().toString(),
                mViewBinding.etPwd.getText().toString(), new LcLoginUtil.LoginListener() {
                    @Override
                    public void loginOk(AVObject result) {
                        closeLoadingDialog();
                        DebugUtil.toast(ForgetPwdActivity.this, "修改成功,请重新登录!");
                        finish();
                    }

                    @Override
                    public void error(String message) {
                        closeLoadingDialog();
                        DebugUtil.toast(ForgetPwdActivity.this, "修改失败,请稍后重试!");
                    }

                    @Override
                    public void start() {

                    }
                });
    }

    private void getCode() {
        String phone = mViewBinding.etNum.getText().toString();
        // Only an empty number is rejected here. The 11-character rule is applied only by setBtn
        // and resetPwd.
        if (TextUtils.isEmpty(phone)) {
            DebugUtil.toast(this, "请输入手机号");
            return;
        }
        // Disabled before the request so the user cannot send it twice while the result is
        // pending.
        mViewBinding.cardCode.setEnabled(false);
        SMSSDK.getVerificationCode("86", phone);

    }

    private void closeLoading() {
        loadingDialog.dismiss();
    }

    private void showLoading() {
        loadingDialog.show();
    }

    private void startTimer() {
        // Counts down 60 seconds with one-second ticks. A tick with 59000 ms left shows 59
        // seconds. onFinish restores the label and re-enables the code button.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewBinding.tvCode.setText("剩余" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                mViewBinding.cardCode.setEnabled(true);
                mViewBinding.tvCode.setText("获取验证码");
            }
        };
        timer.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to views after the activity is destroyed.
        try {
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //注销验证码事件
        SMSSDK.unregisterEventHandler(eventHandler);
    }

    @Override
    public void onClick(View v) {
        //键盘
        if (v.getId() == R.id.ll_root) {
            KeyBoardUtil.dismissSoftKeyboard(this);
        }
        //验证码
        else if (v.getId() == R.id.card_code) {
            getCode();
        }
        //重置密码
        else if (v.getId() == R.id.tv_register) {
            resetPwd();
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns. The number must be
     * exactly 11 characters, the code at least 6, each password at least 6, then both passwords
     * must match. Unlike setBtn, these checks use the untrimmed text.
     */
    private void resetPwd() {
        String phone = mViewBinding.etNum.getText().toString();
        String code = mViewBinding.etCode.getText().toString();
        String pwd = mViewBinding.etPwd.getText().toString();
        String pwdAgain = mViewBinding.etPwdAgain.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            DebugUtil.toast(this, "请输入正确的手机号！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            DebugUtil.toast(this, "请输入验证码！");
            return;
        } else {
            if (code.length() < 6) {
                DebugUtil.toast(this, "请输入正确验证码(6位)！");
                return;
            }
        }
        if (TextUtils.isEmpty(pwd)) {
            DebugUtil.toast(this, "请输入新密码！");
            return;
        } else {
            if (pwd.length() < 6) {
                DebugUtil.toast(this, "密码长度不能小于6位！");
                return;
            }
        }
        if (TextUtils.isEmpty(pwdAgain)) {
            DebugUtil.toast(this, "请再次输入新密码！");
            return;
        } else {
            if (pwdAgain.length() < 6) {
                DebugUtil.toast(this, "密码长度不能小于6位！");
                return;
            }
        }
        if (!pwd.equals(pwdAgain)) {
            DebugUtil.toast(this, "密码不一致！！");
            return;
        }
        // The dialog is closed later by the SMS handler on a wrong code, or by changePwd's
        // listener after the password update.
        showLoadingDialog("修改中...");
        SMSSDK.submitVerificationCode("86", phone, code);

    }
}
