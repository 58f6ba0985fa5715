/*
 * Student record held as plain public fields; being Serializable, a whole instance can be passed
 * through Java serialization, such as between Android screens.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

public class Student implements Serializable{

    public int id;
    public int uid;
    public String name;
    public String tel;
    public String patriarch_name;
    public int status;
    public String createtime;
    public String updatetime;
    public String plan_name;
    public int plan_id;
    public int type;
}
