/*
 * Serializable course record with ids, name, type, counts, notice, status and price fields. Its
 * times and prices are kept as strings, and pics is a list of this package's PicsBean.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * -course (课程简介)
 */
public class Course implements Serializable {

    public int id;
    public int uid;
    public String name;
    public int type;
    public int number;
    public String appraise;
    public int duration;
    public int sort;
    public String notice;
    public String createtime;
    public String updatetime;
    public int status;
    public String price;
    public String dis_price;
    public String endtime;
    public String starttime;
    public int dis_type;
    public List <PicsBean> pics;


}
