package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

/**
 * A notice with read counts. r_num is read viewers and nr_num is the total.
 */
public class NoticeRecord {

    /**
     * id : 43
     * plan_id : 1
     * plan_name : Java
     * content :
     * createtime : 1495680680
     * updatetime : 1495680680
     * isreaded : 0
     * nr_num : 3
     */

    public int id;
    public int plan_id;
    public String plan_name;
    public String content;
    public String createtime;
    public String updatetime;
    public int isreaded;
    /**
     * 统计总人数
     */
    public int nr_num;
    /**
     * 查看人数
     */
    public int r_num;
}
