/*
 * One released item with public fields and matching getters. sid and type are ints and createtime
 * is a long, so unset numbers read as 0.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class MyReleaseDetailData {

    public int sid;
    public int type;
    public String headurl;
    public String sname;
    public long createtime;

    public int getSid() {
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
