/*
 * Read-only reply describing a merchant's registration: a success flag, a message, an error code
 * and a DataBean. DataBean's fields have getters but no setters, so code can only read what was
 * filled in when the object was built. The outer class and DataBean are not Parcelable; only each
 * PicListBean is. A single picture can therefore be passed through a Parcel, but the whole reply
 * cannot.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A merchant's registration as pushedAction/selectjudgementByUid.htm returns it: the person, the
 * shop, its place, operator, service scope (mtype, comma-separated codes) and its pictures.
 */
public class RegisterInfoEduBean {

    public boolean success;
    public String msg;
    /**
     * error_code is a String here, while Comment and OtherOrder hold it as an int, so compare it
     * as text.
     */
    public String error_code;
    /**
     * Private with a getter only, unlike the public fields above; it is null when nothing fills
     * it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String surname;
        private String name;
        /**
         * sex is an int and reads 0 when unset; its codes are not defined here.
         */
        private int sex;
        private String shopname;
        private String tel;
        private String address;
        private String writeaddress;
        private String appraise;
        /**
         * Coordinates are Strings and must be parsed, for example with Double.parseDouble, before
         * any numeric use.
         */
        private String latitude;
        private String longitude;
        /**
         * operatorid defaults to 0 when absent.
         */
        private int operatorid;
        private String username;
        /**
         * One String holding several codes. Splitting on commas gives them one by one: for example
         * "1,3" gives "1" and "3".
         */
        private String mtype;
        /**
         * picList may be null. Each entry states its own kind through pictype, so several entries
         * can share a kind.
         */
        private List<PicListBean> picList;

        public String getSurname() {
            return surname;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getShopname() {
            return shopname;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getWriteaddress() {
            return writeaddress;
        }

        public String getAppraise() {
            return appraise;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getOperatorid() {
            return operatorid;
        }

        public String getUsername() {
            return username;
        }

        public String getMtype() {
            return mtype;
        }

        public List<PicListBean> getPicList() {
            return picList;
        }

        /**
         * One picture of the registration: pictype says which (10 portrait, 11 id card, 12 work
         * permit, 13 work photos) and fileurl where it is.
         */
        public static class PicListBean implements Parcelable {
            private String createtime;
            private String fileurl;
            private int id;
            private String mtype;
            /**
             * pictype is an int, while mtype in the same picture is text; pictures of one kind are
             * told apart by id.
             */
            private int pictype;
            private int userid;

            public String getCreatetime() {
                return createtime;
            }

            public String getFileurl() {
                return fileurl;
            }

            public int getId() {
                return id;
            }

            public String getMtype() {
                return mtype;
            }

            public int getPictype() {
                return pictype;
            }

            public int getUserid() {
                return userid;
            }

            public PicListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.createtime);
                dest.writeString(this.fileurl);
                dest.writeInt(this.id);
                dest.writeString(this.mtype);
                dest.writeInt(this.pictype);
                dest.writeInt(this.userid);
            }

            protected PicListBean(Parcel in) {
                this.createtime = in.readString();
                this.fileurl = in.readString();
                this.id = in.readInt();
                this.mtype = in.readString();
                this.pictype = in.readInt();
                this.userid = in.readInt();
            }

            /**
             * Rebuilds pictures through the Parcel constructor, so a list of them can be written
             * with writeTypedList and read back with createTypedArrayList(CREATOR).
             */
            public static final Creator<PicListBean> CREATOR = new Creator<PicListBean>() {
                @Override
                public PicListBean createFromParcel(Parcel source) {
                    return new PicListBean(source);
                }

                @Override
                public PicListBean[] newArray(int size) {
                    return new PicListBean[size];
                }
            };
        }
    }
}
