package com.telnolio.myapp.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    public static void loadPic(String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }
}
