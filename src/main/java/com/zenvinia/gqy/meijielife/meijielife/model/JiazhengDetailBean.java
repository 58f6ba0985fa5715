package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class JiazhengDetailBean {

    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.EconomyBean economy;
        private List<String> picfile;
        private List<String> comm;

        public DataBean.EconomyBean getEconomy() {
            return economy;
        }

        public List<String> getPicfile() {
            return picfile;
        }

        public List<String> getComm() {
            return comm;
        }

        public static class Comm {

            private String headurl;
            private boolean username;
            private boolean nickname;
            private String title;
            private String ahousingestate;
            private long createtime;
            private boolean content;
            private List<String> conmmentadd;

            public String getHeadurl() {
                return headurl;
            }

            public boolean isUsername() {
                return username;
            }

            public boolean getUsername() {
                return username;
            }

            public boolean isNickname() {
                return nickname;
            }

            public boolean getNickname() {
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

            public boolean isContent() {
                return content;
            }

            public boolean getContent() {
                return content;
            }

            public List<String> getConmmentadd() {
                return conmmentadd;
            }
        }

        public static class Conmmentadd {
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
            private boolean appraise;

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

            public boolean isAppraise() {
                return appraise;
            }

            public boolean getAppraise() {
                return appraise;
            }
        }

        public static class Pic {
        }
    }
}
