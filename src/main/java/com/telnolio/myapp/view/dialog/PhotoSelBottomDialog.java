/*
 * A bottom sheet with camera, album and cancel entries. The constructor injects the three views
 * and makes this dialog their click listener. It then docks the window at the bottom at full
 * width, and onClick sends the first two entries to the caller's listener.
 */
package com.telnolio.myapp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnolio.myapp.R;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;

/**
 * Bottom sheet choosing where a picture comes from: the camera or the album.
 */
public class PhotoSelBottomDialog extends Dialog implements View.OnClickListener {
    private final SelectListener listener;

    @ViewInject(id = R.id.tv_camera, needClick = true)
    View tv_camera;
    @ViewInject(id = R.id.tv_photo, needClick = true)
    View tv_photo;
    @ViewInject(id = R.id.tv_cancel, needClick = true)
    View tv_cancel;

    public PhotoSelBottomDialog(Activity activity, SelectListener listener) {
        super(activity, R.style.dialog);
        this.listener = listener;
        View view = LayoutInflater.from(activity).inflate(R.layout.photo_sel_dialog_layout, null);
        setContentView(view);
        // All three fields are needClick, so every entry goes through onClick.
        ViewInjectUtil.initNotInActivity(this, view);
        // Window changes come after setContentView, so the sheet sits at the bottom spanning the
        // screen width with its content's height.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_camera) {
            // The camera and album entries leave the dialog open; only the cancel entry closes it
            // here.
            listener.camera();
        } else if (v.getId() == R.id.tv_photo) {
            listener.photo();
        } else {
            // Any view other than the camera and album entries, in practice tv_cancel, dismisses
            // without calling the listener.
            dismiss();
        }
    }

    public interface SelectListener {
        void camera();

        void photo();
    }
}
