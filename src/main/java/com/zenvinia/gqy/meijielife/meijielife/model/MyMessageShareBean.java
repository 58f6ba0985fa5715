package com.zenvinia.gqy.meijielife.meijielife.model;

public class MyMessageShareBean {

    private JiaohuanKongjianBean.DataBean data;

    public JiaohuanKongjianBean.DataBean getData() {
        return data;
    }
}
