/*
 * Lists a place's events, each with an id plus the same name, picture and time fields as SSBean's
 * activity part.
 */
package com.telnolio.myapp.bean;

import java.util.List;

/**
 * The events of a place.
 */
public class SaiShisBean {
    private List<ContentListBean> contentList;

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public static class ContentListBean {
        private int id;
        private String activityName;
        private String activityPic;
        /**
         * The times are longs left at 0 when unset, so a caller testing for a date has to treat 0
         * as none.
         */
        private long beginTime;
        private long endTime;

        public int getId() {
            return id;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityPic() {
            return activityPic;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
