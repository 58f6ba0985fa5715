package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class WashBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.HomeBean home;
        private List<DataBean.PicBean> pic;
        private List<DataBean.CommBean> comm;

        public DataBean.HomeBean getHome() {
            return home;
        }

        public List<DataBean.PicBean> getPic() {
            return pic;
        }

        public List<DataBean.CommBean> getComm() {
            return comm;
        }

        public static class CommBean extends DetailCommBean {
        }

        public static class HomeBean extends ShopListItemBean {

            private String starttime;
            private String endtime;
            private String writeaddress;
            private String freeHome;
            private String ahousingestate;
            private String collectfees;
            private int freeConsultation;
            private String brand_name;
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

            public String getFreeHome() {
                return freeHome;
            }

            public String getAhousingestate() {
                return ahousingestate;
            }

            public String getCollectfees() {
                return collectfees;
            }

            public int getFreeConsultation() {
                return freeConsultation;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public int getRepair() {
                return repair;
            }

            public String getRepairtime() {
                return repairtime;
            }
        }

        public static class PicBean extends ShopPicBean.DataBean {
        }
    }
}
