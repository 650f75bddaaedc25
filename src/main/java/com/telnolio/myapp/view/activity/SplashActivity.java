/*
 * Start screen that asks a LeanCloud table for this app's channel entry and routes the user from
 * it. initData queries the "app" class by appid and reads switch_type and url from the first
 * match. It then opens the native home screen, the in-app web view or an external browser, and
 * finishes. A failed query, or any problem reading the result, goes through toMain, which opens
 * the native home screen after a short delay.
 */
package com.telnolio.myapp.view.activity;

import android.content.Intent;
import android.net.Uri;

import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;

import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.SplashActivityBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.util.ChannelUtil;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.TitleBarUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

public class SplashActivity extends BaseActivity<SplashActivityBinding> {

    public static final String TAG = "SplashActivity";

    @Override
    protected SplashActivityBinding viewBinding() {
        return SplashActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_NONE;
    }


    @Override
    public void init() {
        needFinishAnim = false;
        TitleBarUtil.setStatusBar(getWindow(), true);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        //构建查询实例
        AVQuery<AVObject> query = new AVQuery<>("app");
        // Rows are matched on appid equal to the channel string, so the channel decides which
        // configuration row is used.
        query.whereEqualTo("appid", ChannelUtil.getChannel());
        query.findInBackground().subscribe(new Observer<List<AVObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<AVObject> avObjects) {
                try {
                    DebugUtil.log("students","students=" + GsonUtil.getInstance().toJson(avObjects));
                    // Only the first matching row is used; any further rows with the same appid
                    // are ignored.
                    ConcurrentMap<String, Object> appData = avObjects.get(0).getServerData();
                    // Any value other than 0 or 1 opens url in an external browser. An empty
                    // result, a missing or non-integer switch_type, or a url that no app can open
                    // throws an exception and falls back to toMain.
                    int switchType = (Integer)appData.get("switch_type");//开关 0:原生首页 1:内置网页 2:浏览器打开
                    String url = (String)appData.get("url");//应用地址
                    if(0 == switchType){
                        IntentUtil.startActivity(SplashActivity.this, IndexMainActivity.class);
                    }else if(1 == switchType){
                        // The url reaches the web view under the "url" string extra.
                        IntentUtil.startActivityWithString(SplashActivity.this, WebViewActivityBack.class, "url", url);
                    }else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                    // Reached after any of the three branches, so the splash closes once a target
                    // has been started.
                    finish();
                }catch (Exception e){
                    toMain();
                }
            }

            @Override
            public void onError(Throwable e) {
                toMain();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void toMain(){
        // The 100 ms delay runs on the root view's queue. The same steps serve both the error
        // callback and a failed read of the result.
        mViewBinding.getRoot().postDelayed(() -> {
            IntentUtil.startActivity(SplashActivity.this, IndexMainActivity.class);
            finish();
        },100);
    }
}
