// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTTransmitMessage: a pass-through
// message (its payload is the app's own text) as handed to GTIntentService.onReceiveMessageData.
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTTransmitMessage implements Serializable {
    private final String appid;
    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String appid, String taskId, String messageId, byte[] payload) {
        this.appid = appid;
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getAppid() {
        return appid;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
