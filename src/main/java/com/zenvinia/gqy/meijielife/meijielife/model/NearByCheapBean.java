package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class NearByCheapBean {

    private boolean success;
    private DataBean data;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        public List<NewNearByCheapBean> benefit;
        private String pic;

        public List<NewNearByCheapBean> getBenefit() {
            return benefit;
        }

        public String getPic() {
            return pic;
        }
    }
}
