/*
 * Replaces PictureSelector's camera with SimpleCameraX for photos and video, while audio mode only
 * shows a toast. Videos last between 2 and 10 seconds at 25 frames per second. Output goes to the
 * sandbox camera path, and previews are loaded with Glide.
 */
package com.telnolio.myapp.util;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.telnolio.myapp.App;

class MeOnCameraInterceptListener implements OnCameraInterceptListener {


    @Override
    public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
        if (cameraMode == SelectMimeType.ofAudio()) {
            DebugUtil.toast(App.getContext(), "自定义录音功能，请自行扩展");
        } else {
            SimpleCameraX camera = SimpleCameraX.of();
            camera.setCameraMode(cameraMode);
            camera.setVideoFrameRate(25);
            camera.setRecordVideoMaxSecond(10);
            camera.setRecordVideoMinSecond(2);
            // The bit rate is 3 * 1024 * 1024 = 3,145,728.
            camera.setVideoBitRate(3 * 1024 * 1024);
            camera.isDisplayRecordChangeTime(true);
            camera.setOutputPathDir(Util.getSandboxCameraOutputPath());
            camera.setImageEngine((context, url, imageView) -> Glide.with(context)
                    .load(url)
                    .into(imageView));
            camera.start(fragment.getActivity(), fragment, requestCode);
        }
    }
}
