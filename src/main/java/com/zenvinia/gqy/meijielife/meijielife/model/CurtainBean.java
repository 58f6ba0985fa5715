package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class CurtainBean {

    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private int uid;
        private String shopname;
        private String appraise;
        private String headurl;
        private String surname;
        private String sex;
        private String tel;
        private String mtype;
        private int recommend;
        private int repair;
        private String starttime;
        private String endtime;
        private double juli;
        private String address;
        private String latitude;
        private String longitude;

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

        public double getJuli() {
            return juli;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
