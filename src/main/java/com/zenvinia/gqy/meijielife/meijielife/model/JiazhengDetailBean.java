package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class JiazhengDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.EconomyBean economy;
        private List<DataBean.Pic> picfile;
        private List<DataBean.Comm> comm;

        public DataBean.EconomyBean getEconomy() {
            return economy;
        }

        public List<DataBean.Pic> getPicfile() {
            return picfile;
        }

        public List<DataBean.Comm> getComm() {
            return comm;
        }

        public static class Comm {

            private String headurl;
            private String username;
            private String nickname;
            private String title;
            private String ahousingestate;
            private long createtime;
            private String content;
            private List<DataBean.Conmmentadd> conmmentadd;

            public String getHeadurl() {
                return headurl;
            }

            public String getUsername() {
                return username;
            }

            public String getNickname() {
                return nickname;
            }

            public String getTitle() {
                return title;
            }

            public String getAhousingestate() {
                return ahousingestate;
            }

            public long getCreatetime() {
                return createtime;
            }

            public String getContent() {
                return content;
            }

            public List<DataBean.Conmmentadd> getConmmentadd() {
                return conmmentadd;
            }
        }

        public static class Conmmentadd {

            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class EconomyBean {

            private String sex;
            private int uid;
            private String surname;
            private String shopname;
            private String starttime;
            private String endtime;
            private String writeaddress;
            private double juli;
            private String carry_remark;
            private String tel;
            private String appraise;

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

            public double getJuli() {
                return juli;
            }

            public String getCarry_remark() {
                return carry_remark;
            }

            public String getTel() {
                return tel;
            }

            public String getAppraise() {
                return appraise;
            }
        }

        public static class Pic extends ShopPicBean.DataBean {
        }
    }
}
