// Stand-in for the Umeng share SDK's com.umeng.socialize.ShareAction. No share service is reached:
// share() records the share (UMShareAPI.getShared) and reports it to the listener on the UI
// thread, onStart then onResult for the platform; without a platform or media it reports onError.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMWeb getWeb() {
        return web;
    }

    public void share() {
        final boolean complete = platform != null && web != null;
        if (complete) {
            UMShareAPI.get(activity).shared.add(this);
        }
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (complete) {
                    listener.onResult(platform);
                } else {
                    listener.onError(platform, new IllegalStateException("no platform or media to share"));
                }
            }
        });
    }
}
