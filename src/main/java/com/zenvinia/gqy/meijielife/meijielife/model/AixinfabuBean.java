package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class AixinfabuBean {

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

        private int comcount;
        private int isTags;
        private int tags;
        private String colour;
        private String headurl;
        private String username;
        private String ahousingestate;
        private long createtime;
        private String tabbar_name;
        private String sname;
        private String details;
        private String tel;
        private List<PictureBean> pics;
        private String ranges;
        private int tabbar_id;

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

        public String getTabbar_name() {
            return tabbar_name;
        }

        public String getSname() {
            return sname;
        }

        public String getDetails() {
            return details;
        }

        public String getTel() {
            return tel;
        }

        public List<PictureBean> getPics() {
            return pics;
        }

        public String getRanges() {
            return ranges;
        }

        public int getTabbar_id() {
            return tabbar_id;
        }
    }
}
