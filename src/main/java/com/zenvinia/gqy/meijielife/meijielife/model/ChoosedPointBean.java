package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class ChoosedPointBean {

    private boolean success;
    private List<DataBean> data;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private boolean check;
        private int collection_id;
        private int type;
        private String place;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getCollection_id() {
            return collection_id;
        }

        public int getType() {
            return type;
        }

        public String getPlace() {
            return place;
        }

        public DataBean() {
        }

        public DataBean(int collection_id, int type) {
            this.collection_id = collection_id;
            this.type = type;
        }
    }
}
