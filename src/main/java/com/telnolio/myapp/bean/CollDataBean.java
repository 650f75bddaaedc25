/*
 * Stores a course the user added to the plan, both as a greenDAO entity and as a Parcelable for
 * passing between screens. The full constructor sets every field, while the empty one leaves them
 * at their defaults. The Parcel constructor reads back exactly what writeToParcel writes, in the
 * same field order, so the two must change together.
 */
package com.telnolio.myapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity of "my plan": one course a user added, tagged with the user's number.
 */
@Entity
public class CollDataBean implements Parcelable {

    /**
     * A null _id marks an object that has no row key yet.
     */
    @Id
    private Long _id;
    private int corId;
    private String corName;
    private String corPic;
    private String recommendPic;
    private String number;

    public CollDataBean(Long _id, int corId, String corName, String corPic, String recommendPic, String number) {
        this._id = _id;
        this.corId = corId;
        this.corName = corName;
        this.corPic = corPic;
        this.recommendPic = recommendPic;
        this.number = number;
    }

    public CollDataBean() {
    }

    protected CollDataBean(Parcel in) {
        // A flag byte comes before the id: 0 means null, and any other value means a long follows,
        // as writeToParcel writes it.
        _id = in.readByte() == 0 ? null : in.readLong();
        corId = in.readInt();
        corName = in.readString();
        corPic = in.readString();
        recommendPic = in.readString();
        number = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel can't hold a null long, so the byte 0 or 1 records whether _id is present; for
        // example, _id 5 is written as 1 followed by 5.
        if (_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(_id);
        }
        // The writes must keep the order of the reads in the Parcel constructor; moving one shifts
        // every later field.
        dest.writeInt(corId);
        dest.writeString(corName);
        dest.writeString(corPic);
        dest.writeString(recommendPic);
        dest.writeString(number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CollDataBean> CREATOR = new Creator<CollDataBean>() {
        @Override
        public CollDataBean createFromParcel(Parcel in) {
            return new CollDataBean(in);
        }

        @Override
        public CollDataBean[] newArray(int size) {
            return new CollDataBean[size];
        }
    };

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getCorId() {
        return corId;
    }

    public void setCorId(int corId) {
        this.corId = corId;
    }

    public String getCorName() {
        return corName;
    }

    public void setCorName(String corName) {
        this.corName = corName;
    }

    public String getCorPic() {
        return corPic;
    }

    public void setCorPic(String corPic) {
        this.corPic = corPic;
    }

    public String getRecommendPic() {
        return recommendPic;
    }

    public void setRecommendPic(String recommendPic) {
        this.recommendPic = recommendPic;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
