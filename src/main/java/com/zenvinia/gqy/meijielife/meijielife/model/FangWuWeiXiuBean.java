package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class FangWuWeiXiuBean {

    private List<E> data;
    private boolean success;

    public List<E> getData() {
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
        private String latitude;
        private String longitude;
        private int recommend;
        private int repair;
        private double juli;
        private int hasAttention;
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

        public int getRecommend() {
            return recommend;
        }

        public int getRepair() {
            return repair;
        }

        public double getJuli() {
            return juli;
        }

        public int getHasAttention() {
            return hasAttention;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class E {
    }
}
