/*
 * Types an Answer whose payload is a list of DataBean rows. They have FlowerBean.DataBean's field
 * names without uid, and they are not Parcelable.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class FlowerGoodsBean extends Answer<List<FlowerGoodsBean.DataBean>> {

    public static class DataBean {

        private int wid;
        private String picurl;
        private String fname;
        private String fprice;

        public int getWid() {
            return wid;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getFname() {
            return fname;
        }

        public String getFprice() {
            return fprice;
        }
    }
}
