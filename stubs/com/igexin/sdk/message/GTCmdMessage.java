// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTCmdMessage: the result of a command
// (set tag, feedback ...) as handed to GTIntentService.onReceiveCommandResult; the action number
// tells which command (the subclasses set it).
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
