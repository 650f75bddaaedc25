/*
 * Lists member cards, each with an id, a card name and a holder name, a numeric type and a picture
 * url, read through getters only.
 */
package com.telnolio.myapp.bean;

import java.util.List;

/**
 * Member cards of a place or of one spot.
 */
public class HomeCardBean {
    private List<ContentListBean> contentList;

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public static class ContentListBean {
        private int id;
        private String card_name;
        private String name;
        /**
         * Stays 0 unless set, so a missing type reads as 0 rather than failing.
         */
        private int card_type;
        private String pic_url;

        public int getId() {
            return id;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getName() {
            return name;
        }

        public int getCard_type() {
            return card_type;
        }

        public String getPic_url() {
            return pic_url;
        }
    }
}
