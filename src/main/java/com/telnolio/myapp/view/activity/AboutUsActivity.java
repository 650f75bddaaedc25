/*
 * Screen that shows the app version under a blue title bar.
 */
package com.telnolio.myapp.view.activity;

import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.AboutUsActivityBinding;
import com.telnolio.myapp.util.AppUtil;

public class AboutUsActivity extends BaseActivity<AboutUsActivityBinding> {

    public static final String TAG = "AboutUsActivity";

    @Override
    protected AboutUsActivityBinding viewBinding() {
        return AboutUsActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        // setBackStr works here only because THEME_BLUE is not THEME_NONE, so BaseActivity has
        // already created the title layout.
        setBackStr("关于");


        // The label reads "版本号 : " followed by AppUtil's version name, for example "版本号 : 1.2.0".
        mViewBinding.tvVersion.setText("版本号 : " + AppUtil.getVersionName(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
