/*
 * The server's operator list together with its success flag and message text; the class has no
 * logic of its own.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean;

import java.util.List;

/**
 * Answer of userAction/selectOperators.htm: the operators a merchant can pick at registration.
 */
public class Operators {
    public boolean success;
    public String msg;
    public List<OperatorBean> data;
}
