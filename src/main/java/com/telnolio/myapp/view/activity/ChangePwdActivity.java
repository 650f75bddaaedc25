/*
 * Lets the user set a new password after an SMS code sent to the phone number stored under
 * "user_phone_num" is checked. initData registers an SMSSDK event handler. Tapping the code card
 * calls getCode, and a completed send starts a 60-second countdown. The reset button runs
 * resetPwd's checks and then submits the code. The handler's submit branch calls changePwd, which
 * on success logs out and posts TYPE_CHANGE_PWD through the shared user-state view model; this
 * activity also observes that model and finishes when the event arrives. onDestroy cancels the
 * last timer and unregisters the handler.
 */
package com.telnolio.myapp.view.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.leancloud.AVObject;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.ChangePwdActivityBinding;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.KeyBoardUtil;
import com.telnolio.myapp.util.LcLoginUtil;
import com.telnolio.myapp.util.MainEvent;
import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.util.TitleBarUtil;
import com.telnolio.myapp.util.TxtWatchListener;
import com.telnolio.myapp.view.dialog.LoadingDialog;

public class ChangePwdActivity extends BaseActivity<ChangePwdActivityBinding> implements View.OnClickListener{
    private LoadingDialog loadingDialog;
    /**
     * Set by startTimer on each completed code send. onDestroy cancels only the timer held here.
     */
    private CountDownTimer timer;
    /**
     * Kept in a field so that onDestroy unregisters the same instance that initData registered.
     */
    private EventHandler eventHandler;

    @Override
    protected ChangePwdActivityBinding viewBinding() {
        return ChangePwdActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("");
        setBackStr("    ");
        loadingDialog=new LoadingDialog(this,-1,"加载中...");
        TitleBarUtil.setStatusBar(getWindow(),true);
    }

    @Override
    public void initView() {
        mViewBinding.tvResetPwd.setSelected(true);
        mViewBinding.llRoot.setOnClickListener(this);
        mViewBinding.cardCode.setOnClickListener(this);
        mViewBinding.tvResetPwd.setOnClickListener(this);
        mViewBinding.tvResetPwd.setSelected(true);
        // The code field and both password fields all re-run setBtn, so the reset button's enabled
        // state follows every edit.
        mViewBinding.etCode.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String s) {
                setBtn();
            }
        });
        mViewBinding.etNewPwd.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String s) {
                // The clear icon is visible only while this field holds text.
                mViewBinding.ivDeletePwd1.setVisibility(!TextUtils.isEmpty(s) ? View.VISIBLE : View.INVISIBLE);
                setBtn();
            }
        });
        // Gaining focus shows the clear icon if the field has text, and losing focus hides it, so
        // only the focused field offers clearing.
        mViewBinding.etNewPwd.setOnFocusChangeListener((view, isFocus) -> {
            if (isFocus) {
                if (!TextUtils.isEmpty(getTxt(mViewBinding.etNewPwd)) && mViewBinding.ivDeletePwd1.getVisibility() != View.VISIBLE) {
                    mViewBinding.ivDeletePwd1.setVisibility(View.VISIBLE);
                }
            } else {
                if (mViewBinding.ivDeletePwd1.getVisibility() != View.INVISIBLE) {
                    mViewBinding.ivDeletePwd1.setVisibility(View.INVISIBLE);
                }
            }
        });
        mViewBinding.ivDeletePwd1.setOnClickListener(view -> mViewBinding.etNewPwd.setText(""));
        mViewBinding.etNewPwdAgain.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String s) {
                mViewBinding.ivDeletePwd2.setVisibility(!TextUtils.isEmpty(s) ? View.VISIBLE : View.INVISIBLE);
                setBtn();
            }
        });
        mViewBinding.etNewPwdAgain.setOnFocusChangeListener((view, isFocus) -> {
            if (isFocus) {
                if (!TextUtils.isEmpty(getTxt(mViewBinding.etNewPwdAgain)) && mViewBinding.ivDeletePwd2.getVisibility() != View.VISIBLE) {
                    mViewBinding.ivDeletePwd2.setVisibility(View.VISIBLE);
                }
            } else {
                if (mViewBinding.ivDeletePwd2.getVisibility() != View.INVISIBLE) {
                    mViewBinding.ivDeletePwd2.setVisibility(View.INVISIBLE);
                }
            }
        });
        mViewBinding.ivDeletePwd2.setOnClickListener(view -> mViewBinding.etNewPwdAgain.setText(""));
        // Fires when logout posts TYPE_CHANGE_PWD. The activity then finishes with needFinishAnim
        // cleared, after LoginActivity has already been started.
        getGlobalUserStateViewModel().getUserAction().observe(this,data->{
            if(MainEvent.TYPE_CHANGE_PWD==data){
                needFinishAnim=false;
                finish();
            }
        });
    }

    /**
     * Enables the button only when all three fields are non-blank after trimming and the trimmed
     * passwords are equal. For example, "abc " and "abc" enable it, but resetPwd compares the
     * untrimmed text and then stops with its mismatch toast.
     */
    private void setBtn() {
        String code = mViewBinding.etCode.getText().toString().trim();
        String pwd1 = mViewBinding.etNewPwd.getText().toString().trim();
        String pwd2 = mViewBinding.etNewPwdAgain.getText().toString().trim();
        mViewBinding.tvResetPwd.setEnabled(
                !TextUtils.isEmpty(code)
                        && !TextUtils.isEmpty(pwd1)
                        && !TextUtils.isEmpty(pwd2)
                        && pwd1.equals(pwd2));
    }

    private CharSequence getTxt(EditText et) { return et.getText();}

    @Override
    public void initData() {
        // SMSSDK delivers results through afterEvent, and every branch moves onto the UI thread
        // with runOnUiThread before touching views or showing toasts.
        eventHandler= new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Results of a code request (EVENT_GET_VERIFICATION_CODE or event 8) either start
                // the countdown or re-enable the code card so that the user can ask again.
                if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE || event == 8) {
                    runOnUiThread(() -> {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            //显示按钮变成文字倒计时
                            DebugUtil.toast(ChangePwdActivity.this,"已发送！");
                            startTimer();
                        } else {
                            DebugUtil.toast(ChangePwdActivity.this,"验证码发送失败!");
                            //短信发送失败
                            mViewBinding.cardCode.setEnabled(true);
                        }
                    });
                }else if(event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE){
                    // Results of checking the code: success goes on to changePwd, and failure
                    // closes the loading dialog that resetPwd opened.
                    runOnUiThread(() -> {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            changePwd();
                        } else {
                            closeLoadingDialog();
                            DebugUtil.toast(ChangePwdActivity.this,"请输入正确的验证码!");
                        }
                    });
                }
            }
        };
        SMSSDK.registerEventHandler(eventHandler);

    }

    private void changePwd() {
        // Sends the untrimmed new password for the stored phone number. The loading dialog stays
        // open until loginOk or error closes it.
        LcLoginUtil.changePwd(getDisposable(),SPUtil.getString(this, "user_phone_num"),mViewBinding.etNewPwd.getText().toString(), new LcLoginUtil.LoginListener() {
            @Override
            public void start() {

            }

            @Override
            public void loginOk(AVObject avObject) {
                closeLoadingDialog();
                DebugUtil.toast(ChangePwdActivity.this,"修改成功，请重新登录！");
                // After a successful change the user must sign in again with the new password.
                logout();
            }

            @Override
            public void error(String error) {
                closeLoadingDialog();
                DebugUtil.toast(ChangePwdActivity.this,"修改失败,请稍后重试!");
            }
        });
    }

    private void startTimer() {
        // Runs for 60000 ms, ticking every 1000 ms. The label shows whole seconds by integer
        // division, so 59999 ms displays 59. The card stays disabled from getCode until onFinish
        // re-enables it.
        timer=new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewBinding.tvCode.setText("剩余"+millisUntilFinished/1000+"秒");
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
    public void onClick(View v) {
        // A tap on the root layout only hides the soft keyboard.
        if(v.getId()==R.id.ll_root){
            KeyBoardUtil.dismissSoftKeyboard(this);
        }else if(v.getId()==R.id.card_code){
            getCode();
        }else if(v.getId()==R.id.tv_reset_pwd){
            resetPwd();
        }
    }

    /**
     * Runs its checks in order, and the first one that fails shows a toast and returns. The code
     * must be non-empty and at least 6 characters long (longer codes pass). Both passwords must be
     * present and equal, and the new password must not digest to the stored "user_pwd". Only after
     * all these pass does it show the loading dialog and submit the code.
     */
    private void resetPwd() {
        String code = mViewBinding.etCode.getText().toString();
        String newPwd = mViewBinding.etNewPwd.getText().toString();
        String newPwdAgain = mViewBinding.etNewPwdAgain.getText().toString();
        if(TextUtils.isEmpty(code)){
            DebugUtil.toast(this,"请输入验证码！");
            return;
        }
        if(code.length()<6){
            DebugUtil.toast(this,"请输入正确验证码(6位)！");
            return;
        }
        if(TextUtils.isEmpty(newPwd)){
            DebugUtil.toast(this,"请输入新密码！");
            return;
        }
        if(TextUtils.isEmpty(newPwdAgain)){
            DebugUtil.toast(this,"请再次输入新密码！");
            return;
        }
        if(!newPwd.equals(newPwdAgain)){
            DebugUtil.toast(this,"密码不一致！");
            return;
        }
        // Compared with the digest of the password stored under "user_pwd".
        if(LcLoginUtil.pwdDigest(SPUtil.getString(this,"user_phone_num"),newPwd).equals(SPUtil.getString(this,"user_pwd"))){
            DebugUtil.toast(this,"不能与原密码相同！");
            return;
        }
        String phoneNum = SPUtil.getString(this, "user_phone_num");
        showLoadingDialog("修改中...");
        // Sent with "86" and the stored phone number. The outcome arrives in the EventHandler's
        // EVENT_SUBMIT_VERIFICATION_CODE branch.
        SMSSDK.submitVerificationCode("86",phoneNum,code);

    }

    private void logout(){
        // Clears the login state and opens LoginActivity with a bottom-in animation. It then posts
        // TYPE_CHANGE_PWD, which this activity's own observer handles by finishing.
        getGlobalUserStateViewModel().setLogin(false);
        IntentUtil.startActivity(this, LoginActivity.class);
        overridePendingTransition(R.anim.bottom_in_anim, R.anim.no_anim);
        getGlobalUserStateViewModel().setUserAction(MainEvent.TYPE_CHANGE_PWD);
    }

    private void getCode() {
        // The card is disabled before the request, so repeated taps cannot start several sends. It
        // is re-enabled on a failed send or when the countdown ends.
        mViewBinding.cardCode.setEnabled(false);
        SMSSDK.getVerificationCode("86",
                SPUtil.getString(this, "user_phone_num"));//获取验证码

    }
    private void closeLoading() {
        loadingDialog.dismiss();
    }
    private void showLoading(){
        loadingDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timer is still null if no code was ever sent successfully. Cancelling it stops ticks
        // from updating views after destruction.
        try{
            if(timer!=null){
                timer.cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Matches the registration in initData, so no later SMS events reach this activity.
        SMSSDK.unregisterEventHandler(eventHandler);
    }
}
