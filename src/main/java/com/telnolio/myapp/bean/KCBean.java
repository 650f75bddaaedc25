/*
 * Lists a place's courses, each with an id, a lesson name, a type name, a pictures string and a
 * discounted price.
 */
package com.telnolio.myapp.bean;

import java.util.List;

/**
 * The courses of a place.
 */
public class KCBean {
    private List<ContentListBean> contentList;

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public static class ContentListBean {
        private int id;
        private String lessonName;
        private String typeName;
        private String pics;
        /**
         * Kept as a double, so formatting it for display is up to the caller; it is 0 when unset.
         */
        private double discountprice;

        public int getId() {
            return id;
        }

        public String getLessonName() {
            return lessonName;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getPics() {
            return pics;
        }

        public double getDiscountprice() {
            return discountprice;
        }
    }
}
