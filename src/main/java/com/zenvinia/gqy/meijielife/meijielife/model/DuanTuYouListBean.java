/*
 * Types an Answer whose payload is a list of DataBean items that implement Parcelable directly, so
 * they can travel in an Android Parcel. Writing and reading must keep one field order, because a
 * Parcel stores values by position, not by name.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class DuanTuYouListBean extends Answer<List<DuanTuYouListBean.DataBean>> {

    public static class DataBean implements Parcelable {

        private int id;
        private int trip_mode;
        private String scenic_area;
        private String address;
        private String s_price;
        private String summary;
        private String picurl;

        public int getId() {
            return id;
        }

        public int getTrip_mode() {
            return trip_mode;
        }

        public String getScenic_area() {
            return scenic_area;
        }

        public String getAddress() {
            return address;
        }

        public String getS_price() {
            return s_price;
        }

        public String getSummary() {
            return summary;
        }

        public String getPicurl() {
            return picurl;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id and trip_mode, then the five strings. The Parcel constructor reads in the
            // same order.
            dest.writeInt(this.id);
            dest.writeInt(this.trip_mode);
            dest.writeString(this.scenic_area);
            dest.writeString(this.address);
            dest.writeString(this.s_price);
            dest.writeString(this.summary);
            dest.writeString(this.picurl);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Example of the order rule: if trip_mode were read before id, an item written with id
            // 7 and trip_mode 2 would come back as id 2 and trip_mode 7.
            this.id = in.readInt();
            this.trip_mode = in.readInt();
            this.scenic_area = in.readString();
            this.address = in.readString();
            this.s_price = in.readString();
            this.summary = in.readString();
            this.picurl = in.readString();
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
