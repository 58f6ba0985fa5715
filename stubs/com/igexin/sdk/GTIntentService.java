// Stand-in for the Getui push SDK's com.igexin.sdk.GTIntentService: the app's service that the push
// service starts for every event. Each start Intent carries one event; onStartCommand hands it to
// the matching onReceive* callback (on the service's main thread) and the service stays started,
// as DemoIntentService still has messages posted to its Handler (onDestroy drops them).
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.Serializable;

public abstract class GTIntentService extends Service {
    /** Extra holding a GTTransmitMessage or a GTCmdMessage. */
    public static final String EXTRA_MESSAGE = "message";
    /** Extra holding the client id (String). */
    public static final String EXTRA_CLIENT_ID = "clientid";
    /** Extra holding the online state (boolean). */
    public static final String EXTRA_ONLINE_STATE = "onlineState";
    /** Extra holding the push service's pid (int). */
    public static final String EXTRA_SERVICE_PID = "pid";

    public GTIntentService() {
    }

    /** The start Intent that hands a message to the given intent service. */
    public static Intent intentFor(Context context, Class<? extends GTIntentService> service, Serializable message) {
        return new Intent(context, service).putExtra(EXTRA_MESSAGE, message);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
            if (message instanceof GTTransmitMessage) {
                onReceiveMessageData(this, (GTTransmitMessage) message);
            } else if (message instanceof GTCmdMessage) {
                onReceiveCommandResult(this, (GTCmdMessage) message);
            }
            if (intent.hasExtra(EXTRA_CLIENT_ID)) {
                onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
            }
            if (intent.hasExtra(EXTRA_ONLINE_STATE)) {
                onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_ONLINE_STATE, false));
            }
            if (intent.hasExtra(EXTRA_SERVICE_PID)) {
                onReceiveServicePid(this, intent.getIntExtra(EXTRA_SERVICE_PID, 0));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);
}
