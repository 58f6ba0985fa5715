package com.zenvinia.gqy.meijielife.meijielife.model;

public class payOrderInforBean {

    public static class DataBean {

        private String classify_name;
        private int classify_count;
        private int urgent_count;
        private String total_money;

        public String getClassify_name() {
            return classify_name;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }

        public int getClassify_count() {
            return classify_count;
        }

        public void setClassify_count(int classify_count) {
            this.classify_count = classify_count;
        }

        public int getUrgent_count() {
            return urgent_count;
        }

        public void setUrgent_count(int urgent_count) {
            this.urgent_count = urgent_count;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }
    }
}
