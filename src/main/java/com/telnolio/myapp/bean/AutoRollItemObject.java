package com.telnolio.myapp.bean;

/**
 * One page of AutoRollLayout: its picture url, with an optional title, link and id.
 */
public class AutoRollItemObject {
    private final String imgUrl;
    private final String title;
    private final String linkUrl;
    private final String id;

    public AutoRollItemObject(String imgUrl, String title, String linkUrl, String id) {
        this.imgUrl = imgUrl;
        this.title = title;
        this.linkUrl = linkUrl;
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
