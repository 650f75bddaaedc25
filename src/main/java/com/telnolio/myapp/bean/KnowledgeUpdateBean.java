/*
 * Describes a knowledge update as public fields: ids, a target and a list of UpdateBean entries.
 * Each UpdateBean holds an operation and its own list of ContentBean rows.
 */
package com.telnolio.myapp.bean;

import java.util.List;

public class KnowledgeUpdateBean {

    public String sid;
    public String operation;
    public String knowledgebase_type;
    public int type;
    public String target;
    public List<String> knowledgebase_id;
    public List<UpdateBean> update;

    public static class UpdateBean {

        public String operation;
        public List<ContentBean> content;
    }

    /**
     * Declared beside UpdateBean rather than inside it; it is the element type of
     * UpdateBean.content.
     */
    public static class ContentBean {

        public String entity;
        public String property;
        public String value;
        public int id;
        public int hot;
        public String alias;
    }
}
