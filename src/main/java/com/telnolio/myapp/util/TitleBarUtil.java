package com.telnolio.myapp.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar helpers: a transparent bar over the content, or a coloured bar above it.
 */
public class TitleBarUtil {

    public static void setStatusBar(Window window) {
        setStatusBar(window, false);
    }

    /**
     * Draws the content under a transparent status bar; darkFont picks dark icons for light
     * screens.
     */
    public static void setStatusBar(Window window, boolean darkFont) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }

    public static void initStatusBarColor(Activity activity, int colorRes) {
        ImmersionBar.with(activity).statusBarColor(colorRes).fitsSystemWindows(true).init();
    }
}
