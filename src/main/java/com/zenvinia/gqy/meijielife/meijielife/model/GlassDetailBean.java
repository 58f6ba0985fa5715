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

        public static class CommBean extends DetailCommBean {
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

        public static class PicfileBean extends ShopPicBean.DataBean {
        }
    }
}
