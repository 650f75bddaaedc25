/*
 * Sends one fixed query to the understanding endpoint when tv_trans is tapped and logs the reply.
 * The query, language argument and the other request arguments are hard-coded. Only the session id
 * varies: it is made once in init. The reply is written to the debug log as JSON and is not shown
 * on screen.
 */
package com.telnolio.myapp.view.activity;

import android.view.View;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.UnderstandingResultBean;
import com.telnolio.myapp.databinding.UnderstandingActivityBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.DebugUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class UnderstandingActivity extends BaseActivity<UnderstandingActivityBinding> implements View.OnClickListener
{
    public static final String TAG = "UnderstandingActivity";

    private String uid;

    @Override
    protected UnderstandingActivityBinding viewBinding() {
        return UnderstandingActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init()
    {
        setTitleStr("语义理解");
        // The decimal string of the current millisecond time becomes the session id. Every request
        // from this activity instance reuses it.
        uid = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public void initView()
    {
        mViewBinding.tvTrans.setOnClickListener(this);
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_trans) {
            understanding();
        }
    }

    private void understanding()
    {
        // The request always sends the same arguments. Only uid changes between activity
        // instances.
        HttpUtil.getInstance().getUnderstandingResult("4.0", 1, "", "query","合肥今天天气", uid).compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<UnderstandingResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base class through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UnderstandingResultBean result) {
                        DebugUtil.log(TAG, "onSuccess=" + GsonUtil.getInstance().toJson(result));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged and the user sees nothing, so a tap that fails
                        // looks the same as one that succeeds.
                        DebugUtil.log(TAG, "error=" + e.getMessage());
                    }
                });

    }
}
