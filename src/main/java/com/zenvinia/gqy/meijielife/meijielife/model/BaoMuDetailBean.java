package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class BaoMuDetailBean {

    private DataBean data;
    private boolean success;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private DataBean.LifeBean life;
        private List<String> pic;
        private List<String> comm;

        public DataBean.LifeBean getLife() {
            return life;
        }

        public List<String> getPic() {
            return pic;
        }

        public List<String> getComm() {
            return comm;
        }

        public static class LifeBean {

            private String starttime;
            private String endtime;
            private String tel;
            private String shopname;
            private String surname;
            private String sex;
            private String price;
            private String appraise;
            private double juli;
            private boolean writeaddress;
            private boolean techang;
            private boolean kouwei;
            private String birthday;
            private String jiguan;
            private String record;
            private String constellation;
            private int ishome;

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getTel() {
                return tel;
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

            public String getPrice() {
                return price;
            }

            public String getAppraise() {
                return appraise;
            }

            public double getJuli() {
                return juli;
            }

            public boolean isWriteaddress() {
                return writeaddress;
            }

            public boolean getWriteaddress() {
                return writeaddress;
            }

            public boolean isTechang() {
                return techang;
            }

            public boolean getTechang() {
                return techang;
            }

            public boolean isKouwei() {
                return kouwei;
            }

            public boolean getKouwei() {
                return kouwei;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getJiguan() {
                return jiguan;
            }

            public String getRecord() {
                return record;
            }

            public String getConstellation() {
                return constellation;
            }

            public int getIshome() {
                return ishome;
            }
        }
    }
}
