/*
 * Stores a picture record in a greenDAO table with a key, a share_id and a whole OpusBean held in
 * one text column. On each write the nested Converter turns the OpusBean into JSON through
 * GsonUtil, and on each read it turns that JSON back into an OpusBean. The column therefore holds
 * JSON text, and fields added to OpusBean are saved without a column change.
 */
package com.telnolio.myapp.bean;

import android.text.TextUtils;

import com.telnolio.myapp.http.GsonUtil;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

@Entity
public class PicData {

    /**
     * A boxed Long, so the key can be null, unlike the primitive share_id.
     */
    @Id
    public Long _id;
    public int share_id;
    /**
     * columnType String tells greenDAO which column type the Converter produces.
     */
    @Convert(converter = Converter.class,columnType = String.class)
    public OpusBean opus;

    public PicData(Long _id, int share_id, OpusBean opus) {
        this._id = _id;
        this.share_id = share_id;
        this.opus = opus;
    }

    public PicData() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }



    public OpusBean getOpus() {
        return opus;
    }

    public void setOpus(OpusBean opus) {
        this.opus = opus;
    }

    public int getShare_id() {
        return share_id;
    }

    public void setShare_id(int share_id) {
        this.share_id = share_id;
    }

    /**
     * Stores the opus as a JSON string column.
     */
    public static class Converter implements PropertyConverter<OpusBean,String>{

        /**
         * Maps the stored text back to an OpusBean for each loaded row.
         */
        @Override
        public OpusBean convertToEntityProperty(String databaseValue) {
            // TextUtils.isEmpty is true for both null and an empty string, so either one gives a
            // null opus and skips parsing.
            if(TextUtils.isEmpty(databaseValue)){
                return null;
            }
            return GsonUtil.getInstance().fromJson(databaseValue, OpusBean.class);
        }

        @Override
        public String convertToDatabaseValue(OpusBean entityProperty) {
            // A null opus is stored as a null column, which the read side maps back to null.
            if(entityProperty == null){
                return null;
            }
            return GsonUtil.getInstance().toJson(entityProperty);
        }
    }
}
