package com.zenvinia.gqy.meijielife.meijielife.model;

public class MyReleaseDetailData {

    public String sid;
    public int type;
    public String headurl;
    public String sname;
    public long createtime;

    public String getSid() {
        return sid;
    }

    public int getType() {
        return type;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getSname() {
        return sname;
    }

    public long getCreatetime() {
        return createtime;
    }
}
