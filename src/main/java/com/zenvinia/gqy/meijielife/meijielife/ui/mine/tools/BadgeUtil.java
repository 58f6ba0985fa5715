/*
 * setBadgeCount clamps the count to the range 0..99, then picks a path by Build.MANUFACTURER. On
 * one manufacturer a numbered notification carries the badge. Everywhere else the code sends a
 * badge-update broadcast naming this package and its launch activity. resetBadgeCount is
 * setBadgeCount with 0, and a null context makes every call a no-op.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * The unread count shown on the launcher icon. Launchers that listen for the badge broadcast get
 * the count and the launcher activity; on Xiaomi the count rides on a notification (its number),
 * shown with the given small icon. A count of 0 clears the badge.
 */
public class BadgeUtil {
    /**
     * A fixed id, so each later notify replaces the previous badge notification and a zero count
     * can cancel exactly that one.
     */
    private static final int BADGE_NOTIFICATION_ID = 0x0bad;

    public static void setBadgeCount(Context context, int count, int iconResId) {
        if (context == null) {
            return;
        }
        // Clamping examples: -5 becomes 0, 42 stays 42, and 150 becomes 99. This keeps the shown
        // number at two digits at most.
        if (count <= 0) {
            count = 0;
        } else {
            count = Math.min(count, 99);
        }
        // The comparison ignores case, so "Xiaomi" and "XIAOMI" take the same notification path.
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            setXiaomiBadge(context, count, iconResId);
        } else {
            sendBadgeBroadcast(context, count);
        }
    }

    public static void resetBadgeCount(Context context, int iconResId) {
        setBadgeCount(context, 0, iconResId);
    }

    private static void sendBadgeBroadcast(Context context, int count) {
        String launcherClassName = getLauncherClassName(context);
        // Without a launch activity there is no class name for the launcher to match, so no
        // broadcast is sent.
        if (launcherClassName == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }

    private static void setXiaomiBadge(Context context, int count, int iconResId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the notification service is unavailable, the badge is left unchanged.
        if (manager == null) {
            return;
        }
        // A zero count posts nothing. It only removes the earlier notification, which also clears
        // its number.
        if (count == 0) {
            manager.cancel(BADGE_NOTIFICATION_ID);
            return;
        }
        // setNumber carries the count to the launcher, and setAutoCancel removes the notification,
        // and its badge, once the user taps it.
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(iconResId)
                .setContentTitle("您有" + count + "条未读消息")
                .setNumber(count)
                .setAutoCancel(true)
                .build();
        manager.notify(BADGE_NOTIFICATION_ID, notification);
    }

    private static String getLauncherClassName(Context context) {
        // Both a missing launch intent and an intent without a component yield null, which the
        // caller treats as "no broadcast".
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return null;
        }
        ComponentName component = launch.getComponent();
        return component == null ? null : component.getClassName();
    }
}
