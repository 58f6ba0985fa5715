/*
 * Types an Answer whose payload is a list of DataBean merchants that can travel in an Android
 * Parcel. DataBean adds seven fields to ShopListItemBean and chains both Parcel writing and
 * reading to it. As a result, a parcel holds the parent's fields first and this class's fields
 * after them. FangWuWeiXiuBean.DataBean extends this DataBean in the same way.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class CurtainBean extends Answer<List<CurtainBean.DataBean>> {

    public static class DataBean extends ShopListItemBean {

        private String mtype;
        private int recommend;
        private int repair;
        private String starttime;
        private String endtime;
        private String latitude;
        private String longitude;

        public String getMtype() {
            return mtype;
        }

        public int getRecommend() {
            return recommend;
        }

        public int getRepair() {
            return repair;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parent's fields must be written before mtype, because the Parcel constructor
            // calls super(in) first. Both sides then keep the same seven-field order; for example,
            // writeInt(recommend) is matched by readInt() as the second read after the parent's
            // fields.
            super.writeToParcel(dest, flags);
            dest.writeString(this.mtype);
            dest.writeInt(this.recommend);
            dest.writeInt(this.repair);
            dest.writeString(this.starttime);
            dest.writeString(this.endtime);
            dest.writeString(this.latitude);
            dest.writeString(this.longitude);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Reads in exactly the write order. Swapping any two reads would put a string into an
            // int slot or shift every later value by one position.
            super(in);
            this.mtype = in.readString();
            this.recommend = in.readInt();
            this.repair = in.readInt();
            this.starttime = in.readString();
            this.endtime = in.readString();
            this.latitude = in.readString();
            this.longitude = in.readString();
        }

        /**
         * Declaring CREATOR here makes unparceling build a CurtainBean.DataBean rather than the
         * parent type. newArray only allocates an array of nulls.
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
