/*
 * Wraps one message holding a picture, an HTML notice and a phone. The fields have getters only
 * and stay null until set by reflection.
 */
package com.telnolio.myapp.bean;

/**
 * One cooperation entry with its HTML notice.
 */
public class HZDetailBean {
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public static class MessageBean {
        private String picture;
        private String noticeInfo;
        private String phone;

        public String getPicture() {
            return picture;
        }

        public String getNoticeInfo() {
            return noticeInfo;
        }

        public String getPhone() {
            return phone;
        }
    }
}
