package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class HuanBaoHuiShouDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.WastBean wast;
        private List<DataBean.PicfileBean> picfile;
        private List<DataBean.CommBean> comm;

        public DataBean.WastBean getWast() {
            return wast;
        }

        public List<DataBean.PicfileBean> getPicfile() {
            return picfile;
        }

        public List<DataBean.CommBean> getComm() {
            return comm;
        }

        public static class CommBean {

            private long createtime;
            private String nickname;
            private String content;
            private String headurl;

            public long getCreatetime() {
                return createtime;
            }

            public String getNickname() {
                return nickname;
            }

            public String getContent() {
                return content;
            }

            public String getHeadurl() {
                return headurl;
            }
        }

        public static class PicfileBean {

            private int pictype;
            private String fileurl;

            public int getPictype() {
                return pictype;
            }

            public String getFileurl() {
                return fileurl;
            }
        }

        public static class WastBean {

            private String shopname;
            private String surname;
            private String sex;
            private String writeaddress;
            private String describe;
            private double juli;
            private String tel;
            private int uid;

            public String getShopname() {
                return shopname;
            }

            public String getSurname() {
                return surname;
            }

            public String getSex() {
                return sex;
            }

            public String getWriteaddress() {
                return writeaddress;
            }

            public String getDescribe() {
                return describe;
            }

            public double getJuli() {
                return juli;
            }

            public String getTel() {
                return tel;
            }

            public int getUid() {
                return uid;
            }
        }
    }
}
