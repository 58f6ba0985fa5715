package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class BaoJieBean {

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
        private String surname;
        private String sex;
        private String appraise;
        private String headurl;
        private String shopname;
        private String tel;
        private String latitude;
        private String longitude;
        private int recommend;
        private String price;
        private double juli;
        private String address;

        public int getUid() {
            return uid;
        }

        public String getSurname() {
            return surname;
        }

        public String getSex() {
            return sex;
        }

        public String getAppraise() {
            return appraise;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getShopname() {
            return shopname;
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

        public int getRecommend() {
            return recommend;
        }

        public String getPrice() {
            return price;
        }

        public double getJuli() {
            return juli;
        }

        public String getAddress() {
            return address;
        }
    }
}
