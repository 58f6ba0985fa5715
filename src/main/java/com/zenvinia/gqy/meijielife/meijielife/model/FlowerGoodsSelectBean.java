/*
 * Types an Answer whose payload is one DataBean. It is shaped like
 * FlowerDetailBean.DataBean.FlowerBean, but it has function and lacks uid.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class FlowerGoodsSelectBean extends Answer<FlowerGoodsSelectBean.DataBean> {

    public static class DataBean {

        private String fname;
        private String fprice;
        private String arrays;
        private String function;
        /**
         * picurls is null, not empty, when it was never set.
         */
        private List<String> picurls;

        public String getFname() {
            return fname;
        }

        public String getFprice() {
            return fprice;
        }

        public String getArrays() {
            return arrays;
        }

        public String getFunction() {
            return function;
        }

        public List<String> getPicurls() {
            return picurls;
        }
    }
}
