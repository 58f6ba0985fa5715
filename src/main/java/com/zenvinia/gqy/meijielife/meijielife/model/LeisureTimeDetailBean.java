package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class LeisureTimeDetailBean {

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

        private DataBean.RacreatBean racreat;
        private List<DataBean.PicfileBean> picfile;
        private List<DataBean.CommBean> comm;

        public DataBean.RacreatBean getRacreat() {
            return racreat;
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

        public static class RacreatBean {

            private int fsport;
            private String price;
            private String detailed;
            private String announcements;
            private String address;
            private String supply_address;
            private String sname;

            public int getFsport() {
                return fsport;
            }

            public String getPrice() {
                return price;
            }

            public String getDetailed() {
                return detailed;
            }

            public String getAnnouncements() {
                return announcements;
            }

            public String getAddress() {
                return address;
            }

            public String getSupply_address() {
                return supply_address;
            }

            public String getSname() {
                return sname;
            }
        }
    }
}
