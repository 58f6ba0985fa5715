package com.zenvinia.gqy.meijielife.meijielife.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DemoIntentServiceTest {

    /** A "withdrawal refused" push (type 5) posts a notification that, signed out, opens the home screen. */
    @Test
    public void walletPushPostsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        byte[] payload = "您的提现申请未通过|5|0".getBytes();
        Intent push = GTIntentService.intentFor(app, DemoIntentService.class,
                new GTTransmitMessage("appid", "task-1", "message-1", payload));

        Robolectric.buildService(DemoIntentService.class, push).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("您的提现申请未通过", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
