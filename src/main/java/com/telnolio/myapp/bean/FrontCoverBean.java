/*
 * Carries a cover whose only data is s.url, and moves it through an Android Parcel as that single
 * string, using writeToParcel and the CREATOR.
 */
package com.telnolio.myapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Course cover; s.url is the picture shown on cards.
 */
public class FrontCoverBean implements Parcelable {

    public SBean s;

    public static class SBean {
        public String url;
    }

    /**
     * Reads the single string that writeToParcel wrote. A null leaves s null, so a cover whose s
     * had a null url comes back with no s at all.
     */
    protected FrontCoverBean(Parcel in) {
        String url = in.readString();
        if (url != null) {
            s = new SBean();
            s.url = url;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(s == null ? null : s.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FrontCoverBean> CREATOR = new Creator<FrontCoverBean>() {
        @Override
        public FrontCoverBean createFromParcel(Parcel in) {
            return new FrontCoverBean(in);
        }

        @Override
        public FrontCoverBean[] newArray(int size) {
            return new FrontCoverBean[size];
        }
    };
}
