/*
 * Response wrapper whose payload is a list of Parcelable DataBean items, so a single item can be
 * written into a Parcel and rebuilt. writeToParcel and the Parcel constructor handle the eight
 * fields in the same fixed order, and CREATOR ties the two together.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class LeisureTimeBean extends Answer<List<LeisureTimeBean.DataBean>> {

    public static class DataBean implements Parcelable {

        private String mtype;
        private int id;
        private int uid;
        private String sname;
        private String address;
        /**
         * Price is a String here, so any arithmetic on it needs parsing by the caller.
         */
        private String price;
        private String brief;
        private String rurl;

        public String getMtype() {
            return mtype;
        }

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getSname() {
            return sname;
        }

        public String getAddress() {
            return address;
        }

        public String getPrice() {
            return price;
        }

        public String getBrief() {
            return brief;
        }

        public String getRurl() {
            return rurl;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the object holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is string, int, int, then five strings, and the Parcel constructor reads
            // the same sequence. Null strings come back as null through writeString and
            // readString.
            dest.writeString(this.mtype);
            dest.writeInt(this.id);
            dest.writeInt(this.uid);
            dest.writeString(this.sname);
            dest.writeString(this.address);
            dest.writeString(this.price);
            dest.writeString(this.brief);
            dest.writeString(this.rurl);
        }

        public DataBean() {
        }

        /**
         * Must stay in step with writeToParcel above. A new field has to be added at the same
         * position in both methods.
         */
        protected DataBean(Parcel in) {
            this.mtype = in.readString();
            this.id = in.readInt();
            this.uid = in.readInt();
            this.sname = in.readString();
            this.address = in.readString();
            this.price = in.readString();
            this.brief = in.readString();
            this.rurl = in.readString();
        }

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
