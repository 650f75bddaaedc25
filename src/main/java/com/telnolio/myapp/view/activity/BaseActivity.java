/*
 * Base class for the app's activities: it inflates a ViewBinding, optionally wraps it under a
 * shared title bar, and runs the setup hooks in a fixed order. onCreate calls viewBinding and
 * getActivityTheme, then initMvp, init, initView and initData, so subclasses can use mViewBinding
 * and the title bar from init onward. Rx subscriptions go into one lazily created
 * CompositeDisposable that is disposed in onDestroy. finish and onPause both hide the soft
 * keyboard, and finish can also play a closing animation.
 */
package com.telnolio.myapp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.RIGHT_BUTTON;
import com.telnolio.myapp.databinding.BaseTitleLayoutBinding;
import com.telnolio.myapp.util.KeyBoardUtil;
import com.telnolio.myapp.view.Init;
import com.telnolio.myapp.view.widget.TitleLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Activity基类
 */
public abstract class BaseActivity<T extends ViewBinding> extends FinalActivity implements Init {

    public static final String TAG = "BaseActivity";

    //使用viewBinding
    protected T mViewBinding;

    private TitleLayout titleLayout;

    protected CompositeDisposable mDisposable;

    protected Bundle bundle;

    //titleLayout点击返回默认关闭
    protected boolean backClickFinish = true;

    //退出是否需要动画
    public boolean needFinishAnim = true;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first launch savedInstanceState is null, so bundle is null too. It is only non-null
        // when the activity is being recreated.
        setBundle(savedInstanceState);
        useViewBinding();
        // The binding must exist before these hooks run, because subclasses touch mViewBinding
        // inside init and initView; initView also runs before initData.
        initMvp();
        init();
        initView();
        initData();
    }

    //使用viewBinding替代findViewById
    private void useViewBinding() {
        mViewBinding = viewBinding();
        setContentViewWithViewBinding(mViewBinding, getActivityTheme());
    }

    private void setContentViewWithViewBinding(T viewBinding, APP_THEME theme) {
        View content = viewBinding.getRoot();
        // THEME_NONE shows the binding's root alone, so no title layout is created and titleLayout
        // stays null.
        if (APP_THEME.THEME_NONE != theme) {
            BaseTitleLayoutBinding binding = BaseTitleLayoutBinding.inflate(getLayoutInflater());
            LinearLayout linearLayout = binding.getRoot();
            // The content fills the rest of the column under the title.
            linearLayout.addView(content, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            setContentView(linearLayout);
            initTitleView(theme, binding);    //初始化titlelayout
            // Only THEME_WHITE gets a white status bar; every other themed screen, THEME_BLUE
            // included, gets dark red.
            setImmersionBar(APP_THEME.THEME_WHITE == theme ? R.color.cl_white : R.color.cl_dark_red);
        } else {
            setContentView(content);
        }
    }

    private void setImmersionBar(int color) {
        ImmersionBar.with(this)
                .statusBarColor(color)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
    }

    private void setBundle(@Nullable Bundle savedInstanceState) {
        bundle = savedInstanceState;
    }

    private void initTitleView(APP_THEME theme, BaseTitleLayoutBinding binding) {
        titleLayout = binding.titleLayout;
        titleLayout.initView(this, theme);
        titleLayout.setBackClickListener(v -> {
            titleBackClick();
            // Subclasses that clear backClickFinish keep the screen open and handle the back click
            // only through titleBackClick.
            if (backClickFinish) {
                finish();
            }
        });
    }

    /**
     * The title helpers here call titleLayout directly, so they may only be used when
     * getActivityTheme is not THEME_NONE.
     */
    protected void setBackStr(String backStr) {
        titleLayout.setBackStr(backStr);
    }

    protected void setLeftStrWithNoArrow(String leftStr) {
        titleLayout.setLeftWithNoArrow(leftStr);
    }

    protected void hideBackView() {
        titleLayout.hideBackView();
    }

    protected abstract APP_THEME getActivityTheme();

    protected void setTitleStr(String titleName) {
        // A null or empty title is ignored and the title layout's current text stays.
        if (!TextUtils.isEmpty(titleName)) {
            titleLayout.setTitleName(titleName);
        }
    }

    protected void setTitleStrWithBold(String titleName) {
        if (!TextUtils.isEmpty(titleName)) {
            titleLayout.setTitleStrWithBold(titleName);
        }
    }

    protected void setRightClickViews(RIGHT_BUTTON btn_type, TitleLayout.OnRightClickViewsListener listener, Object... icosObjs) {
        // If no icons or no listener are given, nothing is changed on the title bar.
        if (icosObjs == null || icosObjs.length <= 0 || listener == null) {
            return;
        }
        titleLayout.setRightClickViews(btn_type, listener, icosObjs);
    }

    @Override
    public void finish() {
        super.finish();
        // super.finish runs first; the keyboard dismissal and the transition override follow while
        // the activity is still attached.
        KeyBoardUtil.dismissSoftKeyboard(this);
        if (needFinishAnim) {
            overridePendingTransition(R.anim.trans_pre_in_back, R.anim.trans_pre_out_back);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtil.dismissSoftKeyboard(this);
    }

    protected void titleBackClick() {

    }

    /**
     * Created on first use, so activities that never subscribe never allocate one; addDisposable
     * goes through here.
     */
    public CompositeDisposable getDisposable() {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        return mDisposable;
    }

    protected void addDisposable(Disposable disposable) {
        getDisposable().add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }


    protected void unSubscribe() {
        if (mDisposable != null) {
            // After dispose, RxJava's CompositeDisposable disposes anything added to it at once,
            // so late callbacks do not start new work.
            mDisposable.dispose();
        }
    }

    public abstract void init();

    public abstract void initData();

    public abstract void initView();

    @Override
    public void initMvp() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void freshData() {

    }


    protected abstract T viewBinding();
}
