package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class HuanBaoHuiShouBean {

    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Parcelable {

        private int uid;
        private String shopname;
        private String appraise;
        private String headurl;
        private String surname;
        private String sex;
        private String tel;
        private String latitude;
        private String longitude;
        private double juli;
        private String address;

        public int getUid() {
            return uid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getAppraise() {
            return appraise;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getSurname() {
            return surname;
        }

        public String getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public double getJuli() {
            return juli;
        }

        public String getAddress() {
            return address;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.uid);
            dest.writeString(this.shopname);
            dest.writeString(this.appraise);
            dest.writeString(this.headurl);
            dest.writeString(this.surname);
            dest.writeString(this.sex);
            dest.writeString(this.tel);
            dest.writeString(this.latitude);
            dest.writeString(this.longitude);
            dest.writeDouble(this.juli);
            dest.writeString(this.address);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.uid = in.readInt();
            this.shopname = in.readString();
            this.appraise = in.readString();
            this.headurl = in.readString();
            this.surname = in.readString();
            this.sex = in.readString();
            this.tel = in.readString();
            this.latitude = in.readString();
            this.longitude = in.readString();
            this.juli = in.readDouble();
            this.address = in.readString();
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
