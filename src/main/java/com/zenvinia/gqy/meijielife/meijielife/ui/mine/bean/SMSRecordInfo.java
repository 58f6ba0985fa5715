/*
 * Keeps all three values as plain strings with no parsing or checks. Count, money and createtime
 * stay exactly as the text they were given, so any change to numbers or times has to happen in the
 * code that reads them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * One SMS top-up record: number of SMS bought, money paid and the time (seconds).
 */
public class SMSRecordInfo {
    private String count;
    private String money;
    private String createtime;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
