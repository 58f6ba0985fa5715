package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class AixinfabuListBean {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<LoveBean> love;
        private List<DataBean.ExplainBean> explain;

        public List<LoveBean> getLove() {
            return love;
        }

        public List<DataBean.ExplainBean> getExplain() {
            return explain;
        }

        public static class ExplainBean {

            private String name;
            private String content;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }
        }
    }

    public static class LoveBean {

        private long sid;
        private int isTags;
        private int tags;
        private int comcount;
        private String colour;
        private String headurl;
        private String username;
        private String ahousingestate;
        private long createtime;
        private String tabbar_name;
        private String sname;
        private String details;
        private String tabbar_id;
        private String tel;
        private List<PictureBean> pics;

        public long getSid() {
            return sid;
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

        public int getComcount() {
            return comcount;
        }

        public void setComcount(int comcount) {
            this.comcount = comcount;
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

        public String getTabbar_id() {
            return tabbar_id;
        }

        public String getTel() {
            return tel;
        }

        public List<PictureBean> getPics() {
            return pics;
        }
    }
}
