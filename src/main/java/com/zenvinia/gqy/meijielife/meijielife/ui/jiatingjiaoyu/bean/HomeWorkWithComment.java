package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

/**
 * -studentworkreply
 */
public class HomeWorkWithComment implements Serializable {



    /**
     * -studentwork (作业)
     */
    public int r_num;//学生作答总数
    public int nr_num;//学生未作答数量
    /**
     * 0 means not yet answered and 1 means answered; status_info carries the matching display
     * text.
     */
    public int status;//学生作答状态 0：未作答 1：已作答
    public String status_info;//学生作答状态描述
    public int id;//作业ID
    public int uid;//用户ID
    public int student_id;//学生ID
    public int plan_id;
    public String title;//作业标题
    public String content;//作业内容
    public String createtime;//创建时间
    public String updatetime;//修改时间
    public int isreaded;//是否已读
    public HomeWork.ReplyWithComment reply;//学生作答
    public String plan_name;//课程名称
    public HomeWork.HomeWorkComment comments;
}
