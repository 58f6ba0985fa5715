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

    /** One wallet record, as MerchantWalletAdater shows it. */
    public static class DataBean {
        public int createtime;
        public double money;
        public String remark;
        public String remark2;
    }
}
