package com.telnolio.myapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.telnolio.myapp.R;

/**
 * Blocking dialog with a spinner and a message.
 */
public class LoadingDialog extends Dialog {

    /**
     * styleId -1 takes the app's dialog style.
     */
    public LoadingDialog(Context context, int styleId, String msg) {
        super(context, styleId == -1 ? R.style.dialog : styleId);
        setContentView(R.layout.loading_dialog_layout);
        ((TextView) findViewById(R.id.tv_msg)).setText(msg);
        setCancelable(false);
    }
}
