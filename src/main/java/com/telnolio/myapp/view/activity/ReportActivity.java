/*
 * Feedback screen with a text box and a submit button. The text box's live length drives a
 * character counter and enables or disables the submit button. Submitting asks for confirmation in
 * a dialog. Confirming shows a loading dialog, waits 500 ms on the text box's message queue, then
 * closes the dialog, shows a success toast and finishes the activity. Cancelling the dialog does
 * nothing.
 */
package com.telnolio.myapp.view.activity;

import android.text.TextUtils;

import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.ReportaCtivityBinding;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.TxtWatchListener;
import com.telnolio.myapp.view.dialog.CommonDialog;

public class ReportActivity extends BaseActivity<ReportaCtivityBinding> {

    public static final String TAG = "ReportActivity";

    @Override
    protected ReportaCtivityBinding viewBinding() {
        return ReportaCtivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        setBackStr("意见反馈");
    }

    @Override
    public void initView() {
        mViewBinding.et.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String str) {
                // The submit button is enabled only while the box holds at least one character, so
                // clearing the text disables it again.
                boolean rBool = !TextUtils.isEmpty(str);
                mViewBinding.tvReport.setEnabled(rBool);
                if (rBool) {
                    // The counter shows the current length against 300, e.g. 12 characters give
                    // "12/300字"; an empty box shows 0 instead.
                    mViewBinding.tvNum.setText(str.length() + "/300" + "字");
                } else {
                    mViewBinding.tvNum.setText("0/300" + "字");
                }
            }
        });

        mViewBinding.tvReport.setOnClickListener(v -> {
            CommonDialog.Builder.newBuilder()
                    .setContext(this)
                    .setTitle("提交反馈意见")
                    .setDesc("感谢您的宝贵意见,我们收到后会第一时间处理!")
                    .setOkMsg("确认提交")
                    .setCancelMsg("先不提交")
                    .setOkCancelListener(new CommonDialog.OnOKCancelListener() {
                        @Override
                        public void ok() {
                            showLoadingDialog("反馈中...");
                            // postDelayed on the text box runs the closing steps on the main
                            // thread after 500 ms, so the loading dialog stays visible for at
                            // least that long.
                            mViewBinding.et.postDelayed(() -> {
                                closeLoadingDialog();
                                DebugUtil.toast(null,"反馈成功!");
                                finish();
                            }, 500);
                        }

                        @Override
                        public void cancel() {

                        }
                    })
                    .build().show();
        });
    }

    @Override
    public void initData() {

    }
}
