/*
 * Payment response with a status code and message around a nested WXPayInfo that holds prepay, app
 * and partner ids, nonce, timestamp, package, signature and trade number.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

public class WXPayInfoBean implements Serializable{

    public String statusCode;
    public WXPayInfo objects;
    public String message;

    public static class WXPayInfo{
        public String prepayid;
        public String appid;
        public String partnerid;
        public String nonceStr;
        public String timeStamp;
        public String packageStr;
        public String paySign;
        public int status;
        public String msg;
        public String out_trade_no;
    }
}
