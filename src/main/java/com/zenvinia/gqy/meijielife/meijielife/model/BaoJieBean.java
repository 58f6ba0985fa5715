/*
 * Answer with a list of DataBean entries, each a ShopListItemBean plus latitude, longitude,
 * recommend and price.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class BaoJieBean extends Answer<List<BaoJieBean.DataBean>> {

    public static class DataBean extends ShopListItemBean {

        /**
         * The coordinates and the price are strings, so any arithmetic or map use needs parsing
         * first.
         */
        private String latitude;
        private String longitude;
        private int recommend;
        private String price;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getRecommend() {
            return recommend;
        }

        public String getPrice() {
            return price;
        }
    }
}
