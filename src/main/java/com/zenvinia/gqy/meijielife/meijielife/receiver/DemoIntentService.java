/*
 * Receives push payloads from the push SDK, turns each one into badges, red-dot flags, system
 * notifications, an order sound or an overlay alert, and stores the client id the SDK reports.
 * onReceiveMessageData saves the context and hands the message to handler, which calls dealMessage
 * on its looper thread. dealMessage splits the payload on "|", uses the second field to choose a
 * branch, and calls the notifyMessage variants, initMedia, createDialog and upLoad. These share
 * mContext, mMediaPlayer, dialog and the count fields, so they work only after a payload has
 * arrived. Command results from the SDK are only logged.
 */
package com.zenvinia.gqy.meijielife.meijielife.receiver;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.UpLoadGoogsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.GeTuiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.event.HongdianEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.WorksActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.OrdersActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NewMerchantWalletActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ReservationOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.BadgeUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 否则无法接受消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

    private static final String TAG = "GetuiSdkDemo";
    /**
     * The one player for the order sound, or null when none is live; it is released when playback
     * completes or before the next sound starts.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Recomputed by every initMedia call from the ringer mode; sound plays only while the ringer
     * is in normal mode.
     */
    private boolean shouldPlayBeep = true;
    /**
     * Order alert shown from this service; dealMessage dismisses and clears it before each order
     * payload, then createDialog builds a new one.
     */
    public Dialog dialog;
    /**
     * Set on each incoming payload and read by every notification, dialog and sound method, so
     * those methods need at least one payload to have arrived first.
     */
    private Context mContext;
    public int id = 0;
    /**
     * Badge number for the payload being handled; dealMessage reloads it from the stored "count"
     * tip, and confirming the order alert sets it back to 0.
     */
    int count = 1;
    /**
     * Wallet notification counter used as both request code and notification id; it starts at 1
     * whenever a new service instance is created, and only ever increases in memory.
     */
    int countid = 1;
    int countid_polyhui = 1;        //保利惠的推送的消息
    int countid_homework = 1;      //家庭教育 功课未完成推送过来的消息

    private static int cnt;

    public DemoIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    /**
     * Called on the SDK's callback thread; the context is stored before posting so that
     * dealMessage, run later from handler as what=1, already sees it.
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        mContext = context;
        Message message = handler.obtainMessage();
        message.what = 1;
        message.obj = msg;
        handler.sendMessage(message);
    }

    /**
     * 释放资源
     */
    private void killMediaPlayer() {
        // The null check makes repeated calls harmless, and clearing the field lets callers test
        // mMediaPlayer to know whether a player is still held.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Builds a new player on every call without releasing the old one, so callers must call
     * killMediaPlayer first, as dealMessage does.
     */
    public void initMedia() {
        mMediaPlayer = new MediaPlayer();
        // 使用媒体音量通道
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 判断系统是否静音
        AudioManager audioService = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        shouldPlayBeep = audioService.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        // Releasing after one playback means each order sound gets a fresh player, and the field
        // is null again once the sound ends.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                killMediaPlayer();
            }
        });
        // setMediaSource returns null on failure, which overwrites the field so the null check in
        // dealMessage skips playback.
        mMediaPlayer = setMediaSource(mMediaPlayer);
    }

    /**
     * Passes the raw resource's descriptor with its start offset and length, because the sound
     * lies inside the package file rather than in a file of its own. It then prepares
     * synchronously at half volume, and returns null if any step throws IOException.
     */
    private MediaPlayer setMediaSource(MediaPlayer mediaPlayer) {
        AssetFileDescriptor file = mContext.getResources().openRawResourceFd(R.raw.waimai);
        try {
            mediaPlayer.setDataSource(file.getFileDescriptor(),
                    file.getStartOffset(), file.getLength());
            // Closing here is allowed because MediaPlayer lets the caller close the descriptor
            // once setDataSource has returned.
            file.close();
            mediaPlayer.setVolume(0.5f, 0.5f);
            mediaPlayer.prepare();
        } catch (IOException ioe) {
            Log.w("setMediaSource", ioe);
            mediaPlayer = null;
        }
        return mediaPlayer;
    }

    /**
     * The no-argument constructor binds the handler to the looper of the thread that creates the
     * service, which is the main thread for a service, so dialogs and the player are driven there;
     * only what=1 is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    dealMessage((GTTransmitMessage) msg.obj);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Expects fields separated by "|": index 0 is the text shown to the user, index 1 a category
     * code, and index 2 a comma list whose first item is a type or id. For example, "New
     * order|1|705,x" gives category "1", which matches no listed code, so it reaches the order
     * branch with type 705. The SDK feedback call runs before the payload is checked.
     */
    public void dealMessage(GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        // smartPush第三方回执调用接口，actionid范围为90000-90999，可根据业务场景执行
        boolean result = PushManager.getInstance().sendFeedbackMessage(mContext, taskid, messageid, 90001);
        System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));
        if (payload != null) {
            String data = new String(payload);
            Log.d(TAG, "receiver payload : " + data);
            NotificationManager manager = (NotificationManager) mContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // The bar is escaped because split takes a regular expression; payloads with fewer
            // than three fields are logged and dropped before any badge or stored state changes.
            String[] shopType = data.split("\\|");
            if (shopType.length < 3) {
                Log.w(TAG, "unexpected payload format : " + data);
                return;
            }
            String[] shoptype2new = shopType[2].split(",");
            for (int i = 0; i < shopType.length; i++) {
                Log.d(TAG, "shopType.length : " + shopType.length + shopType[i]);
            }
            //角标计数
            if (TextUtils.isEmpty(AppApplication.getFreeTip("count"))) {
                AppApplication.setFreeTip("count", "0");
            }
            if (AppApplication.getFreeTip("count").equals("0")) {
                count = 1;
            } else {
                count = Integer.parseInt(AppApplication.getFreeTip("count"));
            }
            AppApplication.setFreeTip("count", Integer.toString(count + 1));
            BadgeUtil.setBadgeCount(mContext, count, R.drawable.icon_shanchu_focused);
            //商家推送的消息
            if (shopType[1].equals("0")) {
                String btn = "确定";
                if (isRunningForeground(mContext)) {
                    DialogManager.newOrderDialog(mContext, shopType[0], btn, new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(mContext, MyOrderActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    });
                }
            } else if (shopType[1].equals("2")) {
                //用户推送的消息
                SharedPreferences.getInstance().putBoolean("hasnewmessage", true);
                SharedPreferences.getInstance().putBoolean("HASNEWMESSAGE_MYMESSAGE", true);
                //通知显示新消息红点
                HongdianEvent mHongdianEvent = new HongdianEvent(true);
                EventBus.getDefault().post(mHongdianEvent);
            } else if (shopType[1].equals("8")) {     //商家消息数量的
                int countnum = 0;
                if (TextUtils.isEmpty(AppApplication.getFreeTip("MyShopMessageNum"))) {
                    countnum = 0;
                } else {
                    countnum = Integer.parseInt(AppApplication.getFreeTip("MyShopMessageNum"));
                }
                if (shopType[2].equals("+1")) {
                    countnum += 1;
                } else if (shopType[2].equals("-1")) {
                    countnum -= 1;
                }
                AppApplication.setFreeTip("MyShopMessageNum", Integer.toString(countnum));
                if (countnum > 0) {
                    SharedPreferences.getInstance().putBoolean("shopmessage", true);
                    HongdianEvent mHongdianEvent = new HongdianEvent(true);
                    EventBus.getDefault().post(mHongdianEvent);
                }
            } else if (shopType[1].equals("3")) {      //用户评论
                // Categories "3" and "4" notify only when the app is in the background, and the
                // category number doubles as the notification id, so a newer notice replaces the
                // older one of the same category.
                if (!isRunningForeground(mContext)) {
                    notifyMessage(3, shopType[0], manager, shoptype2new[0]);
                }
            } else if (shopType[1].equals("4")) { //客户端的消息
                if (!isRunningForeground(mContext)) {
                    notifyMessage(4, shopType[0], manager, shoptype2new[0]);
                }
            } else if (shopType[1].equals("9")) {//新项目提醒
                SharedPreferences.getInstance().putBoolean("hasnewproject", true);
                HongdianEvent mHongdianEvent = new HongdianEvent(true);
                EventBus.getDefault().post(mHongdianEvent);
            } else if (shopType[1].equals("5")) {
                /**
                 * 钱包提现被拒绝
                 */
                notifyMessageWallet(5, shopType[0], manager, shoptype2new[0]);
            } else if (shopType[1].equals("6")) {
                /**
                 * 保利惠推送消息
                 */
                notifyMessagePolyhui(6, shopType[0], manager, shoptype2new[0]);
            } else if (shopType[1].equals("7")) {
                /**
                 * 功课未完成推送的消息
                 */

                if (shopType.length > 5) {
                    notifyMessageHomeWork(7, shopType[0], shopType[2], shopType[4], shopType[5], manager);
                } else {
                    Log.w(TAG, "unexpected payload format : " + data);
                }

            } else {
                // Any other category is treated as an order. A first comma item that is not a
                // number ends handling before any sound, notification or dialog.
                String orderTypes[] = shopType[2].split(","); //新服务器的type要切割
                final int mType;      //判断订单属于哪个类型
                try {
                    mType = Integer.parseInt(orderTypes[0]);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "unexpected order type : " + orderTypes[0]);
                    return;
                }
                // In the background the order also gets a system notification, in addition to the
                // sound and the alert below.
                if (!isRunningForeground(mContext)) {
                    notifyMessage(shopType[0], manager, orderTypes[0]);            //客户端消息推送
                }

                // Releases any player still sounding from an earlier order before initMedia
                // replaces the field.
                if (mMediaPlayer != null) {
                    //处理当前mMediaPlayer指向，避免同时使用
                    killMediaPlayer();
                }
                initMedia();
                if (mMediaPlayer != null && shouldPlayBeep) {
                    //播放声音
                    mMediaPlayer.start();
                }
                // Because the dialog is cleared here, the branches below always reach createDialog
                // and show a newly built alert.
                if (null != dialog) {
                    dialog.dismiss();
                    dialog = null;
                }
                // Below Lollipop the alert is shown without checking the overlay permission.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                    if ((null != dialog) && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog.show();
                    } else if (null != dialog) {
                        dialog.show();
                    } else if (null == dialog) {
                        createDialog(new DialogCreate.DialogOnclickListener() {
                            @Override
                            public void onConfirm() {
                                //判断订单类型
                                if ((mType >= 701 && mType <= 720) || mType == 729) {
                                    Intent intent = new Intent(mContext, OrdersActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(mContext, ReservationOrderActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // Unlike the Lollipop branch, this passes the whole third
                                    // field, such as "705,x", rather than only its first item.
                                    intent.putExtra("mtype", shopType[2]);
                                    mContext.startActivity(intent);
                                    // The category code from index 1 is what upLoad sends as its
                                    // "oid" parameter.
                                    upLoad(shopType[1]);
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.show();
                    }
                } else {
                    // From Lollipop on, the alert is shown only if the overlay op is allowed;
                    // otherwise GeTuiActivity is started instead.
                    if (isFloatWindowOpAllowed(this)) {

                        if ((null != dialog) && dialog.isShowing()) {
                            dialog.dismiss();
                            dialog.show();
                        } else if (null != dialog) {
                            dialog.show();
                        } else if (null == dialog) {
                            PackageManager packageManager = getPackageManager();
                            createDialog(new DialogCreate.DialogOnclickListener() {
                                @Override
                                public void onConfirm() {
                                    //如果是本应用前台
                                    if (getAppSatus(mContext, "com.zenvinia.gqy.meijielife.meijielife") == 1) {
                                        if ((mType >= 701 && mType <= 720) || mType == 729) {
                                            Intent intent = new Intent(mContext, OrdersActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mContext.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(mContext, ReservationOrderActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("mtype", shoptype2new[0]);
                                            mContext.startActivity(intent);
                                            upLoad(shopType[1]);
                                        }
                                        //如果是本应用后台
                                    } else if (getAppSatus(mContext, "com.zenvinia.gqy.meijielife.meijielife") == 2) {
                                        if ((mType >= 701 && mType <= 720) || mType == 729) {
                                            Intent intent = new Intent(mContext, OrdersActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mContext.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(mContext, ReservationOrderActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("mtype", shoptype2new[0]);
                                            mContext.startActivity(intent);
                                            upLoad(shopType[1]);
                                        }

                                        //如果是本应用没有运行
                                    } else if (getAppSatus(mContext, "com.zenvinia.gqy.meijielife.meijielife") == 3) {
                                        Intent intent = packageManager.getLaunchIntentForPackage("com.zenvinia.gqy.meijielife.meijielife");
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            dialog.show();
                        }
                    } else {
                        //没有悬浮窗权限时打开提示页面
                        Intent i = new Intent(mContext, GeTuiActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    }
                }
            }
        }
    }


    /**
     * Reads up to 20 running tasks. It returns 1 when pageName owns the top activity of the first
     * task, 2 when it owns the top activity of any later task, and 3 when no task matches,
     * including when the list is empty.
     */
    public int getAppSatus(Context context, String pageName) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);

        // 判断程序是否在栈顶
        if (!list.isEmpty() && list.get(0).topActivity.getPackageName().equals(pageName)) {
            return 1;
        } else {
            // 判断程序是否在栈里
            for (ActivityManager.RunningTaskInfo info : list) {
                if (info.topActivity.getPackageName().equals(pageName)) {
                    return 2;
                }
            }
            return 3;
            //栈里找不到，返回3
        }
    }


    //检查悬浮窗权限
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isFloatWindowOpAllowed(Context context) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= 19) {
            return checkOp(context, 24); // 24 是AppOpsManager.OP_SYSTEM_ALERT_WINDOW 的值，该值无法直接访问
        } else {
            if ((context.getApplicationInfo().flags & 1 << 27) == 1 << 27) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 反射查询操作的方法
     *
     * @param context
     * @param op      操作值
     * @return true:allow  false:forbid
     */

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean checkOp(Context context, int op) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= 19) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class.forName(manager.getClass().getName());
                Method method = manager.getClass().getDeclaredMethod("checkOp", new Class[]{int.class, int.class, String.class});
                int property = (Integer) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
                Log.e("399", " property: " + property);
                return AppOpsManager.MODE_ALLOWED == property;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("399", "Below API 19 cannot invoke!");
        }
        return false;
    }


    /**
     * Uses flag as the notification id and request code 0, so notices with the same flag replace
     * each other; tapping one opens HomeActivity.
     */
    public void notifyMessage(int flag, String content, NotificationManager manager, String mtype) {
        Notification notify = new Notification.Builder(mContext).setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.small_push).setContentTitle("美捷生活")
                .setContentText(content).setAutoCancel(true).setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.push))
                .setContentIntent(PendingIntent.getActivity(DemoIntentService.this, 0, new Intent(mContext, HomeActivity.class), 0)).getNotification();
        manager.notify(flag, notify);
    }

    /**
     * Trace with countid at 1: if the tip is empty, "0" is stored and countid stays 1. Otherwise
     * countid becomes 2 and is stored. Either way, the request code takes the current value and
     * the notification id the next one, so each notice gets its own id.
     */
    public void notifyMessageWallet(int flag, String content, NotificationManager manager, String mtype) {
        if (TextUtils.isEmpty(AppApplication.getFreeTip("countid"))) {
            AppApplication.setFreeTip("countid", "0");
        } else {
            ++countid;
            AppApplication.setFreeTip("countid", Integer.toString(countid));
            countid = Integer.parseInt(AppApplication.getFreeTip("countid"));
        }
        //用户没有登陆
        if (!AppApplication.getBoolValue("is_login")) {
            Notification notify = new Notification.Builder(mContext).setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.small_push).setContentTitle("美捷生活")
                    .setContentText(content).setAutoCancel(true).setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.push))
                    .setContentIntent(PendingIntent.getActivity(DemoIntentService.this, countid++, new Intent(mContext, HomeActivity.class), 0)).getNotification();
            manager.notify(countid++, notify);

            //用户登陆
        } else {
            Notification notify = new Notification.Builder(mContext).setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.small_push).setContentTitle("美捷生活")
                    .setContentText(content).setAutoCancel(true).setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.push))
                    .setContentIntent(PendingIntent.getActivity(DemoIntentService.this, countid++, new Intent(mContext, NewMerchantWalletActivity.class), 0)).getNotification();
            manager.notify(countid++, notify);
        }
    }


    /**
     * Same counter scheme as the wallet method, using countid_polyhui. Signed-in users get
     * HuoDongDetailBActivity with a "urls" extra built from mtype and the user's id, and with
     * "from" set to "tuisong".
     */
    public void notifyMessagePolyhui(int flag, String content, NotificationManager manager, String mtype) {
        if (TextUtils.isEmpty(AppApplication.getFreeTip("countid_polyhui"))) {
            AppApplication.setFreeTip("countid_polyhui", "0");
        } else {
            ++countid_polyhui;
            AppApplication.setFreeTip("countid_polyhui", Integer.toString(countid_polyhui));
            countid_polyhui = Integer.parseInt(AppApplication.getFreeTip("countid_polyhui"));
        }
        //用户没有登陆
        if (!AppApplication.getBoolValue("is_login")) {
            Notification notify = new Notification.Builder(mContext).setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.small_push).setContentTitle("美捷生活")
                    .setContentText(content).setAutoCancel(true).setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.push))
                    .setContentIntent(PendingIntent.getActivity(DemoIntentService.this, countid_polyhui++, new Intent(mContext, HomeActivity.class), 0)).getNotification();
            manager.notify(countid_polyhui++, notify);

            //用户登陆
        } else {
            Notification notify = new Notification.Builder(mContext).setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.small_push).setContentTitle("美捷生活")
                    .setContentText(content).setAutoCancel(true).setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.push))
                    .setContentIntent(PendingIntent.getActivity(DemoIntentService.this, countid_polyhui++, new Intent(mContext,
                            HuoDongDetailBActivity.class).putExtra("urls", "http://www.lifeapp.example/" + mtype + "&uid=" + AppApplication.getInstance().getUserbean(getApplication()).getId()).putExtra("from", "tuisong"), PendingIntent.FLAG_UPDATE_CURRENT)).getNotification();
            manager.notify(countid_polyhui++, notify);
        }
    }

    //家庭教育的功课未完成

    public void notifyMessageHomeWork(int flag, String content, String sid, String studentid, String mtype, NotificationManager manager) {

        if (TextUtils.isEmpty(AppApplication.getFreeTip("countid_homework"))) {
            AppApplication.setFreeTip("countid_homework", "0");
        } else {
            ++countid_homework;
            AppApplication.setFreeTip("countid_homework", Integer.toString(countid_homework));
            countid_homework = Integer.parseInt(AppApplication.getFreeTip("countid_homework"));
        }
        //用户登陆  进入家庭教育详情
        if (AppApplication.getBoolValue("is_login")) {
            Notification notify = new Notification.Builder(mContext).setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.small_push).setContentTitle("美捷生活")
                    .setContentText(content).setAutoCancel(true).setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.push))
                    .setContentIntent(PendingIntent.getActivity(DemoIntentService.this, countid_homework++,
                            new Intent(mContext, WorksActivity.class).putExtra("from",1).putExtra("sid", sid).putExtra("studentid", studentid).putExtra("mtype",mtype)
                            , PendingIntent.FLAG_UPDATE_CURRENT)).getNotification();
            manager.notify(countid_homework++, notify);
            //用户没有登陆     登陆界面
        } else {
            Notification notify = new Notification.Builder(mContext).setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.small_push).setContentTitle("美捷生活")
                    .setContentText(content).setAutoCancel(true).setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.push))
                    .setContentIntent(PendingIntent.getActivity(DemoIntentService.this, countid_homework++,
                            new Intent(mContext, LoginActivity.class), PendingIntent.FLAG_UPDATE_CURRENT)).getNotification();
            manager.notify(countid_homework++, notify);
        }
    }


    /**
     * mtype is parsed again here, but dealMessage has already checked that it is a number. The
     * fixed notification id 5 means only the latest order notification is kept.
     */
    public void notifyMessage(String content, NotificationManager manager, String mtype) {
        final int mType = Integer.parseInt((mtype));
        Intent intent = null;
        //判断订单类型
        if ((mType >= 701 && mType <= 720) || mType == 729) {
            intent = new Intent(mContext, OrdersActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = new Intent(mContext, ReservationOrderActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("mtype", mtype);
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(DemoIntentService.this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The full-screen intent holds no target and is attached with its high-priority flag off,
        // so it only helps the notice pop up over other apps from Lollipop on.
        PendingIntent fullPendingIntent = PendingIntent.getActivity(DemoIntentService.this, 1, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder notificationBuilder = new Notification.Builder(mContext).setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.small_push).setContentTitle("美捷生活")
                .setContentText(content).setAutoCancel(true).setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.push))
                .setContentIntent(PendingIntent.getActivity(DemoIntentService.this, 0, intent, 0));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 以悬浮通知的方式显示
            notificationBuilder.setPriority(Notification.PRIORITY_MAX);
            notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
            notificationBuilder.setFullScreenIntent(fullPendingIntent, false);

        }
        Notification mNotification = notificationBuilder.getNotification();
        // Replaces the builder's content intent, made with flags 0, with one made with
        // FLAG_UPDATE_CURRENT, so a tap carries the mtype extra of the latest order.
        mNotification.contentIntent = pendingIntent;
        manager.notify(5, mNotification);
    }


    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        //设置cid
        AppApplication.getInstance().setCidValue("cid", clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);

        // Action 10009 carries a SetTagCmdMessage and action 10006 a FeedbackCmdMessage; any other
        // action is only logged.
        int action = cmdMessage.getAction();

        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * Maps the result code to a string resource only so it can be logged. A code that is not
     * numeric makes Integer.valueOf throw NumberFormatException.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        int text = R.string.add_tag_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;

            case 20001:
                text = R.string.add_tag_error_count;
                break;

            case 20002:
                text = R.string.add_tag_error_frequency;
                break;

            case 20003:
                text = R.string.add_tag_error_repeat;
                break;

            case 20004:
                text = R.string.add_tag_error_unbind;
                break;

            case 20005:
                text = R.string.add_tag_unknown_exception;
                break;

            case 20006:
                text = R.string.add_tag_error_null;
                break;

            case 20008:
                text = R.string.add_tag_error_not_online;
                break;

            case 20009:
                text = R.string.add_tag_error_black_list;
                break;

            case 20010:
                text = R.string.add_tag_error_exceed;
                break;

            // Codes not listed keep the unknown-exception text set above.
            default:
                break;

        }

        Log.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid
                + "\ntaskid = " + taskid + "\nactionid = " + actionid
                + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }


    private void sendMessage(String data, int what) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(1);
    }


    /**
     * Builds the alert from layout_order_alert, which has a confirm text and a cancel area. It
     * cannot be dismissed by the back key or by touching outside, so one of the two buttons must
     * close it.
     */
    private void createDialog(final DialogCreate.DialogOnclickListener dialogOnclickListener) {
        dialog = new Dialog(mContext, R.style.app_loading_theme);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_order_alert, null);
        TextView textLookup = (TextView) view.findViewById(R.id.textLookup);
        LinearLayout img = (LinearLayout) view.findViewById(R.id.imgCancel);
        textLookup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Confirming clears the stored badge count and the launcher badge, so the next
                // payload starts counting at 1 again.
                AppApplication.setFreeTip("count", Integer.toString(0));
                BadgeUtil.resetBadgeCount(getApplicationContext(), R.drawable.icon_queding_focused);
                count = 0;
                if (dialogOnclickListener != null) {
                    dialogOnclickListener.onConfirm();
                }
            }
        });

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (dialogOnclickListener != null) {
                    dialogOnclickListener.cancel();
                }
            }
        });
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高用
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Width is 90% of the screen and height is 90% of that width; for example, a
        // 1080-pixel-wide screen gives 972 by 874.
        params1.width = (int) (d.getWidth() * 0.9);
        params1.height = (int) (params1.width*0.9);
        view.setLayoutParams(params1);



        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A system alert window type lets the dialog appear from a service context with no
        // activity, which is why dealMessage checks the overlay permission from Lollipop on.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();  //获取dialog
        params.width = (int) (d.getWidth() * 0.9);// 宽度为屏幕的0.9
        params.height = (int) (params.width*0.9);
        dialog.getWindow().setAttributes(params);
    }


    private boolean isRunningForeground(Context mContext) {
        // Foreground detection is delegated to PushDemoReceiver, so both classes use the same
        // rule.
        return PushDemoReceiver.isRunningForeground(mContext);
    }

    //通知后台推送订单已接收
    public void upLoad(String oid) {
        HttpParams params = new HttpParams();
        params.put("oid", oid);
        params.put("alertMsg", "订单已接收");
        params.put("content", "您的订单已被商家接收");
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;//缓存时间
        KJHttp kjh = new KJHttp(httpconfig);
        kjh.post("http://www.lifeapp.example/pushedAction/findUidTuisong.htm", params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                Log.e("TTTT----TTTTT", t);
                Gson gson = new Gson();
                UpLoadGoogsBean headBean = gson.fromJson(t, UpLoadGoogsBean.class);

                if (headBean.success) {
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // The failure toast uses the static HomeActivity.mContext rather than this
                // service's context.
                Toast.makeText(HomeActivity.mContext, "网络慢，请稍后重试！", Toast.LENGTH_SHORT).show();
            }


        });
    }

}
