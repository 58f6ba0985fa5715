package com.zenvinia.gqy.meijielife.meijielife.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service that HomeActivity hands to PushManager.initialize. The push SDK runs its
 * connection inside this service; the app itself does nothing here. Messages reach the app
 * through DemoIntentService.
 */
public class DemoPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
