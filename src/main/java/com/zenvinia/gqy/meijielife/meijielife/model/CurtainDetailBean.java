package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class CurtainDetailBean {

    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.CurtainBean curtain;
        private List<String> pic;
        private List<String> comm;

        public DataBean.CurtainBean getCurtain() {
            return curtain;
        }

        public List<String> getPic() {
            return pic;
        }

        public List<String> getComm() {
            return comm;
        }

        public static class CurtainBean {

            private String shopname;
            private String tel;
            private boolean address;
            private double juli;
            private boolean appraise;
            private int uid;
            private String mtype;
            private String sex;
            private String surname;

            public String getShopname() {
                return shopname;
            }

            public String getTel() {
                return tel;
            }

            public boolean isAddress() {
                return address;
            }

            public boolean getAddress() {
                return address;
            }

            public double getJuli() {
                return juli;
            }

            public boolean isAppraise() {
                return appraise;
            }

            public boolean getAppraise() {
                return appraise;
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
        }
    }
}
