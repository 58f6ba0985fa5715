package com.zenvinia.gqy.meijielife.meijielife.model.homedata;

public class Child {

    public String name;
    public String mtype;

    public String getName() {
        return name;
    }

    public String getMtype() {
        return mtype;
    }
}
