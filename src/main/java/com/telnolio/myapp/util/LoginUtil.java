/*
 * Derives login state from SPUtil preferences: a user counts as logged in when "user_phone_num" is
 * non-empty, and logout calls SPUtil.clear. isOk accepts a LoginBean when either its code or its
 * status is 200.
 */
package com.telnolio.myapp.util;

import android.content.Context;
import android.text.TextUtils;

import com.telnolio.myapp.App;
import com.telnolio.myapp.bean.LoginBean;

public class LoginUtil {

    public static boolean isLogin() {
        return !TextUtils.isEmpty(SPUtil.getString(App.getContext(), "user_phone_num"));
    }

    public static String getUserNum() {
        return SPUtil.getString(App.getContext(), "user_phone_num");
    }

    public static void logout(Context context) {
        SPUtil.clear(context);
    }

    public static boolean isOk(LoginBean bean) {
        return bean.code == 200 || bean.status == 200;
    }

}
