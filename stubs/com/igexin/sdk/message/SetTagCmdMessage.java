// Stand-in for the Getui push SDK's com.igexin.sdk.message.SetTagCmdMessage: the result of setting
// tags (action 10009, as DemoIntentService checks); code "0" is success.
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {
    public static final int ACTION = 10009;

    private final String sn;
    private final String code;

    public SetTagCmdMessage(String sn, String code) {
        super(ACTION);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
