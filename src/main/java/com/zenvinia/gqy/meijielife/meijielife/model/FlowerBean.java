/*
 * Types an Answer whose payload is a list of flower DataBean items that implement Parcelable
 * directly. writeToParcel and the Parcel constructor move the same five fields in one order: three
 * strings, then two ints.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class FlowerBean extends Answer<List<FlowerBean.DataBean>> {

    public static class DataBean implements Parcelable {

        private String fname;
        /**
         * fprice is a String, so it must be parsed before any arithmetic.
         */
        private String fprice;
        private String picurl;
        private int uid;
        private int wid;

        public String getFname() {
            return fname;
        }

        public String getFprice() {
            return fprice;
        }

        public String getPicurl() {
            return picurl;
        }

        public int getUid() {
            return uid;
        }

        public int getWid() {
            return wid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes fname, fprice, picurl, uid and wid in that order. Any new field must be added
            // at the same position both here and in the Parcel constructor.
            dest.writeString(this.fname);
            dest.writeString(this.fprice);
            dest.writeString(this.picurl);
            dest.writeInt(this.uid);
            dest.writeInt(this.wid);
        }

        public DataBean() {
        }

        /**
         * Example: a parcel written with uid 3 and wid 9 reads back the three strings first, then
         * 3 into uid and 9 into wid. Reading wid first would swap the two values.
         */
        protected DataBean(Parcel in) {
            this.fname = in.readString();
            this.fprice = in.readString();
            this.picurl = in.readString();
            this.uid = in.readInt();
            this.wid = in.readInt();
        }

        /**
         * Android looks up this static CREATOR by name when unparceling. newArray returns an array
         * of nulls.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
