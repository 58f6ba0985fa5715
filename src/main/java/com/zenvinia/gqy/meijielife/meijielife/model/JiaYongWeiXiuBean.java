package com.zenvinia.gqy.meijielife.meijielife.model;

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

    public static class DataBean {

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
        private boolean brand_name;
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

        public boolean isBrand_name() {
            return brand_name;
        }

        public boolean getBrand_name() {
            return brand_name;
        }

        public int getRepair() {
            return repair;
        }
    }
}
