// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelpay.PayReq: the fields of a WeChat pay
// request, as the app fills them from the server's prepay answer.
package com.tencent.mm.sdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    public PayReq() {
    }
}
