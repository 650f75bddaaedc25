package com.telnolio.myapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnolio.myapp.http.GsonUtil;

import java.util.ArrayList;

/**
 * One page of a picture grid (grid/&lt;index&gt;-&lt;page&gt;.json).
 */
public class GridListBean {

    public DataBean data;

    public static class DataBean {
        public ArrayList<ListBean> list;

        /**
         * A picture with its cover, author and share_id, as in OpusBean; it travels through a
         * Parcel as JSON.
         */
        public static class ListBean extends OpusBean implements Parcelable {

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(GsonUtil.getInstance().toJson(this));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return GsonUtil.getInstance().fromJson(in.readString(), ListBean.class);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
