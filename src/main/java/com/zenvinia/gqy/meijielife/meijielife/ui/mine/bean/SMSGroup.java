/*
 * Holds a group's numeric id and its name, and is read and written only through its getters and
 * setters, which make no checks on either value.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * A member group of the SMS marketing user manager: id and group name.
 */
public class SMSGroup {
    private int id;
    //组名
    private String group_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
