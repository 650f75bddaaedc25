package com.telnolio.myapp.http;

import com.google.gson.Gson;

/**
 * One shared Gson for the whole app.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
