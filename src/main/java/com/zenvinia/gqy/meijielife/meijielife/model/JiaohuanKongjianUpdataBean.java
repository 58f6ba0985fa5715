/*
 * Holds a message string, a success flag and one nested record of 26 text and int fields, and lets
 * the whole object travel between Android components as a Parcel. Writing goes from outer to
 * inner: the outer writeToParcel writes msg and success, then hands data to writeParcelable, which
 * calls DataBean's own writeToParcel. Reading runs the same path back through the two CREATOR
 * objects and the protected Parcel constructors. Those constructors must take values in exactly
 * the order they were written, because a Parcel stores no field names.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;

public class JiaohuanKongjianUpdataBean implements Parcelable {

    private String msg;
    /**
     * Kept here as a boolean, but the two parcel methods below carry it as a single byte, 1 or 0.
     */
    private boolean success;
    /**
     * May stay null; writeParcelable and readParcelable carry a null value through as null, so an
     * absent record survives the round trip.
     */
    private DataBean data;

    /**
     * The concatenation calls data's own toString, so the nested record's fields appear inline,
     * and a null data prints as the word null.
     */
    @Override
    public String toString() {
        return "JiaohuanKongjianUpdataBean{" +
                "msg='" + msg + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can declare its own static CREATOR and can be rebuilt from a Parcel
     * without any outer object.
     */
    public static class DataBean implements Parcelable {

        private String address;
        /**
         * The time-like values createtime, monthtime, updatetime and weektime are ints, while
         * exchangetime is text. Changing any of these types means changing the matching
         * readInt/writeInt or readString/writeString pair in both parcel methods.
         */
        private int createtime;
        private String details;
        private String exchangetime;
        private String headurl;
        private String hometown;
        private String industries;
        private int isstate;
        private String keyword;
        private int monthtime;
        private String oldnew;
        private String picturefouse;
        private String pictureone;
        private String picturethree;
        private String picturetwo;
        /**
         * Kept as text; nothing in this class parses it as a number.
         */
        private String price;
        private String ranges;
        private int sid;
        private String sname;
        private int state;
        private String tel;
        private int type;
        private int updatetime;
        private int userid;
        private String username;
        private int weektime;

        @Override
        public String toString() {
            return "DataBean{" +
                    "address='" + address + '\'' +
                    ", createtime=" + createtime +
                    ", details='" + details + '\'' +
                    ", exchangetime='" + exchangetime + '\'' +
                    ", headurl='" + headurl + '\'' +
                    ", hometown='" + hometown + '\'' +
                    ", industries='" + industries + '\'' +
                    ", isstate=" + isstate +
                    ", keyword='" + keyword + '\'' +
                    ", monthtime=" + monthtime +
                    ", oldnew='" + oldnew + '\'' +
                    ", picturefouse='" + picturefouse + '\'' +
                    ", pictureone='" + pictureone + '\'' +
                    ", picturethree='" + picturethree + '\'' +
                    ", picturetwo='" + picturetwo + '\'' +
                    ", price='" + price + '\'' +
                    ", ranges='" + ranges + '\'' +
                    ", sid=" + sid +
                    ", sname='" + sname + '\'' +
                    ", state=" + state +
                    ", tel='" + tel + '\'' +
                    ", type=" + type +
                    ", updatetime=" + updatetime +
                    ", userid=" + userid +
                    ", username='" + username + '\'' +
                    ", weektime=" + weektime +
                    '}';
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getExchangetime() {
            return exchangetime;
        }

        public void setExchangetime(String exchangetime) {
            this.exchangetime = exchangetime;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        public String getHometown() {
            return hometown;
        }

        public void setHometown(String hometown) {
            this.hometown = hometown;
        }

        public String getIndustries() {
            return industries;
        }

        public void setIndustries(String industries) {
            this.industries = industries;
        }

        public int getIsstate() {
            return isstate;
        }

        public void setIsstate(int isstate) {
            this.isstate = isstate;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public int getMonthtime() {
            return monthtime;
        }

        public void setMonthtime(int monthtime) {
            this.monthtime = monthtime;
        }

        public String getOldnew() {
            return oldnew;
        }

        public void setOldnew(String oldnew) {
            this.oldnew = oldnew;
        }

        public String getPicturefouse() {
            return picturefouse;
        }

        public void setPicturefouse(String picturefouse) {
            this.picturefouse = picturefouse;
        }

        public String getPictureone() {
            return pictureone;
        }

        public void setPictureone(String pictureone) {
            this.pictureone = pictureone;
        }

        public String getPicturethree() {
            return picturethree;
        }

        public void setPicturethree(String picturethree) {
            this.picturethree = picturethree;
        }

        public String getPicturetwo() {
            return picturetwo;
        }

        public void setPicturetwo(String picturetwo) {
            this.picturetwo = picturetwo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRanges() {
            return ranges;
        }

        public void setRanges(String ranges) {
            this.ranges = ranges;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getWeektime() {
            return weektime;
        }

        public void setWeektime(int weektime) {
            this.weektime = weektime;
        }

        /**
         * Leaves every String field null and every int field 0 until the setters fill them.
         */
        public DataBean() {
        }

        /**
         * Reads the 26 values in the same order writeToParcel wrote them, because position is the
         * only link between a written value and its field. If createtime were read before address,
         * for example, each value after that point would land in the wrong field.
         */
        protected DataBean(Parcel in) {
            address = in.readString();
            createtime = in.readInt();
            details = in.readString();
            exchangetime = in.readString();
            headurl = in.readString();
            hometown = in.readString();
            industries = in.readString();
            isstate = in.readInt();
            keyword = in.readString();
            monthtime = in.readInt();
            oldnew = in.readString();
            picturefouse = in.readString();
            pictureone = in.readString();
            picturethree = in.readString();
            picturetwo = in.readString();
            price = in.readString();
            ranges = in.readString();
            sid = in.readInt();
            sname = in.readString();
            state = in.readInt();
            tel = in.readString();
            type = in.readInt();
            updatetime = in.readInt();
            userid = in.readInt();
            username = in.readString();
            weektime = in.readInt();
        }

        /**
         * Writes each field in declaration order, using writeString or writeInt by field type. A
         * null String is written as a null marker and comes back as null. Any field added to the
         * class must go here and into the Parcel constructor at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeInt(createtime);
            dest.writeString(details);
            dest.writeString(exchangetime);
            dest.writeString(headurl);
            dest.writeString(hometown);
            dest.writeString(industries);
            dest.writeInt(isstate);
            dest.writeString(keyword);
            dest.writeInt(monthtime);
            dest.writeString(oldnew);
            dest.writeString(picturefouse);
            dest.writeString(pictureone);
            dest.writeString(picturethree);
            dest.writeString(picturetwo);
            dest.writeString(price);
            dest.writeString(ranges);
            dest.writeInt(sid);
            dest.writeString(sname);
            dest.writeInt(state);
            dest.writeString(tel);
            dest.writeInt(type);
            dest.writeInt(updatetime);
            dest.writeInt(userid);
            dest.writeString(username);
            dest.writeInt(weektime);
        }

        /**
         * Returns 0 because nothing this record writes is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this public static final field by reflection when it rebuilds the record,
         * for example during the outer class's readParcelable call.
         */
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

    /**
     * Returns 0 because neither this object nor its nested record writes file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel: msg first, then the success byte, then the nested record.
     */
    protected JiaohuanKongjianUpdataBean(Parcel in) {
        msg = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        success = in.readByte() != 0;
        // readParcelable loads the class named by writeParcelable with this loader, and through
        // that class it reaches DataBean.CREATOR.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        // true becomes 1 and false becomes 0, to match the != 0 test on read.
        dest.writeByte((byte) (success ? 1 : 0));
        // Writes DataBean's class name and then its fields, and passes flags on unchanged to
        // DataBean.writeToParcel.
        dest.writeParcelable(data, flags);
    }

    /**
     * Required static field that Android uses to rebuild this outer object from a Parcel or to
     * allocate arrays of it.
     */
    public static final Creator<JiaohuanKongjianUpdataBean> CREATOR = new Creator<JiaohuanKongjianUpdataBean>() {
        @Override
        public JiaohuanKongjianUpdataBean createFromParcel(Parcel in) {
            return new JiaohuanKongjianUpdataBean(in);
        }

        @Override
        public JiaohuanKongjianUpdataBean[] newArray(int size) {
            return new JiaohuanKongjianUpdataBean[size];
        }
    };
}
