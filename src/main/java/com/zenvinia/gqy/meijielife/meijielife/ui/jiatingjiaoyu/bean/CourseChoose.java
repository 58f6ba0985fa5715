/*
 * Serializable record of one chosen plan: ids, name, duration, number, status, a schedule flag
 * with its text, string timestamps, a read flag and a list of Student entries.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;
import java.util.List;

public class CourseChoose implements Serializable{


    /**
     * -student_plan  (学生选课时使用)
     * student_id : 1
     * plan_id : 1
     */

    public String status_info;//课程表状态文字描述
    public int id;
    public int uid;
    public int student_id;
    public int duration;
    public int number;
    public String name;
    public int status;
    public int schedule;//课程表状态 0：未排课 1：已排课
    public String createtime;
    public String updatetime;
    public int isreaded;
    public List<Student> student;
}
