/*
 * Getter/setter holder of three Strings. inPrice is kept as text, so the caller must parse it
 * before any arithmetic.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * One fuel-card top-up package of the recharge grid.
 */
public class OilGridViewInfo {
    private String inPrice;
    private String itemId;
    private String itemName;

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
}
