/*
 * Answer whose data is a list of entries that each hold one add string.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class AllDistrictBean extends Answer<List<AllDistrictBean.DataBean>> {

    public static class DataBean {

        private String add;

        public String getAdd() {
            return add;
        }
    }
}
