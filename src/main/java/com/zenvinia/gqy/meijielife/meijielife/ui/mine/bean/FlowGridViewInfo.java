/*
 * Getter/setter holder. All three fields are Strings, including newuser, so a caller must test
 * newuser as text rather than as a boolean.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * One mobile-data package of the data recharge grid: the package name and its price.
 */
public class FlowGridViewInfo {
    private String advicePrice;
    private String faceName;
    private String newuser;

    public String getAdvicePrice() {
        return advicePrice;
    }

    public void setAdvicePrice(String advicePrice) {
        this.advicePrice = advicePrice;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public String getNewuser() {
        return newuser;
    }

    public void setNewuser(String newuser) {
        this.newuser = newuser;
    }
}
