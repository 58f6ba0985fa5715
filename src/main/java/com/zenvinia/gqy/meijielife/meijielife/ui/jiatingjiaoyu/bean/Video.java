/*
 * Serializable video entry with url and saveUrl addresses, a pic string, a time text and a sort
 * value.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

public class Video implements Serializable {

    public int id;
    public int uid;
    public String url;
    public String saveUrl;
    public String pic;
    public String time;
    public int sort;
    public String createtime;
    public String updatetime;

}
