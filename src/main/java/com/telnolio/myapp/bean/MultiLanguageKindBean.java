/*
 * Response holder like LanguageKindBean, but the body carries a trackId and a list of results
 * instead of a single text.
 */
package com.telnolio.myapp.bean;

import java.util.List;

public class MultiLanguageKindBean {

    public BodyBean body;
    public StateBean state;

    public static class BodyBean {

        public String trackId;
        public List<Info> results;

    }
    /**
     * Private, so code outside MultiLanguageKindBean cannot name Info and sees entries of results
     * only as Object.
     */
    private static class Info {

        public String text;
        public String desc;
        public String label;
    }

    public static class StateBean {

        public int code;
        public int ok;
        public boolean success;
    }
}
