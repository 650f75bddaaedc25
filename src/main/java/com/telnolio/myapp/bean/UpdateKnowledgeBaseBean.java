package com.telnolio.myapp.bean;

/**
 * Answer of a knowledge base update.
 */
public class UpdateKnowledgeBaseBean {
    public int rc;
    public String sid;
    public int updated;
}
