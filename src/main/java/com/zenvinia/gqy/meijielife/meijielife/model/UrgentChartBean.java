/*
 * Types an Answer reply as a list of entries, each with an id, a time, a price and a check flag.
 * check, time and price have setters, so a screen can mark an entry as chosen or change its text
 * in place; id has no setter and stays as delivered.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class UrgentChartBean extends Answer<List<UrgentChartBean.DataBean>> {

    public static class DataBean {

        /**
         * check starts false for every entry until setCheck changes it.
         */
        private boolean check;
        private String time;
        private String price;
        private int id;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getId() {
            return id;
        }
    }
}
