package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class DeliverWaterDetailBean {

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

        private DataBean.WaterCarriageBean waterCarriage;
        private DataBean.WaterCarriageInfoBean waterCarriageInfo;
        private List<E> comm;
        private List<String> pic;

        public DataBean.WaterCarriageBean getWaterCarriage() {
            return waterCarriage;
        }

        public DataBean.WaterCarriageInfoBean getWaterCarriageInfo() {
            return waterCarriageInfo;
        }

        public List<E> getComm() {
            return comm;
        }

        public List<String> getPic() {
            return pic;
        }

        public static class CommBean {

            private String headurl;
            private boolean nickname;
            private String ahousingestate;
            private String createtime;
            private String content;
            private List<String> conmmentadd;

            public String getHeadurl() {
                return headurl;
            }

            public boolean isNickname() {
                return nickname;
            }

            public boolean getNickname() {
                return nickname;
            }

            public String getAhousingestate() {
                return ahousingestate;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getContent() {
                return content;
            }

            public List<String> getConmmentadd() {
                return conmmentadd;
            }
        }

        public static class WaterCarriageBean {

            private String shopname;
            private String starttime;
            private String endtime;
            private String address;
            private String writeaddress;
            private double juli;
            private String appraise;
            private String tel;
            private String uid;

            public String getShopname() {
                return shopname;
            }

            public String getStarttime() {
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

            public String getAppraise() {
                return appraise;
            }

            public String getTel() {
                return tel;
            }

            public String getUid() {
                return uid;
            }
        }

        public static class WaterCarriageInfoBean {

            private String name;
            private boolean sales_price;
            private String unit;
            private String price;
            private List<String> pics;
            private String id;

            public String getName() {
                return name;
            }

            public boolean isSales_price() {
                return sales_price;
            }

            public boolean getSales_price() {
                return sales_price;
            }

            public String getUnit() {
                return unit;
            }

            public String getPrice() {
                return price;
            }

            public List<String> getPics() {
                return pics;
            }

            public String getId() {
                return id;
            }
        }
    }

    public static class E {
    }
}
