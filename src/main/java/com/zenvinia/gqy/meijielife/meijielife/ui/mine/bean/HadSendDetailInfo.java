/*
 * Two-field getter/setter holder; both fields are null until set. The phone is kept as text, so
 * leading zeros and plus signs survive.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * One recipient of a sent SMS in the sent-SMS detail list: name and phone.
 */
public class HadSendDetailInfo {
    private String name;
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
