package com.zenvinia.gqy.meijielife.meijielife.model.homedata;

import java.io.Serializable;

public class Child implements Serializable {

    public String name;
    public int mtype;

    public String getName() {
        return name;
    }

    public int getMtype() {
        return mtype;
    }
}
