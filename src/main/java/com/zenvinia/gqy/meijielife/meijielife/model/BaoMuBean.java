package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class BaoMuBean {

    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private String mtype;
        private int uid;
        private String surname;
        private String sex;
        private String appraise;
        private String headurl;
        private String shopname;
        private String tel;
        private String latitude;
        private String longitude;
        private double juli;
        private String address;
        private String price;
        private int recommend;
        private String birthday;
        private String jiguan;
        private String record;
        private DataBean.LifeCompanyBean lifeCompany;
        public int company_id;
        private String name;
        private String starttime;
        private String endtime;
        private int hasAttention;
        private int ishome;

        public String getMtype() {
            return mtype;
        }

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

        public double getJuli() {
            return juli;
        }

        public String getAddress() {
            return address;
        }

        public String getPrice() {
            return price;
        }

        public int getRecommend() {
            return recommend;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getJiguan() {
            return jiguan;
        }

        public String getRecord() {
            return record;
        }

        public DataBean.LifeCompanyBean getLifeCompany() {
            return lifeCompany;
        }

        public int getCompany_id() {
            return company_id;
        }

        public String getName() {
            return name;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getHasAttention() {
            return hasAttention;
        }

        public int getIshome() {
            return ishome;
        }

        public static class LifeCompanyBean {

            public String name;
            public String time;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
