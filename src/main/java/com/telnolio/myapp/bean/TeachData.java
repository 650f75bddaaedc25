/*
 * Parcelable record for a teaching item. It holds a nullable Long id, a title, a create time, view
 * and diamond counts, a free flag, a course id, and two nested objects, a FrontCoverBean and a
 * TeachDetail. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and CREATOR calls that constructor to rebuild instances. Converter1 and Converter2 implement
 * greenDAO's PropertyConverter, turning each nested object into a JSON string via GsonUtil for
 * storage and back again when read.
 */
package com.telnolio.myapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.telnolio.myapp.http.GsonUtil;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TeachData implements Parcelable {

    /**
     * Long, not long, so it can be null; the parcel form spends a marker byte to record that.
     */
    public Long _id;
    //标题
    public String title;
    //发表时间
    public int create_time;
//    浏览量
    public int view_count;
    //钻石
    public int diamond_coins;
    //是否免费
    public boolean is_free;
    public int course_id;//课程id


    //    图片数据
    public FrontCoverBean front_cover;

    public TeachDetail teach_detail;

    /**
     * Assigns every argument as given, keeping the nested object references without copying them.
     */
    public TeachData(Long _id, String title, int create_time, int view_count, int diamond_coins, boolean is_free,
                     int course_id, FrontCoverBean front_cover, TeachDetail teach_detail) {
        this._id = _id;
        this.title = title;
        this.create_time = create_time;
        this.view_count = view_count;
        this.diamond_coins = diamond_coins;
        this.is_free = is_free;
        this.course_id = course_id;
        this.front_cover = front_cover;
        this.teach_detail = teach_detail;
    }

    public TeachData() {
    }

    /**
     * Must read in the same order and types as writeToParcel, because swapping two reads would
     * shift every later value. For example, an _id of 7 arrives as byte 1 followed by long 7,
     * while a null _id arrives as byte 0 with no long after it.
     */
    protected TeachData(Parcel in) {
        if (in.readByte() == 0) {
            _id = null;
        } else {
            _id = in.readLong();
        }
        title = in.readString();
        create_time = in.readInt();
        view_count = in.readInt();
        diamond_coins = in.readInt();
        // The boolean travels as a byte, and any nonzero value reads as true.
        is_free = in.readByte() != 0;
        course_id = in.readInt();
        // Both nested values are read as Parcelables, so FrontCoverBean and TeachDetail must
        // implement Parcelable for writeToParcel to compile.
        front_cover = in.readParcelable(FrontCoverBean.class.getClassLoader());
        teach_detail = in.readParcelable(TeachDetail.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte before the id, because writeLong cannot carry null.
        if (_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(_id);
        }
        dest.writeString(title);
        dest.writeInt(create_time);
        dest.writeInt(view_count);
        dest.writeInt(diamond_coins);
        dest.writeByte((byte) (is_free ? 1 : 0));
        dest.writeInt(course_id);
        dest.writeParcelable(front_cover, flags);
        dest.writeParcelable(teach_detail, flags);
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild a TeachData from a Parcel and to size arrays; newArray returns
     * slots filled with null.
     */
    public static final Creator<TeachData> CREATOR = new Creator<TeachData>() {
        @Override
        public TeachData createFromParcel(Parcel in) {
            return new TeachData(in);
        }

        @Override
        public TeachData[] newArray(int size) {
            return new TeachData[size];
        }
    };

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public int getDiamond_coins() {
        return diamond_coins;
    }

    public void setDiamond_coins(int diamond_coins) {
        this.diamond_coins = diamond_coins;
    }

    /**
     * Named with get, not is, even though is_free is a boolean.
     */
    public boolean getIs_free() {
        return is_free;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public FrontCoverBean getFront_cover() {
        return front_cover;
    }

    public void setFront_cover(FrontCoverBean front_cover) {
        this.front_cover = front_cover;
    }

    public TeachDetail getTeach_detail() {
        return teach_detail;
    }

    public void setTeach_detail(TeachDetail teach_detail) {
        this.teach_detail = teach_detail;
    }


    /*
     * FrontCover实体类和String字段转换
     * */
    public static class Converter1 implements PropertyConverter<FrontCoverBean, String> {

        @Override
        public FrontCoverBean convertToEntityProperty(String databaseValue) {
            // TextUtils.isEmpty is true for both null and "", so either stored value yields a null
            // cover instead of a parse attempt.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return GsonUtil.getInstance().fromJson(databaseValue, FrontCoverBean.class);
            }
        }

        @Override
        public String convertToDatabaseValue(FrontCoverBean entityProperty) {
            // A null cover stays null in the column, so a missing cover round-trips as null.
            if (entityProperty == null) {
                return null;
            } else {
                return GsonUtil.getInstance().toJson(entityProperty);
            }
        }
    }

    /*
     * TeachDetail实体类和String字段转换
     * */
    public static class Converter2 implements PropertyConverter<TeachDetail, String> {

        @Override
        public TeachDetail convertToEntityProperty(String databaseValue) {
            // Follows the same rule as Converter1: null or empty text gives a null TeachDetail.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return GsonUtil.getInstance().fromJson(databaseValue, TeachDetail.class);
            }
        }

        @Override
        public String convertToDatabaseValue(TeachDetail entityProperty) {
            // A null detail is stored as null, not as JSON text.
            if (entityProperty == null) {
                return null;
            } else {
                return GsonUtil.getInstance().toJson(entityProperty);
            }
        }
    }
}
