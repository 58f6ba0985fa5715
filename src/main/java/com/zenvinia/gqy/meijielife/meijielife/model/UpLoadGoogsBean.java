package com.zenvinia.gqy.meijielife.meijielife.model;

/**
 * Reply to an upload or order call; data holds a number such as 5608 in the sample reply, and msg
 * is only meaningful text when success is false or shown to the user.
 */
public class UpLoadGoogsBean {
    /**
     * success : true
     * data : 5608
     * msg : è®¢å•å·²ä¸‹å•
     */

    public boolean success;
    public int data;
    public String msg;
}
