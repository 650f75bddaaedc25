package com.telnolio.myapp.bean;

/**
 * &lt;corId&gt;_video_id.json: the first chapter video of a course, -1 for a course shown as a list.
 */
public class VideoIdBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int videoId;

        public int getVideoId() {
            return videoId;
        }
    }
}
