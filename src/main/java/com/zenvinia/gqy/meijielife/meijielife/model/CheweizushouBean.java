package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class CheweizushouBean {

    private boolean success;
    private DataBean data;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private int tabbar_id;
        private String sname;
        private String details;
        private String price;
        private String tel;
        private int cash_type;
        private List<PictureBean> pics;
        private String time;
        private int comcount;
        private int isTags;
        private int tags;
        private String tabbar_name;
        private String colour;
        private String headurl;
        private String username;
        private String ahousingestate;
        private long createtime;
        private String cash;

        public int getTabbar_id() {
            return tabbar_id;
        }

        public String getSname() {
            return sname;
        }

        public String getDetails() {
            return details;
        }

        public String getPrice() {
            return price;
        }

        public String getTel() {
            return tel;
        }

        public int getCash_type() {
            return cash_type;
        }

        public List<PictureBean> getPics() {
            return pics;
        }

        public String getTime() {
            return time;
        }

        public int getComcount() {
            return comcount;
        }

        public int getIsTags() {
            return isTags;
        }

        public void setIsTags(int isTags) {
            this.isTags = isTags;
        }

        public int getTags() {
            return tags;
        }

        public void setTags(int tags) {
            this.tags = tags;
        }

        public String getTabbar_name() {
            return tabbar_name;
        }

        public String getColour() {
            return colour;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getUsername() {
            return username;
        }

        public String getAhousingestate() {
            return ahousingestate;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getCash() {
            return cash;
        }
    }
}
