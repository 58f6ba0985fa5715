package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

/**
 * One timetable row; times are strings, while user_type_time is a long timestamp.
 */
public class CourseTableEntity implements  Serializable {

    /**
     * -schedule_times (课程课时表)
     * plan_id : 1
     * user_type : 0
     * plan_id : 1
     * updatetime : 1516680796
     * id : 1
     * createtime : 1515767346
     * endtime : 1219611600
     * date : 1220346000
     * friday : 1219611600
     * starttime : 1252033200
     */

    public int id;
    public int plan_id;//计划ID
    public int uid;//用户ID
    public int schedule_type;//课程表类型 1：固定 2：随机
    public int duration;//时长(分钟)
    public int user_type;//用户类型 1：学生 2：老师
    /**
     * Once this is set the arrival is treated as fixed and may not be edited, per its note.
     */
    public long user_type_time;//用户到岗时间戳（到岗了就不可修改）
    public String starttime;//排课开始时间
    public String endtime;//排课结束时间
    public String createtime;//创建时间
    public String updatetime;//修改时间
    public String time;
}
