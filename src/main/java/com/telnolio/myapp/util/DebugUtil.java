package com.telnolio.myapp.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.telnolio.myapp.App;

public class DebugUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, "" + msg);
    }

    /**
     * A null context falls back to the application context.
     */
    public static void toast(Context context, String msg) {
        Toast.makeText(context == null ? App.getContext() : context, msg, Toast.LENGTH_SHORT).show();
    }
}
