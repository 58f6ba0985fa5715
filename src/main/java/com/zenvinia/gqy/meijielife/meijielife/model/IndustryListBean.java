/*
 * Response wrapper whose payload is a list of entries, each pairing one work_tyle string with a
 * list of v_name strings.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class IndustryListBean extends Answer<List<IndustryListBean.DataBean>> {

    public static class DataBean {

        private String work_tyle;
        /**
         * May be null rather than empty when unset.
         */
        private List<String> v_name;

        public String getWork_tyle() {
            return work_tyle;
        }

        public List<String> getV_name() {
            return v_name;
        }
    }
}
