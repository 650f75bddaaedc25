/*
 * Collects the eight image fields of an Image bean, image1 through image8 in order, and drops the
 * null or empty ones. A bean with only image1 and image3 set yields a two-element list.
 */
package com.telnolio.myapp.util;

import android.text.TextUtils;

import com.telnolio.myapp.bean.Image;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImgUtil {
    public static List<String> getImgs(Image image) {
        List<String> images = new ArrayList<>();
        images.add(image.image1);
        images.add(image.image2);
        images.add(image.image3);
        images.add(image.image4);
        images.add(image.image5);
        images.add(image.image6);
        images.add(image.image7);
        images.add(image.image8);
        // Removal goes through the iterator so the list can shrink while it is being walked.
        Iterator<String> it = images.iterator();
        while (it.hasNext()) {
            String x = it.next();
            if (TextUtils.isEmpty(x)) {
                it.remove();
            }
        }
        return images;
    }
}
