package com.zenvinia.gqy.meijielife.meijielife.model.mymessage;

import java.util.List;

public class TipsBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
