package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

/**
 * A Serializable study plan. The status and schedule codes are listed per field.
 */
public class Plan implements Serializable{
    public int id;
    public String name;
    public int uid; //职工id
    public int number; //权限
    public int duration; //课程时长
    public String createtime;
    public String updatetime;
    public String status_info;
    public int status; //0发布中 1发布完成未入职  2有工作在身  3休眠中  4离职中
    public int schedule; //进度 1教材未定 2教材已定 3拟定教案 4拟定进度 5已确认
    public int student_id; //学生id
    public String student_name; //学生姓名

}
