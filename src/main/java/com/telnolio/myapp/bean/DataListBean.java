/*
 * Holds the entries of one page as a list, each entry carrying its picture data in opus. An entry
 * can pass between screens as a Parcelable: writeToParcel turns opus into a JSON string with the
 * shared Gson instance, and the Parcel constructor parses it back.
 */
package com.telnolio.myapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnolio.myapp.http.GsonUtil;

import java.util.ArrayList;

/**
 * One show&lt;n&gt;.json page read for the hot grid; each entry holds its picture in opus.
 */
public class DataListBean {

    public ArrayList<DataBean> data;

    public static class DataBean implements Parcelable {
        public OpusBean opus;

        protected DataBean(Parcel in) {
            // Reads back the JSON string that writeToParcel wrote and parses it into a new
            // OpusBean.
            opus = GsonUtil.getInstance().fromJson(in.readString(), OpusBean.class);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(GsonUtil.getInstance().toJson(opus));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
