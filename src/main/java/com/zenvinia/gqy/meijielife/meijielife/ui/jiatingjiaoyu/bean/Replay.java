/*
 * Serializable record with public fields; duration and day are Strings, and url sits beside a
 * separate saveUrl field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

public class Replay implements Serializable{
    public int id;
    public int plan_id;
    public String name;
    public String time;
    public String duration;
    public String day;
    public String pic;
    public String url;
    public String saveUrl;
    public String plan_name;
    public String createtime;
    public String updatetime;
    public int isreaded;
}
