/*
 * A pair of an action id and its display text, set by the constructor; the fields are public and
 * can be changed afterwards.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

/**
 * An item of PopMenuMore: the action id and its text.
 */
public class PopMenuMoreItem {

    public int id;
    public String text;

    public PopMenuMoreItem(int id, String text) {
        this.id = id;
        this.text = text;
    }

}
