package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class FlowerDetailBean {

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

        private DataBean.TenantsBean tenants;
        private DataBean.FlowerBean flower;
        private List<DataBean.PicBean> pic;
        private List<DataBean.CommBean> comm;

        public DataBean.TenantsBean getTenants() {
            return tenants;
        }

        public DataBean.FlowerBean getFlower() {
            return flower;
        }

        public List<DataBean.PicBean> getPic() {
            return pic;
        }

        public List<DataBean.CommBean> getComm() {
            return comm;
        }

        public static class CommBean extends DetailCommBean {
        }

        public static class FlowerBean {

            private String fname;
            private String fprice;
            private String arrays;
            private List<String> picurls;
            private int uid;

            public String getFname() {
                return fname;
            }

            public String getFprice() {
                return fprice;
            }

            public String getArrays() {
                return arrays;
            }

            public List<String> getPicurls() {
                return picurls;
            }

            public int getUid() {
                return uid;
            }
        }

        public static class PicBean extends ShopPicBean.DataBean {
        }

        public static class TenantsBean {

            private String fullsend;
            private String shopname;
            private String surname;
            private String sex;
            private int uid;
            private String tel;
            private String mtype;
            private String writeaddress;
            private String address;
            private double juli;
            private String appraise;

            public String getFullsend() {
                return fullsend;
            }

            public String getShopname() {
                return shopname;
            }

            public String getSurname() {
                return surname;
            }

            public String getSex() {
                return sex;
            }

            public int getUid() {
                return uid;
            }

            public String getTel() {
                return tel;
            }

            public String getMtype() {
                return mtype;
            }

            public String getWriteaddress() {
                return writeaddress;
            }

            public String getAddress() {
                return address;
            }

            public double getJuli() {
                return juli;
            }

            public String getAppraise() {
                return appraise;
            }
        }
    }
}
