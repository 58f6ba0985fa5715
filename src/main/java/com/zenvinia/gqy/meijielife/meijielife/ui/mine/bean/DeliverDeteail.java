/*
 * Response wrapper for one good: a success flag, a message and a DataBean. The DataBean reuses
 * every list field of DeliverWaterBean.DataBean and adds the picture list. Plain getters and
 * setters; nothing is validated.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import java.util.List;

/**
 * One water-delivery good for editing: name, price, unit ("桶" or another), activity price and
 * its pictures (pictype "two" the list picture, "three" the detail pictures).
 */
public class DeliverDeteail {

    /**
     * A primitive boolean, so a value that was never set reads as false.
     */
    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** A good as listed in DeliverWaterBean, with all its pictures. */
    public static class DataBean extends DeliverWaterBean.DataBean {
        /**
         * pics is null until it is set. Each entry's role comes from its pictype, not from its
         * position in the list, so check pictype rather than index.
         */
        private List<PicsBean> pics;

        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        public static class PicsBean {
            private String pictype;
            private String url;

            public String getPictype() {
                return pictype;
            }

            public void setPictype(String pictype) {
                this.pictype = pictype;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
