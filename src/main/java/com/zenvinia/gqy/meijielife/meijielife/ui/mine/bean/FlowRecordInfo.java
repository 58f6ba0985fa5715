/*
 * Getter/setter holder in which every field is a String, so money must be parsed before any sum.
 * Unset fields are null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * One recharge order of the bill/data/fuel recharge records (createtime in unix seconds).
 */
public class FlowRecordInfo {
    private String content;
    private String money;
    private String status;
    /**
     * Seconds as text. For millisecond date APIs, parse it as a long and multiply by 1000: for
     * example "1500000000" becomes 1500000000000 ms.
     */
    private String createtime;
    /**
     * id and orderCode are separate identifiers, both kept as Strings.
     */
    private String id;
    private String orderCode;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
