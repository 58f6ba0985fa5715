package com.zenvinia.gqy.meijielife.meijielife.util.audio;

import android.net.Uri;

/**
 * 监听语音播放的状态
 */

public interface IAudioPlayListener {
    /**
     * 播放开始
     */
    void onStart(Uri uri);

    /**
     * 播放停止
     */
    void onStop(Uri uri);

    /**
     * 播放完成
     */
    void onComplete(Uri uri);
}
