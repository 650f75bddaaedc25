/*
 * Copies selected media into the app sandbox and reports the media back with its index. A content
 * path gets a sandbox copy stored as the sandbox path. When isOldSandboxFile is set, a second copy
 * becomes the original path, and the original flag is true only when that copy returns a non-empty
 * path. The callback runs in every case, whether or not any copy was made.
 */
package com.telnolio.myapp.util;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

class MeSandboxFileEngine implements SandboxFileEngine {

    @Override
    public void onStartSandboxFileTransform(Context context, boolean isOldSandboxFile, int index, LocalMedia media, OnCallbackIndexListener<LocalMedia> call) {
        if (PictureMimeType.isContent(media.getAvailablePath())) {
            String pathToSandboxPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
            media.setSandboxPath(pathToSandboxPath);
        }

        // 若只需要获取原图路径下沙盒文件可开启此配置项
        if (isOldSandboxFile) {
            String pathToSandboxPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
            media.setOriginalPath(pathToSandboxPath);
            media.setOriginal(!TextUtils.isEmpty(pathToSandboxPath));
        }
        // Passing the index back lets the caller match this media to its place in the list.
        call.onCall(media, index);
    }
}
