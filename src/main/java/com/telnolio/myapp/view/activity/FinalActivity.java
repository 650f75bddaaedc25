/*
 * Base activity holding one lazily created loading dialog, whose message is fixed by the first
 * showLoadingDialog call because later messages are ignored. It also exposes the app-wide
 * GlobalViewModel held by App.
 */
package com.telnolio.myapp.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.telnolio.myapp.App;
import com.telnolio.myapp.view.dialog.LoadingDialog;
import com.telnolio.myapp.viewmodel.GlobalViewModel;

public class FinalActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    protected void showLoadingDialog(String loadingMsg) {
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this,-1,loadingMsg);
        }
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }

    }

    protected void closeLoadingDialog() {
        if(loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    public GlobalViewModel getGlobalUserStateViewModel() {
        return App.getContext().getGlobalViewModel();
    }

}
