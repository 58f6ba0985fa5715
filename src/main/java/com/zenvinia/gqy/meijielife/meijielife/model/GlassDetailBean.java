package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class GlassDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.GlassBean glass;
        private List<DataBean.PicfileBean> picfile;
        private List<DataBean.CommBean> comm;

        public DataBean.GlassBean getGlass() {
            return glass;
        }

        public List<DataBean.PicfileBean> getPicfile() {
            return picfile;
        }

        public List<DataBean.CommBean> getComm() {
            return comm;
        }

        public static class CommBean {

            private long createtime;
            private String nickname;
            private String ahousingestate;
            private String content;
            private String headurl;

            public long getCreatetime() {
                return createtime;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAhousingestate() {
                return ahousingestate;
            }

            public String getContent() {
                return content;
            }

            public String getHeadurl() {
                return headurl;
            }
        }

        public static class GlassBean {

            private String sex;
            private int uid;
            private String surname;
            private String shopname;
            private String starttime;
            private String endtime;
            private String writeaddress;
            private String appraise;
            private int repair;
            private String repairtime;
            private double juli;
            private String tel;

            public String getSex() {
                return sex;
            }

            public int getUid() {
                return uid;
            }

            public String getSurname() {
                return surname;
            }

            public String getShopname() {
                return shopname;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getWriteaddress() {
                return writeaddress;
            }

            public String getAppraise() {
                return appraise;
            }

            public int getRepair() {
                return repair;
            }

            public String getRepairtime() {
                return repairtime;
            }

            public double getJuli() {
                return juli;
            }

            public String getTel() {
                return tel;
            }
        }

        public static class PicfileBean {

            private int pictype;
            private String fileurl;

            public int getPictype() {
                return pictype;
            }

            public String getFileurl() {
                return fileurl;
            }
        }
    }
}
