/*
 * Response wrapper whose payload is one object carrying a single id, held as a String.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class JiaTingXiuXianBean extends Answer<JiaTingXiuXianBean.DataBean> {

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
