/*
 * Plain getter/setter holder. A fresh Member has id 0 and inputFlag false until its setters run.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * One SMS recipient: name, phone, remark and member id. inputFlag marks a number typed in or
 * picked from the contacts (not yet saved as a member). Sent to the server as Gson JSON.
 */
public class Member {
    //姓名
    private String name;
    //电话
    private String phone;
    //备注
    private String remark;
    //手动输入的号码
    private boolean inputFlag;
    //会员id
    private int id;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isInputFlag() {
        return inputFlag;
    }

    public void setInputFlag(boolean inputFlag) {
        this.inputFlag = inputFlag;
    }

    /**
     * id is 0 until set, and a reader cannot tell that default apart from a real id of 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
