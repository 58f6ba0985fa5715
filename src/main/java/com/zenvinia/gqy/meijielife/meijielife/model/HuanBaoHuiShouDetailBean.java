package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class HuanBaoHuiShouDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.WastBean wast;
        private List<DataBean.PicfileBean> picfile;
        private List<DataBean.CommBean> comm;

        public DataBean.WastBean getWast() {
            return wast;
        }

        public List<DataBean.PicfileBean> getPicfile() {
            return picfile;
        }

        public List<DataBean.CommBean> getComm() {
            return comm;
        }

        public static class CommBean extends DetailCommBean {
        }

        public static class PicfileBean extends ShopPicBean.DataBean {
        }

        public static class WastBean {

            private String shopname;
            private String surname;
            private String sex;
            private String writeaddress;
            private String describe;
            private double juli;
            private String tel;
            private int uid;

            public String getShopname() {
                return shopname;
            }

            public String getSurname() {
                return surname;
            }

            public String getSex() {
                return sex;
            }

            public String getWriteaddress() {
                return writeaddress;
            }

            public String getDescribe() {
                return describe;
            }

            public double getJuli() {
                return juli;
            }

            public String getTel() {
                return tel;
            }

            public int getUid() {
                return uid;
            }
        }
    }
}
