package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class WashBean {

    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.HomeBean home;
        private List<String> pic;
        private List<String> comm;

        public DataBean.HomeBean getHome() {
            return home;
        }

        public List<String> getPic() {
            return pic;
        }

        public List<String> getComm() {
            return comm;
        }

        public static class HomeBean {

            private String sex;
            private int uid;
            private String surname;
            private boolean shopname;
            private String starttime;
            private String endtime;
            private boolean writeaddress;
            private double juli;
            private String appraise;
            private String freeHome;
            private String ahousingestate;
            private boolean collectfees;
            private int freeConsultation;
            private boolean brand_name;
            private int repair;
            private String repairtime;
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

            public boolean isShopname() {
                return shopname;
            }

            public boolean getShopname() {
                return shopname;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public boolean isWriteaddress() {
                return writeaddress;
            }

            public boolean getWriteaddress() {
                return writeaddress;
            }

            public double getJuli() {
                return juli;
            }

            public String getAppraise() {
                return appraise;
            }

            public String getFreeHome() {
                return freeHome;
            }

            public String getAhousingestate() {
                return ahousingestate;
            }

            public boolean isCollectfees() {
                return collectfees;
            }

            public boolean getCollectfees() {
                return collectfees;
            }

            public int getFreeConsultation() {
                return freeConsultation;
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

            public String getRepairtime() {
                return repairtime;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
