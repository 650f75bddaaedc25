package com.telnolio.myapp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnolio.myapp.R;

/**
 * A loading popup over the whole window, with a spinner and a text.
 */
public class LoadingView extends PopupWindow {
    private final Activity activity;
    private final TextView tvMsg;

    /**
     * With outsideTouchable, a tap outside the box closes it.
     */
    public LoadingView(Context context, boolean outsideTouchable) {
        super(LayoutInflater.from(context).inflate(R.layout.loading_dialog_layout, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity = (Activity) context;
        tvMsg = getContentView().findViewById(R.id.tv_msg);
        setOutsideTouchable(outsideTouchable);
    }

    public void setLoadingText(String text) {
        tvMsg.setText(text);
    }

    public void showAtLocation(int gravity, int x, int y) {
        showAtLocation(activity.getWindow().getDecorView(), gravity, x, y);
    }
}
