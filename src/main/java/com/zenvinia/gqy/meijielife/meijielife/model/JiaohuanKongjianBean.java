/*
 * Parcelable envelope holding a message, a success flag and a list of DataBean records, each
 * carrying address, picture, price, contact and time fields. The outer writeToParcel writes msg,
 * then a success byte, then the list through writeTypedList, which calls each DataBean's
 * writeToParcel. The Parcel constructor reads these back in the same order and rebuilds each
 * record through DataBean.CREATOR. DataBean writes and reads its 27 fields in one fixed order, so
 * any field added, removed or moved must change in both places. toString at both levels prints
 * every field for logging.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class JiaohuanKongjianBean implements Parcelable {

    private String msg;
    private boolean success;
    /**
     * Can be null when set so, but always holds a list after unparceling, because the Parcel
     * constructor builds a new ArrayList.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        return "JiaohuanKongjianBean{" +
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

    /**
     * Returns the stored list itself, so changes a caller makes to it change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This protected constructor is the one declared, so code outside this package and its
     * subclasses gets instances through CREATOR.
     */
    protected JiaohuanKongjianBean(Parcel in) {
        msg = in.readString();
        success = in.readByte() != 0;
        // The list is created here before the read, so data is never null after unparceling, even
        // if it was null when written.
        data = new ArrayList<DataBean>();
        // readTypedList uses DataBean.CREATOR to rebuild each element, relying on DataBean's read
        // order matching its write order.
        in.readTypedList(data, DataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        // Written as 1 or 0; the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (success ? 1 : 0));
        // writeTypedList delegates each element to DataBean.writeToParcel, so the list's wire
        // layout is defined by DataBean.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling, so it must keep
     * this name and its modifiers.
     */
    public static final Parcelable.Creator<JiaohuanKongjianBean> CREATOR = new Parcelable.Creator<JiaohuanKongjianBean>() {
        @Override
        public JiaohuanKongjianBean createFromParcel(Parcel source) {
            return new JiaohuanKongjianBean(source);
        }

        @Override
        public JiaohuanKongjianBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new JiaohuanKongjianBean[size];
        }
    };

    /**
     * A static nested Parcelable record; its writeToParcel and Parcel constructor define the
     * per-item layout that the outer list relies on.
     */
    public static class DataBean implements Parcelable {

        private String address;
        /**
         * createtime, monthtime, updatetime and weektime are ints, while exchangetime is a String;
         * none is converted or checked here.
         */
        private int createtime;
        private String details;
        private String exchangetime;
        private String headurl;
        private String hometown;
        private String industries;
        /**
         * isstate and state are separate ints with no stated link, both defaulting to 0.
         */
        private int isstate;
        private String keyword;
        private int monthtime;
        private String oldnew;
        /**
         * Pictures sit in four separate String fields rather than a list, and any slot never set
         * stays null.
         */
        private String picturefouse;
        private String pictureone;
        private String picturethree;
        private String picturetwo;
        /**
         * price is a String, so callers must parse it before any arithmetic.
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
        private String ahousingestate;

        /**
         * Prints all 27 fields in declaration order, with String fields quoted and null ones shown
         * as null.
         */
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
                    ", ahousingestate='" + ahousingestate + '\'' +
                    '}';
        }

        /**
         * The accessors below read and write fields directly with no checks; changing a field
         * after writeToParcel does not alter a parcel already written.
         */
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

        public String getAhousingestate() {
            return ahousingestate;
        }

        public void setAhousingestate(String ahousingestate) {
            this.ahousingestate = ahousingestate;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A Parcel stores values by position, not by name, and this is the order the Parcel
            // constructor reads them back. For example, createtime is the second value written and
            // the second read; swapping it with details on one side only would make readInt
            // consume the length of a string.
            dest.writeString(this.address);
            dest.writeInt(this.createtime);
            dest.writeString(this.details);
            dest.writeString(this.exchangetime);
            dest.writeString(this.headurl);
            dest.writeString(this.hometown);
            dest.writeString(this.industries);
            dest.writeInt(this.isstate);
            dest.writeString(this.keyword);
            dest.writeInt(this.monthtime);
            dest.writeString(this.oldnew);
            dest.writeString(this.picturefouse);
            dest.writeString(this.pictureone);
            dest.writeString(this.picturethree);
            dest.writeString(this.picturetwo);
            dest.writeString(this.price);
            dest.writeString(this.ranges);
            dest.writeInt(this.sid);
            dest.writeString(this.sname);
            dest.writeInt(this.state);
            dest.writeString(this.tel);
            dest.writeInt(this.type);
            dest.writeInt(this.updatetime);
            dest.writeInt(this.userid);
            dest.writeString(this.username);
            dest.writeInt(this.weektime);
            dest.writeString(this.ahousingestate);
        }

        /**
         * Leaves every String null and every int 0; writeToParcel accepts null Strings, and
         * readString returns them as null.
         */
        public DataBean() {
        }

        /**
         * Must mirror writeToParcel field for field: 27 reads, with readString where a String was
         * written and readInt where an int was written.
         */
        protected DataBean(Parcel in) {
            this.address = in.readString();
            this.createtime = in.readInt();
            this.details = in.readString();
            this.exchangetime = in.readString();
            this.headurl = in.readString();
            this.hometown = in.readString();
            this.industries = in.readString();
            this.isstate = in.readInt();
            this.keyword = in.readString();
            this.monthtime = in.readInt();
            this.oldnew = in.readString();
            this.picturefouse = in.readString();
            this.pictureone = in.readString();
            this.picturethree = in.readString();
            this.picturetwo = in.readString();
            this.price = in.readString();
            this.ranges = in.readString();
            this.sid = in.readInt();
            this.sname = in.readString();
            this.state = in.readInt();
            this.tel = in.readString();
            this.type = in.readInt();
            this.updatetime = in.readInt();
            this.userid = in.readInt();
            this.username = in.readString();
            this.weektime = in.readInt();
            this.ahousingestate = in.readString();
        }

        /**
         * readTypedList in the outer class names this CREATOR directly, so it must stay public
         * static and keep its name.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, for Parcel to fill.
                return new DataBean[size];
            }
        };
    }
}
