/*
 * Answer with one DataBean whose only value is the pic_url string.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class BottomPicBean extends Answer<BottomPicBean.DataBean> {

    public static class DataBean {

        private String pic_url;

        public String getPic_url() {
            return pic_url;
        }
    }
}
