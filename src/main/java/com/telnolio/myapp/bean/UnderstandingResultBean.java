package com.telnolio.myapp.bean;

/**
 * Answer of the semantic understanding service.
 */
public class UnderstandingResultBean {
    public int rc;
    public String text;
    public String service;
    public String uid;
    public AnswerBean answer;

    public static class AnswerBean {
        public String text;
    }
}
