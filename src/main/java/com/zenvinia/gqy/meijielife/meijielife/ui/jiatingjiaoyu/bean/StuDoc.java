/*
 * Plain, non-Serializable record with a Student list; duration is a long here but an int in Plan,
 * and expand starts false.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class StuDoc {
    public int id;
    public String name;
    public int uid;
    public int student_id;
    public int number;
    public long duration;
    public String createtime;
    public String updatetime;
    public int status;
    public int schedule;
    public boolean expand;
    public List<Student> student;

}
