/*
 * Answer with a single DataBean that adds ranges and tabbar_id to the fields it inherits from
 * SharePostBean.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class AixinfabuBean extends Answer<AixinfabuBean.DataBean> {

    public static class DataBean extends SharePostBean {

        private String ranges;
        private int tabbar_id;

        public String getRanges() {
            return ranges;
        }

        public int getTabbar_id() {
            return tabbar_id;
        }
    }
}
