package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class UnLockDataBean {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.UnLockBean unLock;
        private String attentionTime;
        private List<String> attentionPrice;
        private List<String> pic;
        private List<String> comm;
        private DataBean.SetfunctionBean setfunction;

        public DataBean.UnLockBean getUnLock() {
            return unLock;
        }

        public String getAttentionTime() {
            return attentionTime;
        }

        public List<String> getAttentionPrice() {
            return attentionPrice;
        }

        public List<String> getPic() {
            return pic;
        }

        public List<String> getComm() {
            return comm;
        }

        public DataBean.SetfunctionBean getSetfunction() {
            return setfunction;
        }

        public static class AttentionPrice {

            public boolean child_name;
            public boolean name;
            public boolean price;
            public String units;
            public boolean night_price;
            public String night_units;
            public boolean attention_price;
            public boolean night_attention_price;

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

            public boolean isNight_price() {
                return night_price;
            }

            public String getNight_units() {
                return night_units;
            }

            public boolean isAttention_price() {
                return attention_price;
            }

            public boolean isNight_attention_price() {
                return night_attention_price;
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

        public static class UnLockBean {

            private String name;
            private int uid;
            private int isAttention;
            private String appraise;
            private boolean starttime;
            private String endtime;
            private String address;
            private String writeaddress;
            private double juli;
            private int repair;
            private String repairtime;
            private int oozero;
            private boolean oozerostr;
            private int freeConsultation;
            private int hasAttention;
            private String tel;
            private String shopname;
            private String mtype;
            private String surname;
            private String sex;
            private int unload;
            private int recommend;
            private String recommend_url;

            public String getName() {
                return name;
            }

            public int getUid() {
                return uid;
            }

            public int getIsAttention() {
                return isAttention;
            }

            public String getAppraise() {
                return appraise;
            }

            public boolean isStarttime() {
                return starttime;
            }

            public boolean getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getAddress() {
                return address;
            }

            public String getWriteaddress() {
                return writeaddress;
            }

            public double getJuli() {
                return juli;
            }

            public int getRepair() {
                return repair;
            }

            public String getRepairtime() {
                return repairtime;
            }

            public int getOozero() {
                return oozero;
            }

            public boolean isOozerostr() {
                return oozerostr;
            }

            public boolean getOozerostr() {
                return oozerostr;
            }

            public int getFreeConsultation() {
                return freeConsultation;
            }

            public int getHasAttention() {
                return hasAttention;
            }

            public String getTel() {
                return tel;
            }

            public String getShopname() {
                return shopname;
            }

            public String getMtype() {
                return mtype;
            }

            public String getSurname() {
                return surname;
            }

            public String getSex() {
                return sex;
            }

            public int getUnload() {
                return unload;
            }

            public int getRecommend() {
                return recommend;
            }

            public String getRecommend_url() {
                return recommend_url;
            }
        }
    }
}
