/*
 * Serializable holder for three strings: a status code, a message and an objects value.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

public class AliPayInfoBean implements Serializable {

    /**
     * statusCode : 0000
     * message : 成功
     */

    public String statusCode;
    public String message;
    public String objects;
}
