package com.telnolio.myapp.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts screens with the app's slide-in transition.
 */
public class IntentUtil {

    public static void startActivity(Activity activity, Class<?> cls) {
        startAnimWithIntent(activity, new Intent(activity, cls));
    }

    public static void startActivityWithString(Activity activity, Class<?> cls, String key, String value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        startAnimWithIntent(activity, intent);
    }

    public static void startAnimWithIntent(Activity activity, Intent intent) {
        activity.startActivity(intent);
        startAnim(activity);
    }

    public static void startAnim(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void toPhoneCall(String phoneNum, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
    }
}
