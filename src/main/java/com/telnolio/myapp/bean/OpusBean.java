/*
 * Holds one shared item: its user with avatar, a cover image, content text, a video url and a
 * collected flag.
 */
package com.telnolio.myapp.bean;

public class OpusBean {

    public int share_id;
    public UserBean user;
    public CoverBean cover;
    public boolean collected;
    public String content;
    public String video_url;

    public static class UserBean {

        public int uid;
        public String nickname;
        public AvatarBean avatar;

        public String verified_type;
        public String verified_desc;
    }

    public static class AvatarBean {

        public SBeanX s;
    }

    /**
     * SBeanX and SBean have the same fields but are distinct types; avatar.s and cover.s cannot be
     * swapped.
     */
    public static class SBeanX {

        public String url;
        public int width;
        public int height;
    }

    public static class CoverBean {

        public SBean s;
    }

    public static class SBean {

        public String url;
        public int width;
        public int height;
    }
}
