/*
 * Response wrapper whose payload is a list of entries with three read-only strings.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class NewConvenienceBean extends Answer<List<NewConvenienceBean.DataBean>> {

    public static class DataBean {

        private String content;
        private String forward;
        /**
         * The id is a String here, unlike the int ids in most other beans.
         */
        private String id;

        public String getContent() {
            return content;
        }

        public String getForward() {
            return forward;
        }

        public String getId() {
            return id;
        }
    }
}
