// Stand-in for the Getui push SDK's com.igexin.sdk.PushManager. There is no push server: initialize
// starts the app's own push service, registerPushIntentService remembers which GTIntentService
// gets the messages, and a message is handed to that service with deliver(...) (what the push
// service does when one arrives; tests call it, or build the Intent with GTIntentService.intentFor).
package com.igexin.sdk;

import android.content.Context;

import java.io.Serializable;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<?> pushService;
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push service class (a plain android Service of the app). */
    public void initialize(Context context, Class<?> userServiceClass) {
        pushService = userServiceClass;
        context.startService(new android.content.Intent(context, userServiceClass));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentServiceClass) {
        intentService = userIntentServiceClass;
    }

    /**
     * The receipt for a handled message. It goes nowhere; the answer tells whether the push service
     * is up (initialize was called).
     */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return pushService != null;
    }

    /**
     * Hands a message (a GTTransmitMessage or GTCmdMessage) to the registered intent service, as
     * the push service does. False when no intent service is registered.
     */
    public boolean deliver(Context context, Serializable message) {
        if (intentService == null) {
            return false;
        }
        context.startService(GTIntentService.intentFor(context, intentService, message));
        return true;
    }
}
