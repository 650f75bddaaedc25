/*
 * Shows the user_agreement string resource as plain text in tvDesc, under a back bar titled with
 * the same label. It has no data loading and no click handling.
 */
package com.telnolio.myapp.view.activity;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.UserAgreementActivityBinding;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseActivity<UserAgreementActivityBinding>
{
    @Override
    protected UserAgreementActivityBinding viewBinding() {
        return UserAgreementActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setBackStr("用户协议");
    }

    @Override
    public void initView() {
        String str = getString(R.string.user_agreement);
        mViewBinding.tvDesc.setText(str);
    }

    @Override
    public void initData() {

    }
}
