package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class FangWuWeiXiuDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.HouseBean house;
        private List<String> picfile;
        private List<String> comm;
        private List<String> attentionPrice;
        private DataBean.SetfunctionBean setfunction;

        public DataBean.HouseBean getHouse() {
            return house;
        }

        public List<String> getPicfile() {
            return picfile;
        }

        public List<String> getComm() {
            return comm;
        }

        public List<String> getAttentionPrice() {
            return attentionPrice;
        }

        public DataBean.SetfunctionBean getSetfunction() {
            return setfunction;
        }

        public static class AttentionPrice {

            public boolean child_name;
            public boolean name;
            public boolean price;
            public String units;
            public boolean attention_price;

            public boolean isChild_name() {
                return child_name;
            }

            public boolean isName() {
                return name;
            }

            public boolean isPrice() {
                return price;
            }

            public String getUnits() {
                return units;
            }

            public boolean isAttention_price() {
                return attention_price;
            }
        }

        public static class HouseBean {

            private String shopname;
            private String surname;
            private String sex;
            private boolean writeaddress;
            private double juli;
            private boolean appraise;
            private int repair;
            private String repairtime;
            private int uid;
            private String tel;
            private int unload;
            private int isAttention;
            private int hasAttention;
            private String address;
            private int recommend;
            private String recommend_url;

            public String getShopname() {
                return shopname;
            }

            public String getSurname() {
                return surname;
            }

            public String getSex() {
                return sex;
            }

            public boolean isWriteaddress() {
                return writeaddress;
            }

            public boolean getWriteaddress() {
                return writeaddress;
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

            public int getRepair() {
                return repair;
            }

            public String getRepairtime() {
                return repairtime;
            }

            public int getUid() {
                return uid;
            }

            public String getTel() {
                return tel;
            }

            public int getUnload() {
                return unload;
            }

            public int getIsAttention() {
                return isAttention;
            }

            public int getHasAttention() {
                return hasAttention;
            }

            public String getAddress() {
                return address;
            }

            public int getRecommend() {
                return recommend;
            }

            public String getRecommend_url() {
                return recommend_url;
            }
        }

        public static class SetfunctionBean {

            public int userfunction;
            public float usermoney;

            public int getUserfunction() {
                return userfunction;
            }

            public float getUsermoney() {
                return usermoney;
            }
        }
    }
}
