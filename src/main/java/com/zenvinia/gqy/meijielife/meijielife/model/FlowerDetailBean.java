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

        public static class TenantsBean extends ShopListItemBean {

            private String fullsend;
            private String mtype;
            private String writeaddress;

            public String getFullsend() {
                return fullsend;
            }

            public String getMtype() {
                return mtype;
            }

            public String getWriteaddress() {
                return writeaddress;
            }
        }
    }
}
