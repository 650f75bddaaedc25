/*
 * A profile tab that shows the signed-in user's name and avatar, or a sign-up placeholder when
 * logged out, and routes its menu rows to other activities. Rows that need an account send
 * logged-out users to LoginActivity with a bottom-in animation instead. init subscribes to the
 * shared user-state view model so later name, avatar and login changes reach the header. initView
 * draws the header once through showInfo and wires the clicks. initData and tabClick measure
 * Glide's photo cache folder for the cache row, and clearing that row deletes the cached files and
 * measures again.
 */
package com.telnolio.myapp.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.telnolio.myapp.App;
import com.telnolio.myapp.R;
import com.telnolio.myapp.databinding.UserBinding;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.LoginUtil;
import com.telnolio.myapp.util.MainEvent;
import com.telnolio.myapp.view.activity.AboutUsActivity;
import com.telnolio.myapp.view.activity.CollectionActivity;
import com.telnolio.myapp.view.activity.EditInfoActivity;
import com.telnolio.myapp.view.activity.LoginActivity;
import com.telnolio.myapp.view.activity.ReportActivity;
import com.telnolio.myapp.view.activity.SettingActivity;
import com.telnolio.myapp.view.activity.UserAgreementActivity;
import com.telnolio.myapp.view.activity.WebViewActivityBack;

import java.io.File;
import java.util.Objects;

public class User extends BaseFragment<UserBinding> {

    public static final String TAG = "User";
    /**
     * Divisors for getFormatSize, which picks the largest unit below the size, so sizes under KB
     * show in bytes.
     */
    private static final int B = 1;
    private static final int KB = 1024;
    private static final int MB = 1048576;
    private static final int GB = 1073741824;

    @Override
    public void init() {
        // Updates are dropped while logged out, so a late name value cannot replace the
        // placeholder that showInfo wrote.
        getGlobalUserStateViewModel().getName().observe(User.this, s -> {
            if (getGlobalUserStateViewModel().isNotLogin()) {
                return;
            }
            mViewBinding.tvName.setText(s);
        });
        getGlobalUserStateViewModel().getHeaderUrl().observe(User.this, s -> {
            if (getGlobalUserStateViewModel().isNotLogin()) {
                return;
            }
            // Only values containing "http" go to Glide; null, empty or local values show the app
            // logo instead.
            if (s != null && !TextUtils.isEmpty(s) && s.contains("http")) {
                GlideUtil.loadPic(s, mViewBinding.iv);
            } else {
                mViewBinding.iv.setImageResource(R.drawable.ic_logo);
            }
        });
        // Login, logout and password change all make showInfo read the login state and the view
        // model again, so the header switches between the placeholder and the user's data.
        getGlobalUserStateViewModel().getUserAction().observe(this,
                integer -> {
                    if (MainEvent.TYPE_CHANGE_PWD == integer
                            || MainEvent.TYPE_LOGOUT == integer || integer == MainEvent.TYPE_LOGIN) {
                        showInfo();
                    }
                });

    }

    @Override
    public void initView() {
        showInfo();
        mViewBinding.titleWhite.flBack.setVisibility(View.GONE);
        mViewBinding.titleWhite.tvTitle.setText("我的");
        // The header row opens the profile editor for a logged-in user, otherwise the login
        // screen.
        mViewBinding.llTop.setOnClickListener(view -> {
            if (!LoginUtil.isLogin()) {
                IntentUtil.startActivity(getActivity(), LoginActivity.class);
                requireActivity().overridePendingTransition(R.anim.bottom_in_anim, R.anim.no_anim);
                return;
            }
            IntentUtil.startActivity(getActivity(), EditInfoActivity.class);
        });
        mViewBinding.titleWhite.tvRight.setText("设置");
        mViewBinding.titleWhite.llRight.setVisibility(View.VISIBLE);
        mViewBinding.titleWhite.llRight.setOnClickListener(view -> {
            if (LoginUtil.isLogin()) {
                IntentUtil.startActivity(getActivity(), SettingActivity.class);
            }else {
                IntentUtil.startActivity(getActivity(), LoginActivity.class);
                requireActivity().overridePendingTransition(R.anim.bottom_in_anim, R.anim.no_anim);
            }
        });

        mViewBinding.tvAbout.setOnClickListener(view -> IntentUtil.startActivity(getActivity(), AboutUsActivity.class));
        mViewBinding.llClear.setOnClickListener(view -> {
            // The cache label holds the text getFormatSize writes for a zero-byte folder, and that
            // text contains this character, so an empty cache only shows a toast.
            if (mViewBinding.tvClear.getText().toString().contains("无")) {
                DebugUtil.toast(getContext(), "暂无缓存！");
            } else {
                DebugUtil.toast(getContext(), "缓存已清理！");
                // clear runs before initData, so the label is measured again after the deletion
                // and shows the size that is left.
                clear(Objects.requireNonNull(Glide.getPhotoCacheDir(Objects.requireNonNull(getContext()))));
                initData();
            }
        });
        mViewBinding.tvCollection.setOnClickListener(view -> {
            if (!LoginUtil.isLogin()) {
                IntentUtil.startActivity(getActivity(), LoginActivity.class);
                requireActivity().overridePendingTransition(R.anim.bottom_in_anim, R.anim.no_anim);
                return;
            }
            IntentUtil.startActivity(getActivity(),CollectionActivity.class);
        });

        // The delay only holds back the toast, and no version lookup takes place.
        mViewBinding.tvUpdate.setOnClickListener(view -> mViewBinding.tvUpdate.postDelayed(() -> DebugUtil.toast(App.getContext(), "已是最新版本!"), 1000));
        mViewBinding.tvXieyi.setOnClickListener(view -> IntentUtil.startActivity(getActivity(),UserAgreementActivity.class));

        mViewBinding.tvXieyi1.setOnClickListener(view -> IntentUtil.startActivityWithString(getActivity(),WebViewActivityBack.class, "url","http://app.example/privacy.html"));

        mViewBinding.tvReport.setOnClickListener(view -> {
            if (!LoginUtil.isLogin()) {
                IntentUtil.startActivity(getActivity(), LoginActivity.class);
                requireActivity().overridePendingTransition(R.anim.bottom_in_anim, R.anim.no_anim);
                return;
            }
            IntentUtil.startActivity(requireActivity(),ReportActivity.class);
        });
    }

    /**
     * Reads the current LiveData values directly, so it works before any observer has fired, for
     * example when the view is first built.
     */
    private void showInfo() {

        if (!LoginUtil.isLogin()) {
            mViewBinding.tvName.setText("登录/注册");
            mViewBinding.iv.setImageResource(R.drawable.ic_logo);
        } else {
            mViewBinding.tvName.setText(getGlobalUserStateViewModel().getName().getValue());
            String headerUrl = getGlobalUserStateViewModel().getHeaderUrl().getValue();
            if (headerUrl != null && !TextUtils.isEmpty(headerUrl) && headerUrl.contains("http")) {
                GlideUtil.loadPic(headerUrl, mViewBinding.iv);
            } else {
                mViewBinding.iv.setImageResource(R.drawable.ic_logo);
            }
        }

    }

    @Override
    public void initData() {
        // Converts the total byte count of the cache folder into the display label.
        String formatSize = getFormatSize(getFolderSize(Glide.getPhotoCacheDir(Objects.requireNonNull(getContext()))));
        mViewBinding.tvClear.setText(formatSize);
    }

    /**
     * Takes the size as a float and returns the label with a unit, or the no-cache label for zero.
     * For example 1536 is not below KB but is below MB, so it becomes 1536/1024 = 1.5 and the
     * label is "1.5KB".
     */
    private String getFormatSize(float size) {
        String s;
        if (size == 0) {
            return "暂无缓存";
        }
        if (size < KB) {
            s = getStr(size / B) + "B";
        } else if (size < MB) {
            s = getStr(size / KB) + "KB";
        } else {
            // Sizes from MB up are split here: below GB they use MB, anything larger uses GB.
            if (size < GB) {
                return getStr(size / MB) + "MB";
            }

            return getStr(size / GB) + "GB";
        }
        return s;
    }

    // Keeps at most two decimal places without rounding
    private String getStr(float number) {
        String str = String.valueOf(number);
        if (str.contains(".")) {
            // The dot is escaped because split takes a regular expression.
            String[] split = str.split("\\.");
            return split[0] + "." + (split[1].length() > 2 ? split[1].substring(0, 2) : split[1]);
        }

        return str + ".00";
    }

    /**
     * Adds up the lengths of regular files and recurses into each subdirectory, so nested cache
     * folders count toward the total.
     */
    private long getFolderSize(File file) {
        long size = 0;
        File[] fileList = file.listFiles();
        for (File value : fileList) {
            size = size + (value.isDirectory() ? getFolderSize(value) : value.length());
        }
        return size;
    }

    /**
     * Deletes files at every depth but keeps the directories themselves, and ignores the result of
     * each delete.
     */
    private void clear(File file) {
        File[] fileList = file.listFiles();
        for (File value : fileList) {
            if (value.isDirectory()) {
                clear(value);
            } else {
                value.delete();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public UserBinding viewBinding() {
        return UserBinding.inflate(getLayoutInflater());
    }

    @Override
    public void tabClick() {
        // initData writes to tvClear, so a tab click before the view exists does nothing.
        if (getView() != null) {
            initData();
        }
    }
}
