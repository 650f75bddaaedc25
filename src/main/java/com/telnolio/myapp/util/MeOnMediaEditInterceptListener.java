/*
 * Opens UCrop on the media being edited and writes the result to a new .jpeg file named with a
 * CROP_ prefix in the sandbox directory. Options come from Util.buildOptions with the bottom
 * controls forced visible. The request code is passed through so the result returns to the same
 * fragment.
 */
package com.telnolio.myapp.util;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

class MeOnMediaEditInterceptListener implements OnMediaEditInterceptListener {

    @Override
    public void onStartMediaEdit(Fragment fragment, LocalMedia currentMedia, int requestCode) {
        String currentEditPath = currentMedia.getAvailablePath();
        // Content paths are used as Uris directly; every other path is wrapped as a file Uri.
        Uri inputUri = PictureMimeType.isContent(currentEditPath) ? Uri.parse(currentEditPath) : Uri.fromFile(new File(currentEditPath));
        Uri destinationUri = Uri.fromFile(new File(Util.getSandboxPath(), DateUtils.getCreateFileName("CROP_") + ".jpeg"));
        UCrop.Options options = Util.buildOptions();
        options.setHideBottomControls(false);
        UCrop uCrop = UCrop.of(inputUri, destinationUri);
        uCrop.withOptions(options);
        uCrop.startEdit(fragment.getActivity(), fragment, requestCode);
    }
}
