/*
 * Plain data holder filled from the JSON answer; its public fields start as false and null until
 * filled.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.bean;

/**
 * Answer of the merchant look-up (isShanghunew): success, and in data the shops the user runs or
 * closed (over) with what the user may open.
 */
public class Merchant {

    public boolean success;
    public MerchantData data;
}
