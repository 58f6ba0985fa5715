/*
 * Response wrapper of the goods list: a success flag, a message and one DataBean per good, read
 * and written through plain getters and setters. DataBean is also the base of
 * DeliverDeteail.DataBean, so a field added here also appears in the detail reply.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import java.util.List;

/**
 * The water-delivery merchant's goods list: status 1 on the shelf, 2 off the shelf; price and
 * sales_price (activity price, may be empty) per unit; url is the list picture.
 */
public class DeliverWaterBean {

    /**
     * A primitive boolean, so an absent value is false rather than null.
     */
    private boolean success;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Public, static and non-final so that DeliverDeteail.DataBean can extend it.
     */
    public static class DataBean {
        /**
         * id is an int and defaults to 0 when it is never set.
         */
        private int id;
        private String name;
        /**
         * Prices are kept as Strings, so nothing is rounded here. Parse them before comparing or
         * adding, and allow for an empty sales_price.
         */
        private String price;
        private String sales_price;
        /**
         * unit is free text; nothing here restricts its values.
         */
        private String unit;
        private String url;
        /**
         * status is an int, so a status that was never set reads as 0, which is neither shelf
         * state.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSales_price() {
            return sales_price;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
