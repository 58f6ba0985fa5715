// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.IWXAPI: the app's handle on WeChat.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** Hands a pay request to WeChat; false when WeChat did not take it. */
    boolean sendReq(PayReq req);
}
