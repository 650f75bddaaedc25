/*
 * Holds a list response: error fields plus an ArrayList of DataBean entries. Each entry and its
 * nested user, avatar and cover types implement Android Parcelable, so they can be written to a
 * Parcel and rebuilt from it. Each type writes its fields in a fixed sequence in writeToParcel and
 * reads them back in the same sequence in its Parcel constructor, which its CREATOR calls. Nested
 * objects go through writeParcelable and readParcelable with their own class loader, while the
 * outer class is not Parcelable, so only the entries can be parceled.
 */
package com.telnolio.myapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PicListBean {


    /**
     * Declared as ArrayList, so code assigning it must supply an ArrayList rather than any List.
     */
    public ArrayList<DataBean> data;
    public int error_code;
    public String error_message;
    public Object extra;
    public Object error_description;

    /**
     * The only constructor declared is the protected Parcel one, so Java supplies no no-argument
     * constructor for this class.
     */
    public static class DataBean implements Parcelable {

        public int share_id;
        public UserBean user;
        public CoverBean cover;




        public int collect_count;

        public boolean collected;

        /**
         * Reads in exactly the order writeToParcel writes: collect_count, collected, user, cover,
         * share_id. Changing the order on one side without the other makes each read consume
         * another field's data, for example share_id would land in collect_count.
         */
        protected DataBean(Parcel in) {
            collect_count = in.readInt();
            // collected travels as one byte: true is written as 1, and any nonzero byte reads back
            // as true, so 1 becomes true and 0 becomes false.
            collected = in.readByte() != 0;
            // The nested class loader lets readParcelable find that type's CREATOR; a null user
            // written by writeParcelable comes back as null.
            user=in.readParcelable(UserBean.class.getClassLoader());
            cover=in.readParcelable(CoverBean.class.getClassLoader());
            share_id=in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must mirror the Parcel constructor above.
            dest.writeInt(collect_count);
            dest.writeByte((byte) (collected ? 1 : 0));
            dest.writeParcelable(user,flags);
            dest.writeParcelable(cover,flags);
            dest.writeInt(share_id);

        }

        /**
         * Returning 0 means the flattened form holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up a public static final field named CREATOR to rebuild instances, so its
         * name and modifiers must stay as they are.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested size filled with nulls.
                return new DataBean[size];
            }
        };

        /**
         * Parcel order is verified_type, avatar, uid, nickname on both the write and the read
         * side.
         */
        public static class UserBean implements Parcelable {

            public int uid;
            public String nickname;
            public AvatarBean avatar;

            public String verified_type;
            protected UserBean(Parcel in) {
                // writeString accepts null, so verified_type and nickname can come back null.
                verified_type = in.readString();
                avatar=in.readParcelable(AvatarBean.class.getClassLoader());
                uid=in.readInt();
                nickname=in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(verified_type);
                dest.writeParcelable(avatar,flags);
                dest.writeInt(uid);
                dest.writeString(nickname);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
                @Override
                public UserBean createFromParcel(Parcel in) {
                    return new UserBean(in);
                }

                @Override
                public UserBean[] newArray(int size) {
                    return new UserBean[size];
                }
            };

            /**
             * Wraps a single MBean; a null m round-trips as null.
             */
            public static class AvatarBean implements Parcelable {

                public MBean m;

                protected AvatarBean(Parcel in) {
                    m = in.readParcelable(MBean.class.getClassLoader());
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeParcelable(m,flags);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<AvatarBean> CREATOR = new Creator<AvatarBean>() {
                    @Override
                    public AvatarBean createFromParcel(Parcel in) {
                        return new AvatarBean(in);
                    }

                    @Override
                    public AvatarBean[] newArray(int size) {
                        return new AvatarBean[size];
                    }
                };

                /**
                 * Holds only a url; it has the same shape as CoverBean.MBeanX but is a separate
                 * type, so the two are not interchangeable.
                 */
                public static class MBean implements Parcelable {

                    public String url;

                    protected MBean(Parcel in) {
                        url = in.readString();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(url);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    public static final Creator<MBean> CREATOR = new Creator<MBean>() {
                        @Override
                        public MBean createFromParcel(Parcel in) {
                            return new MBean(in);
                        }

                        @Override
                        public MBean[] newArray(int size) {
                            return new MBean[size];
                        }
                    };
                }
            }
        }

        /**
         * Mirrors AvatarBean: one nested MBeanX written and read through writeParcelable and
         * readParcelable.
         */
        public static class CoverBean implements Parcelable {

            public MBeanX m;

            protected CoverBean(Parcel in) {
                m = in.readParcelable(MBeanX.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(m,flags);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<CoverBean> CREATOR = new Creator<CoverBean>() {
                @Override
                public CoverBean createFromParcel(Parcel in) {
                    return new CoverBean(in);
                }

                @Override
                public CoverBean[] newArray(int size) {
                    return new CoverBean[size];
                }
            };

            /**
             * A single url string, read back in the same single-field order it was written.
             */
            public static class MBeanX implements Parcelable {

                public String url;

                protected MBeanX(Parcel in) {
                    url = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(url);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<MBeanX> CREATOR = new Creator<MBeanX>() {
                    @Override
                    public MBeanX createFromParcel(Parcel in) {
                        return new MBeanX(in);
                    }

                    @Override
                    public MBeanX[] newArray(int size) {
                        return new MBeanX[size];
                    }
                };
            }
        }
    }
}
