/*
 * Holds cooperation entries, each with an id, title, picture and phone. There are no setters, so
 * only reflection can fill the fields.
 */
package com.telnolio.myapp.bean;

import java.util.List;

/**
 * One bundled cooperation file (hezuo1 to hezuo3).
 */
public class HZBean {
    private List<ListBean> list;

    /**
     * Returns the stored list itself, so changes made by callers show in this bean; it is null
     * until set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String title;
        private String picture;
        private String phone;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getPhone() {
            return phone;
        }
    }
}
