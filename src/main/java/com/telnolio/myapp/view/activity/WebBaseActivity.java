/*
 * Base activity that gives subclasses one shared Gson instance and a centred LoadingView popup,
 * created the first time it is shown.
 */
package com.telnolio.myapp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.telnolio.myapp.view.widget.LoadingView;

public class WebBaseActivity extends AppCompatActivity {

    private LoadingView loadingView;

    /**
     * Holder class whose static Gson is built when the holder is first used, which happens on the
     * first getGson call.
     */
    public static class GsonSingleton {
        private static final Gson gson = new Gson();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public Gson getGson() {
        return GsonSingleton.gson;
    }

    /**
     * 显示Loading
     */
    public void showLoadingView(Context context, String loadingText) {
        // The view is built with the first context passed in; later calls reuse it whatever
        // context they pass. The text is updated on every call, even while the view is showing.
        if (this.loadingView == null) {
            this.loadingView = new LoadingView(context,true);
        }
        this.loadingView.setLoadingText(loadingText);
        if (this.loadingView.isShowing()) {
            return;
        }
        this.loadingView.showAtLocation(Gravity.CENTER, 0, 0);
    }

    /**
     * 销毁Loading
     */
    public void dismissLoadingView() {
        // Does nothing if the view was never created or is not showing.
        if (this.loadingView != null) {
            if (this.loadingView.isShowing()) {
                this.loadingView.dismiss();
            }
        }
    }
}
