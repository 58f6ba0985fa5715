package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.model.DetailCommBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopPicBean;

import java.util.List;

/**
 * Reply of lifeService/detailedHomekByUidMtype.htm as read by the appliance-repair detail screen:
 * the provider (home), its pictures (pic, by pictype) and one page of comments (comm).
 */
public class JiaYongBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private HomeBean home;
        private List<PicBean> pic;
        private List<CommBean> comm;

        public HomeBean getHome() {
            return home;
        }

        public List<PicBean> getPic() {
            return pic;
        }

        public List<CommBean> getComm() {
            return comm;
        }

        public static class HomeBean {

            private int uid;
            private String name;
            private String surname;
            private String sex;
            private String shopname;
            private String tel;
            private String starttime;
            private String endtime;
            private String appraise;
            private String writeaddress;
            private double juli;
            private String freeHome;
            private String ahousingestate;
            private String collectfees;
            private int freeConsultation;
            private String brand_name;
            private int repair;
            private String repairtime;

            public int getUid() {
                return uid;
            }

            public String getName() {
                return name;
            }

            public String getSurname() {
                return surname;
            }

            public String getSex() {
                return sex;
            }

            public String getShopname() {
                return shopname;
            }

            public String getTel() {
                return tel;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getAppraise() {
                return appraise;
            }

            public String getWriteaddress() {
                return writeaddress;
            }

            public double getJuli() {
                return juli;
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

        public static class CommBean extends DetailCommBean {
        }
    }
}
