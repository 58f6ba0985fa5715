package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class MyReleaseData {

    public boolean success;
    public List<com.zenvinia.gqy.meijielife.meijielife.model.MyReleaseDetailData> data;

    public boolean isSuccess() {
        return success;
    }

    public List<com.zenvinia.gqy.meijielife.meijielife.model.MyReleaseDetailData> getData() {
        return data;
    }
}
