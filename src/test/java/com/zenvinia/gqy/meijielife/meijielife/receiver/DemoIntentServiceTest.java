/*
 * Checks what the push service does with transmitted payloads, which are text fields joined by
 * '|'. Each test builds the service with Robolectric, hands it a push intent made by
 * GTIntentService.intentFor, and idles the main looper so posted work runs before anything is
 * asserted. One test reads back the notification the service posts. The other clicks the lookup
 * view in each dialog the service shows and reads which activity the application was asked to
 * start next, first with no running task and then with one.
 */
package com.zenvinia.gqy.meijielife.meijielife.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.OrdersActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DemoIntentServiceTest {

    /** A "withdrawal refused" push (type 5) posts a notification that, signed out, opens the home screen. */
    @Test
    public void walletPushPostsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // The fields are the text, the type and a third value; per the test's description, type 5
        // is the refused withdrawal.
        byte[] payload = "您的提现申请未通过|5|0".getBytes();
        Intent push = GTIntentService.intentFor(app, DemoIntentService.class,
                new GTTransmitMessage("appid", "task-1", "message-1", payload));

        // startCommand with start id 1 runs the service on the push intent.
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

    /** Order pushes (text|order id|order type) each ask with their own dialog: 立即查看 starts the app while it
     *  has no task, and otherwise opens the screen of that order's type (705: the shop's orders). */
    @Test
    public void orderPushesOpenTheirOwnOrders() {
        // Gives every media source empty media info, so a player that sets a data source does not
        // fail under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Application app = RuntimeEnvironment.getApplication();
        // One service instance takes both pushes, built without an intent.
        DemoIntentService service = Robolectric.buildService(DemoIntentService.class).create().get();
        order(service, "您有新的预约订单|8812|101");
        ShadowDialog.getLatestDialog().findViewById(R.id.textLookup).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A running task with HomeActivity on top makes the app count as running, so the second
        // tap opens the order's screen rather than StartActivity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, HomeActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        order(service, "您有新的订单|8813|705");
        ShadowDialog.getLatestDialog().findViewById(R.id.textLookup).performClick();
        assertEquals(OrdersActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static void order(DemoIntentService service, String payload) {
        // onStartCommand is called directly on the already created service, with start id 1 each
        // time.
        service.onStartCommand(GTIntentService.intentFor(service, DemoIntentService.class,
                new GTTransmitMessage("appid", "task-2", "message-2", payload.getBytes())), 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
