package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class WashDeatilBean {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.WashBean wash;
        private List<String> pic;
        private List<E> classify;
        private List<String> comm;
        private List<String> coupon;

        public DataBean.WashBean getWash() {
            return wash;
        }

        public List<String> getPic() {
            return pic;
        }

        public List<E> getClassify() {
            return classify;
        }

        public List<String> getComm() {
            return comm;
        }

        public List<String> getCoupon() {
            return coupon;
        }

        public static class ClassifyBean {

            private boolean classify_name;
            private boolean name;
            private boolean price;
            private String units_name;
            private boolean remark;

            public boolean isClassify_name() {
                return classify_name;
            }

            public boolean getClassify_name() {
                return classify_name;
            }

            public boolean isName() {
                return name;
            }

            public boolean getName() {
                return name;
            }

            public boolean isPrice() {
                return price;
            }

            public boolean getPrice() {
                return price;
            }

            public String getUnits_name() {
                return units_name;
            }

            public boolean isRemark() {
                return remark;
            }

            public boolean getRemark() {
                return remark;
            }
        }

        public static class WashBean {

            private String name;
            private String shopname;
            private String starttime;
            private String endtime;
            private boolean writeaddress;
            private String appraise;
            private double juli;
            private String freeHome;
            private boolean collectfees;
            private String unfreeHome;
            private String doorservice;
            private int freeConsultation;
            private int repair;
            private String repairtime;
            private String tel;
            private int uid;
            private String mtype;
            private String sex;
            private String surname;
            private String headurl;
            private String address;

            public String getName() {
                return name;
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

            public boolean isWriteaddress() {
                return writeaddress;
            }

            public boolean getWriteaddress() {
                return writeaddress;
            }

            public String getAppraise() {
                return appraise;
            }

            public double getJuli() {
                return juli;
            }

            public String getFreeHome() {
                return freeHome;
            }

            public boolean isCollectfees() {
                return collectfees;
            }

            public boolean getCollectfees() {
                return collectfees;
            }

            public String getUnfreeHome() {
                return unfreeHome;
            }

            public String getDoorservice() {
                return doorservice;
            }

            public int getFreeConsultation() {
                return freeConsultation;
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

            public int getUid() {
                return uid;
            }

            public String getMtype() {
                return mtype;
            }

            public String getSex() {
                return sex;
            }

            public String getSurname() {
                return surname;
            }

            public String getHeadurl() {
                return headurl;
            }

            public String getAddress() {
                return address;
            }
        }
    }

    public static class E {
    }
}
