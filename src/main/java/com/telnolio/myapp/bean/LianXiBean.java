/*
 * Holds the practice classifications as a list of id and name pairs. Only the entry type is
 * Parcelable, so single entries can be written to a Parcel but the wrapper cannot.
 */
package com.telnolio.myapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * lianxi.json: the practice classifications.
 */
public class LianXiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private int classifyId;
        private String classifyName;

        /**
         * Reads in the same order that writeToParcel writes: the int, then the string. Changing
         * one order without the other shifts every field.
         */
        protected DataBean(Parcel in) {
            classifyId = in.readInt();
            classifyName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null name is written as null and read back as null.
            dest.writeInt(classifyId);
            dest.writeString(classifyName);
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

        public int getClassifyId() {
            return classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }
    }
}
