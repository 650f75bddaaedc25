package com.telnolio.myapp.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Album, camera and preview through PictureSelector, with the app's compress, sandbox, edit and
 * camera hooks.
 */
public class MediaPickerUtil {

    /**
     * Picks up to maxNum items of mimeType from the album. canEdit adds the editor to the preview,
     * compress runs Luban on the result.
     */
    public static void getMedia(Activity activity, int mimeType, boolean canEdit, boolean compress, int maxNum,
                                OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .setImageEngine(GlideEngine.INSTANCE)
                .setCompressEngine(compress ? new ImageCompressEngine() : null)
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setEditMediaInterceptListener(canEdit ? new MeOnMediaEditInterceptListener() : null)
                .setCameraInterceptListener(new MeOnCameraInterceptListener())
                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                .setSelectionMode(maxNum > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(maxNum)
                .isDisplayCamera(true)
                .forResult(listener);
    }

    /**
     * Takes one photo or video with the camera.
     */
    public static void takeMedia(Activity activity, int mimeType, boolean canEdit, boolean compress,
                                 OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openCamera(mimeType)
                .setCompressEngine(compress ? new ImageCompressEngine() : null)
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCameraInterceptListener(new MeOnCameraInterceptListener())
                .forResult(listener);
    }

    public static void preview(Activity activity, int position, ArrayList<LocalMedia> list) {
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideEngine.INSTANCE)
                .startActivityPreview(position, false, list);
    }

    private enum GlideEngine implements ImageEngine {
        INSTANCE;

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            if (ImageLoaderUtils.assertValidRequest(context)) {
                Glide.with(context).load(url).into(imageView);
            }
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            if (ImageLoaderUtils.assertValidRequest(context)) {
                Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
            }
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            loadGridImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (ImageLoaderUtils.assertValidRequest(context)) {
                Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
            }
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
