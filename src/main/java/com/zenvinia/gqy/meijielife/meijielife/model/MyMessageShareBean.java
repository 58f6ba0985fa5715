package com.zenvinia.gqy.meijielife.meijielife.model;

public class MyMessageShareBean {

    private com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean.DataBean data;

    public com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean.DataBean getData() {
        return data;
    }
}
