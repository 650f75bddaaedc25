/*
 * Describes one event in three parts read through getters. The activity part has a name, picture,
 * text, and begin and end times; the gym part has a name, address and phone; and a list holds the
 * price entries.
 */
package com.telnolio.myapp.bean;

import java.util.List;

/**
 * One event with its gym and its price entries.
 */
public class SSBean {
    private ActivityBean activity;
    private GymBean gym;
    private List<ListBean> list;

    public ActivityBean getActivity() {
        return activity;
    }

    public GymBean getGym() {
        return gym;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ActivityBean {
        private String activityName;
        private String activityPic;
        private String activityDesc;
        /**
         * The begin and end times are longs, and no unit is fixed here; both stay 0 when unset.
         */
        private long beginTime;
        private long endTime;

        public String getActivityName() {
            return activityName;
        }

        public String getActivityPic() {
            return activityPic;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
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

    public static class ListBean {
        /**
         * Each entry pairs a price with the count still left. Both default to 0, so an unset entry
         * reads as price 0 with 0 left.
         */
        private double price;
        private int surplus;

        public double getPrice() {
            return price;
        }

        public int getSurplus() {
            return surplus;
        }
    }
}
