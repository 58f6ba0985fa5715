/*
 * Two-field holder with only name and phone, a smaller shape than Member; both fields are null
 * until set.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * A recipient of an already sent SMS (name and phone), read back with Gson when the SMS is
 * edited again.
 */
public class MemberGroupTwo {
    //姓名
    private String name;
    //电话
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
