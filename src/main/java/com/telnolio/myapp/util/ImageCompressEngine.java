/*
 * Compresses the images in a PictureSelector list with Luban and writes each result back onto its
 * LocalMedia entry. onStartCompress turns each available path into a Uri and hands the whole batch
 * to Luban. Luban's listener then updates the entry at the index it reports. The caller's callback
 * runs with the whole list when the entry at the last index reports back, whether it succeeded or
 * failed. The list passed in is read again inside the listener, so its order and size must not
 * change before that callback runs.
 */
package com.telnolio.myapp.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

class ImageCompressEngine implements CompressEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> call) {
        List<Uri> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LocalMedia media = list.get(i);
            String availablePath = media.getAvailablePath();
            // Content and http paths are already Uris and are parsed as they are; any other path
            // is treated as a local file and wrapped with Uri.fromFile.
            Uri uri = (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath))
                    ? Uri.parse(availablePath)
                    : Uri.fromFile(new File(availablePath));
            data.add(uri);
        }
        // With an empty list, list.size() - 1 is -1 and no success index could ever match it, so
        // the callback is fired here instead.
        if (data.size() == 0) {
            call.onCall(list);
            return;
        }
        Luban.with(context)
                .load(data)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Only local image paths are compressed; http URLs and non-image paths
                        // fail this predicate.
                        return (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path));
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Keeps the source extension, so "photo.png" becomes a generated name
                        // starting CMP_ plus ".png"; a path with no dot gets ".jpg".
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int i, File compressFile) {
                // The index lines up with the list because data was built in the same order, one
                // Uri per entry.
                LocalMedia media = list.get(i);
                if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                    media.setCompressed(true);
                    media.setCompressPath(compressFile.getAbsolutePath());
                    // The sandbox path points at the compressed file only when isQ is true;
                    // otherwise it is cleared to null.
                    media.setSandboxPath(SdkVersionUtils.isQ() ? media.getCompressPath() : null);
                }
                // Completion is tied to the last index, not to a count of finished items.
                if (i == list.size() - 1) {
                    call.onCall(list);
                }
            }

            @Override
            public void onError(int i, Throwable throwable) {
                // An index of -1 has no entry to reset, so nothing is changed and the callback
                // does not fire from this branch.
                if (i != -1) {
                    LocalMedia media = list.get(i);
                    media.setCompressed(false);
                    media.setCompressPath(null);
                    media.setSandboxPath(null);
                    if (i == list.size() - 1) {
                        call.onCall(list);
                    }
                }
            }
        }).launch();
    }
}
