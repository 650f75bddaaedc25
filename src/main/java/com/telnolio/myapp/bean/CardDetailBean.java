/*
 * Holds one member-card record: a list of cards, the venues they can be used at and the gym they
 * belong to. Each nested type is a plain holder with getters only. A field that is never filled
 * keeps its Java default, null for the objects and lists and 0 for price and card_type.
 */
package com.telnolio.myapp.bean;

import java.util.List;

/**
 * One member card with the venues it is good for and its gym.
 */
public class CardDetailBean {
    private List<CardsBean> cards;
    private List<VenuesBean> venues;
    private GymBean gym;

    public List<CardsBean> getCards() {
        return cards;
    }

    public List<VenuesBean> getVenues() {
        return venues;
    }

    public GymBean getGym() {
        return gym;
    }

    public static class CardsBean {
        private String card_name;
        /**
         * A double, so a price such as 99.5 keeps its fraction.
         */
        private double price;
        private int card_type;
        private String fixed_deadline;
        private String content;
        private String pic_url;

        public String getCard_name() {
            return card_name;
        }

        public double getPrice() {
            return price;
        }

        public int getCard_type() {
            return card_type;
        }

        public String getFixed_deadline() {
            return fixed_deadline;
        }

        public String getContent() {
            return content;
        }

        public String getPic_url() {
            return pic_url;
        }
    }

    public static class VenuesBean {
        private String venue_name;

        public String getVenue_name() {
            return venue_name;
        }
    }

    public static class GymBean {
        private String name;
        private String address;
        private String linkPhone;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getLinkPhone() {
            return linkPhone;
        }
    }
}
