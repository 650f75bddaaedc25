/*
 * Models a two-level tree: data.children is the list of sections, and each section's children
 * holds items whose extra carries an id, two texts and two images.
 */
package com.telnolio.myapp.bean;

import java.util.List;

/**
 * home.json: sections (children) each with a title, a style and their items.
 */
public class HomeDataBean {

    public DataBean data;

    public static class DataBean {
        public List<ChildrenBeanX> children;

        /**
         * Any list or nested bean here may be null, so readers must check each level before going
         * deeper.
         */
        public static class ChildrenBeanX {
            public String title;
            public String style;
            public List<ChildrenBean> children;

            public static class ChildrenBean {
                public ExtraBean extra;

                public static class ExtraBean {
                    public String id;
                    public String text1;
                    public String text2;
                    public String image1;
                    public String image2;
                }
            }
        }
    }
}
