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

        public static class GlassBean extends ShopListItemBean {

            private String starttime;
            private String endtime;
            private String writeaddress;
            private int repair;
            private String repairtime;

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getWriteaddress() {
                return writeaddress;
            }

            public int getRepair() {
                return repair;
            }

            public String getRepairtime() {
                return repairtime;
            }
        }

        public static class PicfileBean extends ShopPicBean.DataBean {
        }
    }
}
