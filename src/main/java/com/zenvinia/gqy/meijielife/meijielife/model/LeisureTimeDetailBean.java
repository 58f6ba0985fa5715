package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class LeisureTimeDetailBean {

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

        private DataBean.RacreatBean racreat;
        private List<DataBean.PicfileBean> picfile;
        private List<DataBean.CommBean> comm;

        public DataBean.RacreatBean getRacreat() {
            return racreat;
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
            private String ahousingestate;
            private String content;
            private String headurl;

            public long getCreatetime() {
                return createtime;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAhousingestate() {
                return ahousingestate;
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

        public static class RacreatBean {

            private int fsport;
            private String price;
            private String detailed;
            private String announcements;
            private String address;
            private String supply_address;
            private String sname;

            public int getFsport() {
                return fsport;
            }

            public String getPrice() {
                return price;
            }

            public String getDetailed() {
                return detailed;
            }

            public String getAnnouncements() {
                return announcements;
            }

            public String getAddress() {
                return address;
            }

            public String getSupply_address() {
                return supply_address;
            }

            public String getSname() {
                return sname;
            }
        }
    }
}
