/*
 * Handles broadcasts from the push SDK by switching on the integer "action" extra. For
 * pass-through messages it sends feedback, splits the payload on "|" and uses the second field to
 * pick a path. "0" shows an order dialog only while the app is in the foreground. "2" sets
 * new-message flags and posts a HongdianEvent. Any other value plays a bundled sound and shows a
 * system-alert reservation dialog. The player and dialog are static and shared across receiver
 * instances, and onReceive must set mContext before initMedia, setMediaSource or createDialog run.
 */
package com.zenvinia.gqy.meijielife.meijielife.receiver;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.UpLoadGoogsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.event.HongdianEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ReservationOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class PushDemoReceiver extends BroadcastReceiver {

    public static StringBuilder payloadData = new StringBuilder();
    /**
     * Static so that a later broadcast can dismiss the alert left by an earlier one, even though
     * each broadcast may use a different receiver object.
     */
    public static Dialog dialog;
    public static final int TYPE_Normal = 1;

    /**
     * Shared for the same reason as dialog; it is released either when the sound completes or when
     * a new alert replaces it.
     */
    private static MediaPlayer mMediaPlayer;
    /**
     * 播放提示音
     */
    private boolean shouldPlayBeep = true;
    /**
     * Assigned at the start of every onReceive. initMedia, setMediaSource and createDialog all
     * read it, so they depend on onReceive having run first.
     */
    private Context mContext;

    @Override
    public void onReceive(final Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));
        mContext = context;
        // Bundle.getInt returns 0 when "action" is absent, and 0 falls through to default, which
        // does nothing.
        switch (bundle.getInt("action")) {
            case 10001:
                // 获取透传数据
                bundle.getString("appid");
                // When this is null, all payload handling is skipped, but the feedback call below
                // still runs.
                byte[] payload = bundle.getByteArray("payload");

                // taskid and messageid identify the delivered message for the feedback call. That
                // call comes before the payload is checked, so null or malformed payloads are
                // acknowledged too.
                String taskid = bundle.getString("taskid");
                String messageid = bundle.getString("messageid");

                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));
                if (payload != null) {
                    // Decoded with the platform default charset.
                    String data = new String(payload);
                    Log.d("GetuiSdkDemo", "receiver payload : " + data);
                    NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    // "|" is escaped because split takes a regex. For "abc|0" the result is
                    // ["abc", "0"]: index 0 is the dialog text and index 1 chooses the branch. For
                    // "abc|" the trailing empty string is dropped, which gives length 1 and takes
                    // the warning path.
                    final String[] shopType = data.split("\\|");

                    // Guards the shopType[1] reads in every branch below.
                    if (shopType.length < 2) {
                        Log.w("GetuiSdkDemo", "receiver payload has no type : " + data);
                    } else if (shopType[1].equals("0")) {
                        String btn = "确定";
                        // When the app is not in the foreground, a type "0" message shows nothing
                        // and is dropped.
                        if (isRunningForeground(context)) {
                            DialogManager.newOrderDialog(mContext, shopType[0], btn, new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                    //进入跳转到订单界面
                                    Intent intent = new Intent(context, MyOrderActivity.class);
                                    // NEW_TASK is needed because context belongs to the receiver,
                                    // not to an Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            });
                        }
                    } else if (shopType[1].equals("2")) {
                        //您有新的联系人消息
                        SharedPreferences.getInstance().putBoolean("hasnewmessage", true);
                        // Both flags are set and an event is posted. The event reaches only
                        // subscribers registered at this moment, while the flags remain for code
                        // that reads them later.
                        SharedPreferences.getInstance().putBoolean("HASNEWMESSAGE_MYMESSAGE", true);
                        EventBus.getDefault().post(new HongdianEvent(true));
                    } else {
                        //预约提醒
                        if (mMediaPlayer != null) {
                            // Releases any player left from an earlier alert, so overlapping
                            // alerts never keep two players alive.
                            killMediaPlayer();
                        }
                        // initMedia can leave mMediaPlayer null if the sound fails to load, hence
                        // the null check before start().
                        initMedia();
                        if (mMediaPlayer != null && shouldPlayBeep) {
                            mMediaPlayer.start();
                        }
                        //语音提醒
                        //提示有新的预约用户
                        Log.d("yuyue", "dialog != null && dialog.isShowing() 11");

                        // Any earlier alert is dismissed and dropped here, so with dialog now null
                        // the checks below always end in createDialog and a fresh dialog.
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            dialog.show();
                        } else {
                            Log.d("yuyue", "dialog != null && dialog.isShowing() 22");
                            if (dialog != null) {
                                dialog.show();
                            } else {
                                Log.d("yuyue", "dialog != null && dialog.isShowing() 33");
                                if (dialog == null) {
                                    Log.d("yuyue", "dialog != null && dialog.isShowing() 44");
                                    // createDialog assigns the static dialog before it returns, so
                                    // the show() call below acts on the new instance.
                                    createDialog(new DialogCreate.DialogOnclickListener() {
                                        @Override
                                        public void onConfirm() {
                                            Intent intent = new Intent(context, ReservationOrderActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // Passes the "mtype" string from the "wtf" preferences
                                            // file, or an empty string when that key is absent.
                                            intent.putExtra("mtype", context.getSharedPreferences("wtf", Context.MODE_PRIVATE).getString("mtype", ""));
                                            context.startActivity(intent);
                                            // upLoad is sent shopType[1], the same payload field
                                            // that selected this branch.
                                            upLoad(shopType[1]);
                                        }

                                        @Override
                                        public void cancel() {
                                        }
                                    });
                                    dialog.show();
                                }
                                Log.d("yuyue", "dialog != null && dialog.isShowing() 55");
                            }
                        }
                    }
                }
                break;

            case 10002:
                // 获取ClientID(CID)
                String cid = bundle.getString("clientid");
                Log.d("GetuiSdkDemo", "cid  : " + cid);
                // Stores the client id through AppApplication under the key "cid".
                AppApplication.getInstance().setCidValue("cid", cid);

                break;

            case 10007:
                // The online state is only logged; nothing else reads it.
                boolean online = bundle.getBoolean("onlineState");
                Log.d("GetuiSdkDemo", "online = " + online);
                break;

            case 10009:
                String sn = bundle.getString("sn");
                String code = bundle.getString("code");

                // Kept as the text for any code not listed below.
                String text = "设置标签失败, 未知异常";
                // Integer.valueOf throws NumberFormatException when code is null or not numeric,
                // and that exception escapes onReceive.
                switch (Integer.valueOf(code)) {
                    case 0:
                        text = "设置标签成功";
                        break;

                    case 20001:
                        text = "设置标签失败, tag数量过大, 最大不能超过200个";
                        break;

                    case 20002:
                        text = "设置标签失败, 频率过快, 两次间隔应大于1s";
                        break;

                    case 20003:
                        text = "设置标签失败, 标签重复";
                        break;

                    case 20004:
                        text = "设置标签失败, 服务未初始化成功";
                        break;

                    case 20005:
                        text = "设置标签失败, 未知异常";
                        break;

                    case 20006:
                        text = "设置标签失败, tag 为空";
                        break;

                    case 20008:
                        text = "还未登陆成功";
                        break;

                    case 20009:
                        text = "该应用已经在黑名单中,请联系售后支持!";
                        break;

                    case 20010:
                        text = "已存 tag 超过限制";
                        break;

                    default:
                        break;
                }

                Log.d("GetuiSdkDemo", "settag result sn = " + sn + ", code = " + code);
                // The chosen text is only logged and is never shown to the user.
                Log.d("GetuiSdkDemo", "settag result sn = " + text);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a player on the music stream, clears shouldPlayBeep when the ringer is silent or
     * vibrate, and registers a completion listener that frees the shared player. It then loads the
     * sound through setMediaSource. The result, which may be null, goes into the static
     * mMediaPlayer.
     */
    public void initMedia() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        AudioManager audioService = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            shouldPlayBeep = false;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releases the static player once playback ends and clears the field, so the next
                // alert starts from null.
                killMediaPlayer();
            }
        });
        mMediaPlayer = setMediaSource(mediaPlayer);
    }

    /**
     * 关闭铃声
     */
    private void killMediaPlayer() {
        // The null check lets this run twice without error, once from the completion listener and
        // once before the next alert.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 设置铃声数据源，失败时返回 null
     */
    private MediaPlayer setMediaSource(MediaPlayer mediaPlayer) {

        // Opens the bundled waimai raw resource as a descriptor with a start offset and a length.
        AssetFileDescriptor file = mContext.getResources().openRawResourceFd(R.raw.waimai);

        try {
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            // The descriptor is closed once setDataSource has returned; the player does not use it
            // after that.
            file.close();
            // Half volume on both channels.
            mediaPlayer.setVolume(0.50f, 0.50f);
            // prepare() is synchronous, so start() can be called as soon as this method returns.
            mediaPlayer.prepare();
        } catch (IOException ioe) {
            Log.w("setMediaSource", ioe);
            mediaPlayer = null;
        }
        return mediaPlayer;
    }

    /**
     * Returns true only when a running process has the same name as the package and has FOREGROUND
     * importance. A null process list counts as background. A separate process whose name adds a
     * suffix to the package name never matches.
     */
    static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            String currentPackageName = info.processName;
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && !TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posts oid with two fixed text fields. cacheTime 0 keeps a cached reply from being reused.
     * The reply is parsed with Gson into UpLoadGoogsBean, and a failure shows a toast.
     */
    public void upLoad(String oid) {
        HttpParams params = new HttpParams();
        params.put("oid", oid);
        params.put("alertMsg", "订单已接收");
        params.put("content", "您的订单已被商家接收");
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        KJHttp kjh = new KJHttp(httpconfig);
        kjh.post("http://www.app-service.example/pushedAction/findUidTuisong.htm", params, new HttpCallBack() {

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
                // The toast uses HomeActivity's static context rather than mContext.
                Toast.makeText(HomeActivity.mContext, "网速慢,请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 自定义一个dialog 提示有新的预定用户
     */

    private void createDialog(final DialogCreate.DialogOnclickListener dialogOnclickListener) {
        // The static field is assigned first because both click handlers below dismiss the dialog
        // through it.
        dialog = new Dialog(mContext, R.style.app_loading_theme);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_order_alert, null);

        TextView textLookup = (TextView) view.findViewById(R.id.textLookup);
        View img = view.findViewById(R.id.imgCancel);

        textLookup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so it is already gone when the
                // reservation screen starts.
                dialog.dismiss();
                if (dialogOnclickListener != null) dialogOnclickListener.onConfirm();
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (dialogOnclickListener != null) dialogOnclickListener.cancel();
            }
        });

        // 获取屏幕高宽
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // 为获取屏幕宽、高
        Display d = m.getDefaultDisplay();
        // Width is 90% of the display width and height is 90% of that width. A 1080-pixel display
        // gives 972 wide and (int) 874.8 = 874 high.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // 调整dialog背景大小
        params.width = (int) (d.getWidth() * 0.9);
        params.height = (int) (params.width * 0.9);

        view.setLayoutParams(params);
        dialog.setContentView(view);
        // With both cancel paths off, only the two buttons in the layout can close the alert.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A system alert window lets the dialog appear over other apps from a receiver context
        // with no Activity window. The platform requires the overlay permission for this window
        // type.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // The window gets the same 90% and 81% size as the content view, so the window and its
        // content match.
        attributes.width = (int) (d.getWidth() * 0.9);
        attributes.height = (int) (attributes.width * 0.9);
        dialog.getWindow().setAttributes(attributes);
    }
}
