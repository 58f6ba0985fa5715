package com.zenvinia.gqy.meijielife.meijielife.util.audio;

import android.net.Uri;

/**
 * 监听正在录音中的动作
 */

public interface IAudioRecordListener {
    /**
     * 开始录音
     */
    void onStartRecord();

    /**
     * 录音完成
     *
     * @param audioPath     录音后音频文件存储的路径
     * @param audioDuration 录音的时长
     */
    void onFinish(Uri audioPath, int audioDuration);

    /**
     * 音量大小的变化
     *
     * @param db
     */
    void onAudioDBChanged(int db);

    /**
     * 录音时间太短录音提示
     */
    void setAudioShortTipView();

    /**
     * 取消了录音
     */
    void setCancelTipView();

    /**
     * 正在录音
     */
    void setRecordingTipView();

    /**
     * 开始录音
     */
    void initTipView();

    /**
     * 录音结束
     */
    void destroyTipView();

    /**
     * 录制时长到达上限时调用
     */
    void setTimeoutTipView(int counter);
}
