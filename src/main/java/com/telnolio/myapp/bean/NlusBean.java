/*
 * Holds a parsed language response: the service, sid and text, an answer, a dialog with status and
 * slots, and a list of semantic matches.
 */
package com.telnolio.myapp.bean;

import java.util.List;

public class NlusBean {

    public String service;
    public String sid;
    public String text;
    public AnswerBean answer;
    public int rc;
    public DialogBean dialog;
    public List<SemanticBean> semantic;

    public static class AnswerBean {

        public String type;
        public String text;
    }

    public static class DialogBean {

        public int status;
        public ReactionBean reaction;
        /**
         * Typed SlotsBean, while SemanticBean.slots below has a wildcard type, so the two slot
         * lists are read differently.
         */
        public List<SlotsBean> slots;

    }

    public static class ReactionBean {

        public String text;
    }

    public static class SlotsBean {

        public String name;
        public String normValue;
        public String value;
    }

    public static class SemanticBean {

        public String intent;
        /**
         * An int here, while KbqaServiceBean keeps score as a String.
         */
        public int score;
        public String template;
        public List<?> slots;
        public String entrypoint;
    }
}
