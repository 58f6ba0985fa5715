package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class DuanTuYouListBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private int trip_mode;
        private String scenic_area;
        private String address;
        private String s_price;
        private String summary;
        private String picurl;

        public String getId() {
            return id;
        }

        public int getTrip_mode() {
            return trip_mode;
        }

        public String getScenic_area() {
            return scenic_area;
        }

        public String getAddress() {
            return address;
        }

        public String getS_price() {
            return s_price;
        }

        public String getSummary() {
            return summary;
        }

        public String getPicurl() {
            return picurl;
        }
    }
}
