/*
 * Serializable base holding an error code, message and success flag for the response subclasses.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

public class Bean implements Serializable {

    public int error_code;
    public String msg;
    public boolean success;

}
