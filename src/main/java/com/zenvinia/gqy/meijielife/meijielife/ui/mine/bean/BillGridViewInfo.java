/*
 * Plain getter/setter holder in which every field is a String. Prices and amounts stay as text, so
 * any arithmetic needs parsing by the caller, and unset fields are null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * One phone-bill top-up package of the recharge grid, as the server lists it.
 */
public class BillGridViewInfo {
    /**
     * advicePrice and inPrice are two separate prices of the same package; neither is derived from
     * the other here.
     */
    private String advicePrice;
    private String inPrice;
    /**
     * itemId identifies the package. Because it is a String, compare it with equals, not ==.
     */
    private String itemId;
    private String itemName;
    private String rechargeAmount;
    /**
     * province and operator are stored as given; nothing here checks them against anything.
     */
    private String province;
    private String operator;

    public String getAdvicePrice() {
        return advicePrice;
    }

    public void setAdvicePrice(String advicePrice) {
        this.advicePrice = advicePrice;
    }

    public String getInPrice() {
        return inPrice;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
