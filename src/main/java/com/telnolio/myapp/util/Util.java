/*
 * Gives the picker hooks their working folders and a default crop options object.
 */
package com.telnolio.myapp.util;

import com.telnolio.myapp.App;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Paths and editor options for the picker hooks.
 */
class Util {

    static String getSandboxPath() {
        return dir("Sandbox");
    }

    static String getSandboxCameraOutputPath() {
        return dir("Camera");
    }

    static UCrop.Options buildOptions() {
        return new UCrop.Options();
    }

    private static String dir(String name) {
        // The folders sit under the app's external files directory, in "Sandbox" or "Camera".
        File dir = new File(App.getContext().getExternalFilesDir(""), name);
        // The result of mkdirs is not checked, so an existing folder passes through unchanged.
        dir.mkdirs();
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }
}
