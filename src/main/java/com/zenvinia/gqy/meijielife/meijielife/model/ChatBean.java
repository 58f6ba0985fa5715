/*
 * Pairs a name with an int type; both are set by the only constructor and never changed
 * afterwards.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class ChatBean {

    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public ChatBean(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
