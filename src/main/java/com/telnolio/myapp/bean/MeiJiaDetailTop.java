/*
 * Holds a detail response: a DataBean with name, cover, description and sharing info, plus error
 * fields at the top. All members are public fields with no logic.
 */
package com.telnolio.myapp.bean;

import java.util.List;

public class MeiJiaDetailTop {

    public DataBean data;
    public int error_code;
    public String error_message;
    public Object extra;
    public Object error_description;

    public static class DataBean {

        public String name;
        public CoverBean cover;
        public String description;
        public SnsShareEntityBean sns_share_entity;
        /**
         * An int, so an absent value reads as 0.
         */
        public int activity_end_time;
        public int opus_count;
        public String activity_description;

        public static class CoverBean {

            /**
             * The cover image URL is reached through cover.l.url; any link in that chain may be
             * null.
             */
            public LBean l;

            public static class LBean {

                public String url;
            }
        }

        public static class SnsShareEntityBean {

            public String title;
            public String text;
            public WeappBean weapp;
            public String share_entity_id;
            public String link_url;
            public String image_url;
            /**
             * Wildcard element type, so entries can be read only as Object.
             */
            public List<?> extra_actions;

            public static class WeappBean {

                public String weapp_id;
                public String weapp_type;
                public String path;
                public String image_url;
            }
        }
    }
}
