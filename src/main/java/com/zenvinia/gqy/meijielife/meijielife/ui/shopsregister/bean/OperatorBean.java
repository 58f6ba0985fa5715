/*
 * A bare data holder with public fields and no behaviour; one element of Operators.data.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean;

/**
 * One operator (运营人员) from userAction/selectOperators.htm; the registration forms send the
 * chosen one's operatorid with the shop.
 */
public class OperatorBean {
    public int operatorid;//运营人员id
    public String username;//运营人员名称
}
