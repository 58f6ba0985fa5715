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

        public List<com.zenvinia.gqy.meijielife.meijielife.model.NewNearByCheapBean> benefit;
        private String pic;

        public List<com.zenvinia.gqy.meijielife.meijielife.model.NewNearByCheapBean> getBenefit() {
            return benefit;
        }

        public String getPic() {
            return pic;
        }
    }
}
