/*
 * Answer with a list of DataBean entries, each pairing a wordinates string with a week string,
 * both read-only.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class BaoJieTimeBean extends Answer<List<BaoJieTimeBean.DataBean>> {

    public static class DataBean {

        private String wordinates;
        private String week;

        public String getWordinates() {
            return wordinates;
        }

        public String getWeek() {
            return week;
        }
    }
}
