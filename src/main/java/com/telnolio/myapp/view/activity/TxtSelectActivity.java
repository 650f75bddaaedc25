/*
 * Screen where selecting text in tvContent brings up a custom action mode supplied by
 * TxtSelectionCallBack. The chosen action arrives in result as a type index together with the
 * selected text; the index is toasted and both are logged. Failures are only logged.
 */
package com.telnolio.myapp.view.activity;

import com.telnolio.myapp.App;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.TxtSelectActivityBinding;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.TxtSelectionCallBack;

public class TxtSelectActivity extends BaseActivity<TxtSelectActivityBinding> {

    public static final String TAG = "TxtSelectActivity";
    @Override
    protected TxtSelectActivityBinding viewBinding() {
        return TxtSelectActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("文本选中");
    }

    @Override
    public void initView() {

        mViewBinding.tvContent.setCustomSelectionActionModeCallback(new TxtSelectionCallBack(mViewBinding.tvContent, new TxtSelectionCallBack.SelectResultListener() {
            @Override
            public void result(int type, String content) {

                //结果返回
                DebugUtil.toast(App.getContext(),"开始讯飞翻译" + type + "！");
                // Both the index and the selected text go to the log, while the toast shows only
                // the index.
                DebugUtil.log(TAG,"index=" + type + "，str=" + content);
            }

            @Override
            public void error(String error) {
                //结果错误回调
                DebugUtil.log(TAG,"msg=" + error);
            }
        }));
    }

    @Override
    public void initData() {

    }
}
