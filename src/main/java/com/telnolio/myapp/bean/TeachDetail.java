/*
 * Holds a course's HTML content and its video urls, and passes them through a Parcel as one JSON
 * string made by GsonUtil.
 */
package com.telnolio.myapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnolio.myapp.http.GsonUtil;

import java.util.List;

/**
 * A course's detail file: its HTML and its video items. It travels through a Parcel as JSON.
 */
public class TeachDetail implements Parcelable {

    public DataBean data;

    public static class DataBean {
        public String content_html;
        public VideoBean video;
    }

    /**
     * Declared beside DataBean, not inside it. DataBean.video refers to it, and items holds the
     * url of each video.
     */
    public static class VideoBean {
        public List<ItemsBean> items;
    }

    public static class ItemsBean {
        public String url;
    }

    protected TeachDetail(Parcel in) {
        // Rebuilds only data, from the JSON that writeToParcel wrote. A null data is written as
        // Gson's null text and read back as null.
        data = GsonUtil.getInstance().fromJson(in.readString(), DataBean.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GsonUtil.getInstance().toJson(data));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TeachDetail> CREATOR = new Creator<TeachDetail>() {
        @Override
        public TeachDetail createFromParcel(Parcel in) {
            return new TeachDetail(in);
        }

        @Override
        public TeachDetail[] newArray(int size) {
            return new TeachDetail[size];
        }
    };
}
