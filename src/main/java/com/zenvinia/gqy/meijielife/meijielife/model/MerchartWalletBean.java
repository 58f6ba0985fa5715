package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class MerchartWalletBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
