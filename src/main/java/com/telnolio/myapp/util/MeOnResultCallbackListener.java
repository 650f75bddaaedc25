/*
 * Receives PictureSelector results and cancellations, but both callbacks have empty bodies, so
 * selections and cancels are dropped here.
 */
package com.telnolio.myapp.util;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {
    public static final String TAG = "MeOnResultCallbackListener";

    @Override
    public void onResult(ArrayList<LocalMedia> result) {

    }

    @Override
    public void onCancel() {

    }

}
