/*
 * Lists bookable venues with an id, name, index picture, sport and price, plus two day strings,
 * one for weekdays and one for weekends, all read through getters.
 */
package com.telnolio.myapp.bean;

import java.util.List;

/**
 * Venues that take bookings.
 */
public class YuDingBean {
    private List<ContentListBean> contentList;

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public static class ContentListBean {
        private int id;
        private String venue_name;
        private String index_pic;
        private String sport_name;
        /**
         * The price is a double that stays 0 when unset.
         */
        private double price;
        /**
         * week_day and week_end_day are kept as text and not parsed, so their format is whatever
         * the source gives.
         */
        private String week_day;
        private String week_end_day;

        public int getId() {
            return id;
        }

        public String getVenue_name() {
            return venue_name;
        }

        public String getIndex_pic() {
            return index_pic;
        }

        public String getSport_name() {
            return sport_name;
        }

        public double getPrice() {
            return price;
        }

        public String getWeek_day() {
            return week_day;
        }

        public String getWeek_end_day() {
            return week_end_day;
        }
    }
}
