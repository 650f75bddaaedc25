/*
 * Hosts the main tabbed screen. initView builds a TabHost over fl_container and, until the user
 * agrees, shows a privacy dialog whose answer is saved under "tag_dialog" and reported to MobSDK.
 * Tab 2 holds a Lesson fragment, which is refreshed both when that tab is selected and whenever
 * the activity resumes on it. Back sends the task to the background instead of closing, and
 * changeTab and toVideoTab let other code switch tabs.
 */
package com.telnolio.myapp.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.IndexMainActivityBinding;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.util.TitleBarUtil;
import com.telnolio.myapp.view.dialog.PrivateDialog;
import com.telnolio.myapp.view.fragment.Lesson;
import com.telnolio.myapp.view.widget.TabHost;
import com.mob.MobSDK;

public class IndexMainActivity extends BaseActivity<IndexMainActivityBinding> {

    @Override
    protected IndexMainActivityBinding viewBinding() {
        return IndexMainActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_NONE;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(TabHost.TAB, mViewBinding.tabHost.getCurrentTab());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void init() {
        TitleBarUtil.setStatusBar(getWindow(), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cast holds only while tab 2's fragment is a Lesson; any other fragment there would
        // throw ClassCastException.
        if (mViewBinding.tabHost.getCurrentTab() == 2) {
            Lesson lesson = (Lesson) mViewBinding.tabHost.getCurrentFragment();
            lesson.fresh();
        }
    }

    @Override
    public void initView() {


        TabHost.Builder.newBuilder()
                .setBundle(bundle).setActivity(this)
                .setManager(getSupportFragmentManager())
                .setContainerId(R.id.fl_container)
                .setFragments()
                .build(mViewBinding.tabHost).setOnTabChangedListener(position -> {
            // Selecting tab 2 refreshes Lesson the same way onResume does, so its data is
            // refreshed on both paths.
            if (position == 2) {
                Lesson lesson = (Lesson) mViewBinding.tabHost.getCurrentFragment();
                lesson.fresh();
            }
        });


        // Only ok() stores "tag_dialog" as true. Until then the dialog shows on every launch, and
        // afterwards consent is reported as granted on each launch without it.
        if (!SPUtil.getBoolean(this, "tag_dialog")) {
            privateDialog = PrivateDialog.Builder.newBuilder()
                    .setContext(IndexMainActivity.this)
                    .setTitle("用户隐私协议")
                    .setDesc("xxx")
                    .setOkMsg("同意")
                    .setCancelMsg("暂不使用")
                    .setOkCancelListener(new PrivateDialog.OnOKCancelListener() {
                        @Override
                        public void ok() {
                            SPUtil.put(IndexMainActivity.this, "tag_dialog", true);
                            submitPolicyGrant(true);
                        }

                        @Override
                        public void cancel() {
                            // Declining reports false and closes without the finish animation. The
                            // flag stays unset, so the dialog appears again next launch.
                            submitPolicyGrant(false);
                            needFinishAnim = false;
                            finish();
                        }
                    })
                    .build();
            privateDialog.setOnPrivateListener(new PrivateDialog.OnPrivateListener() {
                @Override
                public void toUser() {
                    IntentUtil.startActivity(IndexMainActivity.this, UserAgreementActivity.class);
                }

                @Override
                public void toPrivate() {
                    IntentUtil.startActivityWithString(IndexMainActivity.this, WebViewActivityBack.class, "url", "http://policy-site.example/privacy.html");
                }
            });
            privateDialog.show();
        } else {
            submitPolicyGrant(true);
        }
    }

    private PrivateDialog privateDialog;

    private void submitPolicyGrant(boolean isOk) {
        // Each call starts a new thread so the MobSDK call runs off the main thread; nothing waits
        // for it to finish.
        new Thread(() -> {
            MobSDK.submitPolicyGrantResult(isOk, null);
        }).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back keeps the activity alive in the background, so returning resumes it instead of
            // recreating it, and onResume then refreshes Lesson if tab 2 is current.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void changeTab(int index) {
        mViewBinding.tabHost.setCurrentTab(index);
    }


    public void toVideoTab() {
        // Tab index 1 is taken as the video tab.
        mViewBinding.tabHost.setCurrentTab(1);
    }

    @Override
    public void initData() {

    }
}
