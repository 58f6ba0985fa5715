package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class FangWuWeiXiuBean {

    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean extends ShopListItemBean {

        private String latitude;
        private String longitude;
        private int recommend;
        private int repair;
        private int hasAttention;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getRecommend() {
            return recommend;
        }

        public int getRepair() {
            return repair;
        }

        public int getHasAttention() {
            return hasAttention;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.latitude);
            dest.writeString(this.longitude);
            dest.writeInt(this.recommend);
            dest.writeInt(this.repair);
            dest.writeInt(this.hasAttention);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            super(in);
            this.latitude = in.readString();
            this.longitude = in.readString();
            this.recommend = in.readInt();
            this.repair = in.readInt();
            this.hasAttention = in.readInt();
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
