package com.telnolio.myapp.bean;

/**
 * A place's banner: images holds the picture entries as one string, e.g.
 * {"url":"http://host/a.jpg"},{"url":"http://host/b.jpg"}.
 */
public class AutoBeans {
    private String images;

    public String getImages() {
        return images;
    }
}
