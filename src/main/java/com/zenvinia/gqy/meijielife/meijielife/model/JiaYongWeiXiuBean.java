package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class JiaYongWeiXiuBean {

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
        private int id;
        private String shopname;
        private String appraise;
        private String headurl;
        private String surname;
        private String sex;
        private String tel;
        private double juli;
        private String address;
        private float recommend;
        private String freeHome;
        private String starttime;
        private String endtime;
        private int freeConsultation;
        private String ahousingestate;
        private String brand_name;
        private int repair;

        public int getUid() {
            return uid;
        }

        public int getId() {
            return id;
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

        public double getJuli() {
            return juli;
        }

        public String getAddress() {
            return address;
        }

        public float getRecommend() {
            return recommend;
        }

        public String getFreeHome() {
            return freeHome;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getFreeConsultation() {
            return freeConsultation;
        }

        public String getAhousingestate() {
            return ahousingestate;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public int getRepair() {
            return repair;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.uid);
            dest.writeInt(this.id);
            dest.writeString(this.shopname);
            dest.writeString(this.appraise);
            dest.writeString(this.headurl);
            dest.writeString(this.surname);
            dest.writeString(this.sex);
            dest.writeString(this.tel);
            dest.writeDouble(this.juli);
            dest.writeString(this.address);
            dest.writeFloat(this.recommend);
            dest.writeString(this.freeHome);
            dest.writeString(this.starttime);
            dest.writeString(this.endtime);
            dest.writeInt(this.freeConsultation);
            dest.writeString(this.ahousingestate);
            dest.writeString(this.brand_name);
            dest.writeInt(this.repair);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.uid = in.readInt();
            this.id = in.readInt();
            this.shopname = in.readString();
            this.appraise = in.readString();
            this.headurl = in.readString();
            this.surname = in.readString();
            this.sex = in.readString();
            this.tel = in.readString();
            this.juli = in.readDouble();
            this.address = in.readString();
            this.recommend = in.readFloat();
            this.freeHome = in.readString();
            this.starttime = in.readString();
            this.endtime = in.readString();
            this.freeConsultation = in.readInt();
            this.ahousingestate = in.readString();
            this.brand_name = in.readString();
            this.repair = in.readInt();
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
