package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class GlassDetailBean {

    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.GlassBean glass;
        private List<String> picfile;
        private List<String> comm;

        public DataBean.GlassBean getGlass() {
            return glass;
        }

        public List<String> getPicfile() {
            return picfile;
        }

        public List<String> getComm() {
            return comm;
        }

        public static class GlassBean {

            private String sex;
            private int uid;
            private String surname;
            private String shopname;
            private String starttime;
            private String endtime;
            private String writeaddress;
            private boolean appraise;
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

            public boolean isAppraise() {
                return appraise;
            }

            public boolean getAppraise() {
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
    }
}
