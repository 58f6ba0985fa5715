/*
 * Response model whose DataBean holds an address and a latitude and longitude pair, all kept as
 * strings, so callers must parse the coordinates before any numeric use.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class XiaoQuBean extends Answer<XiaoQuBean.DataBean> {

    public static class DataBean {

        private String add;
        private String latitude;
        private String longitude;

        public String getAdd() {
            return add;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
