/*
 * Response holder with a text body and a state block, where the state carries two int codes and a
 * separate boolean.
 */
package com.telnolio.myapp.bean;

public class LanguageKindBean {

    public BodyBean body;
    public StateBean state;

    public static class BodyBean {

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
