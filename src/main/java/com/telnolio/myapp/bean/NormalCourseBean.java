/*
 * Course summary fields with a cover image nested as front_cover.s, where s holds a url, width and
 * height.
 */
package com.telnolio.myapp.bean;

public class NormalCourseBean {

    public int course_id;
    public String title;
    public FrontCoverBean front_cover;
    public int paid_count;
    public int view_count;
    public int diamond_coins;

    public static class FrontCoverBean {

        public SBean s;
    }

    /**
     * Separate from OpusBean.SBean despite the same shape, so the two are not interchangeable.
     */
    public static class SBean {

        public String url;
        public int width;
        public int height;
    }
}
