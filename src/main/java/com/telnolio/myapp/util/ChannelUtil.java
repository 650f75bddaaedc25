package com.telnolio.myapp.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.telnolio.myapp.App;

/**
 * The release channel, from the manifest's CHANNEL meta-data.
 */
public class ChannelUtil {

    public static String getChannel() {
        try {
            ApplicationInfo info = App.getContext().getPackageManager()
                    .getApplicationInfo(App.getContext().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
