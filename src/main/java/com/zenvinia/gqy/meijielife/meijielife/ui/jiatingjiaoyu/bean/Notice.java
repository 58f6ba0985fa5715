/*
 * Serializable record with the first seven fields of NoticeRecord, without its nr_num and r_num.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

public class Notice implements Serializable {
    public int id;
    public int plan_id;
    public String plan_name;
    public String content;
    public String createtime;
    public String updatetime;
    public int isreaded;
}
