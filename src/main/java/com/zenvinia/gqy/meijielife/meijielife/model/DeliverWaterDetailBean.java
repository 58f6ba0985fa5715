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
        private List<DataBean.CommBean> comm;
        private List<DataBean.PicBean> pic;

        public DataBean.WaterCarriageBean getWaterCarriage() {
            return waterCarriage;
        }

        public DataBean.WaterCarriageInfoBean getWaterCarriageInfo() {
            return waterCarriageInfo;
        }

        public List<DataBean.CommBean> getComm() {
            return comm;
        }

        public List<DataBean.PicBean> getPic() {
            return pic;
        }

        public static class CommBean {

            private String headurl;
            private String nickname;
            private String ahousingestate;
            private String createtime;
            private String content;
            private List<DataBean.CommBean.ConmmentaddBean> conmmentadd;

            public String getHeadurl() {
                return headurl;
            }

            public String getNickname() {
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

            public List<DataBean.CommBean.ConmmentaddBean> getConmmentadd() {
                return conmmentadd;
            }

            public static class ConmmentaddBean {

                private String content;

                public String getContent() {
                    return content;
                }
            }
        }

        public static class PicBean extends ShopPicBean.DataBean {
        }

        public static class WaterCarriageBean extends ShopListItemBean {

            private String starttime;
            private String endtime;
            private String writeaddress;

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getWriteaddress() {
                return writeaddress;
            }
        }

        public static class WaterCarriageInfoBean {

            private String name;
            private String sales_price;
            private String unit;
            private String price;
            private List<DataBean.WaterCarriageInfoBean.PicsBean> pics;
            private int id;

            public String getName() {
                return name;
            }

            public String getSales_price() {
                return sales_price;
            }

            public String getUnit() {
                return unit;
            }

            public String getPrice() {
                return price;
            }

            public List<DataBean.WaterCarriageInfoBean.PicsBean> getPics() {
                return pics;
            }

            public int getId() {
                return id;
            }

            public static class PicsBean {

                private String pictype;
                private String url;

                public String getPictype() {
                    return pictype;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
