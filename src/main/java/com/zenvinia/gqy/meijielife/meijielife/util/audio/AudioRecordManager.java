/*
 * Records mono AAC audio from the microphone through a state machine with an idle state and a
 * recording state. Public calls become event numbers that sendMessage passes straight to the
 * current state's handleMessage on the calling thread. A main-looper Handler posts a ticker once a
 * second that comes back as a TICKER event. The recording state counts ticks, reports elapsed
 * seconds and loudness, and finishes on STOP or at the maximum count; DESTROY discards the
 * recording. Events that do not fit the state, such as STOP while idle or START while recording,
 * are ignored.
 */
package com.zenvinia.gqy.meijielife.meijielife.util.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;

/**
 * 录音，按状态处理消息：空闲时“开始”进入录音；录音中每秒计时一次（回调 setTimeoutTipView 和音量），
 * “停止”或到达最长时长时结束并回调 onFinish，“销毁”时丢弃正在录的文件。
 */
public class AudioRecordManager {
    private static final String TAG = "AudioRecordManager";

    static final int AUDIO_RECORD_EVENT_START = 1;
    static final int AUDIO_RECORD_EVENT_STOP = 2;
    static final int AUDIO_RECORD_EVENT_DESTROY = 3;
    static final int AUDIO_RECORD_EVENT_TICKER = 4;

    private static AudioRecordManager instance;

    /**
     * Application context, so the singleton does not keep an Activity alive.
     */
    private final Context mContext;
    /**
     * Bound to the main looper, so ticker events always run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final IAudioState idleState = new IdleState();
    private final IAudioState recordState = new RecordState();
    /**
     * Current state; setState switches it and calls enter on the new one.
     */
    private IAudioState mCurState;

    /**
     * Maximum length in seconds, compared both with the tick count and with the measured duration.
     */
    private int mMaxDuration = 60;
    private String mSavePath;
    private IAudioRecordListener mAudioRecordListener;

    private MediaRecorder mMediaRecorder;
    private File mAudioFile;
    private long mStartTime;
    /**
     * Ticks in the current recording; reset to 0 on entering the recording state.
     */
    private int mCounter;

    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            sendMessage(AUDIO_RECORD_EVENT_TICKER);
        }
    };

    private AudioRecordManager(Context context) {
        mContext = context.getApplicationContext();
        mCurState = idleState;
    }

    /**
     * The first caller's context fixes mContext; contexts passed later are ignored.
     */
    public static synchronized AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecordManager(context);
        }
        return instance;
    }

    /**
     * 最长录音时长（秒）
     */
    public void setMaxVoiceDuration(int maxVoiceDuration) {
        mMaxDuration = maxVoiceDuration;
    }

    /**
     * 录音文件保存的目录；没有设置时用应用缓存目录
     */
    public void setAudioSavePath(String path) {
        mSavePath = path;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        mAudioRecordListener = listener;
    }

    public void startRecord() {
        sendMessage(AUDIO_RECORD_EVENT_START);
    }

    public void stopRecord() {
        sendMessage(AUDIO_RECORD_EVENT_STOP);
    }

    public void destroyRecord() {
        sendMessage(AUDIO_RECORD_EVENT_DESTROY);
    }

    private void sendMessage(int what) {
        AudioStateMessage message = AudioStateMessage.obtain();
        message.what = what;
        // Handled synchronously with no queue: a state change made inside handleMessage has taken
        // effect when this returns.
        mCurState.handleMessage(message);
    }

    private void setState(IAudioState state) {
        mCurState = state;
        mCurState.enter();
    }

    private boolean startRecorder() {
        String dir = mSavePath;
        if (dir == null || dir.length() == 0) {
            dir = mContext.getCacheDir().getAbsolutePath();
        }
        File saveDir = new File(dir);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        // File name is the current time in milliseconds plus .aac, inside the chosen directory.
        mAudioFile = new File(saveDir, System.currentTimeMillis() + ".aac");
        try {
            mMediaRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then output format, then encoder and its
            // settings, then output file, then prepare and start.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setAudioChannels(1);
            mMediaRecorder.setAudioSamplingRate(16000);
            mMediaRecorder.setOutputFile(mAudioFile.getAbsolutePath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // The start time is set only after start succeeds; finishRecord measures the duration
            // from it.
            mStartTime = SystemClock.elapsedRealtime();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "startRecorder", e);
            // On failure the half-built recorder is released and the file removed, leaving
            // mMediaRecorder and mAudioFile null.
            releaseRecorder();
            deleteAudioFile();
            return false;
        }
    }

    /**
     * 停止录音机；录得成功返回 true
     */
    private boolean stopRecorder() {
        // The pending ticker is removed first, so no TICKER arrives after recording has stopped.
        mHandler.removeCallbacks(mTicker);
        boolean ok = false;
        if (mMediaRecorder != null) {
            try {
                // stop() throws a RuntimeException when nothing valid was recorded, such as stop
                // right after start; that counts as a failed recording.
                mMediaRecorder.stop();
                ok = true;
            } catch (RuntimeException e) {
                Log.e(TAG, "stopRecorder", e);
            }
        }
        releaseRecorder();
        return ok;
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    private void deleteAudioFile() {
        if (mAudioFile != null && mAudioFile.exists()) {
            mAudioFile.delete();
        }
        mAudioFile = null;
    }

    /**
     * 结束录音：不足 1 秒的作废并提示太短，否则回调 onFinish(文件, 秒数)
     */
    private void finishRecord() {
        boolean ok = stopRecorder();
        // Whole seconds, truncated: 0.8 s gives 0 and is rejected as too short, while 61.3 s with
        // a 60 s limit is capped at 60.
        int duration = (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
        if (duration > mMaxDuration) {
            duration = mMaxDuration;
        }
        IAudioRecordListener listener = mAudioRecordListener;
        if (!ok || duration < 1) {
            deleteAudioFile();
            if (listener != null) {
                listener.setAudioShortTipView();
                listener.destroyTipView();
            }
        } else {
            File file = mAudioFile;
            // Cleared before the callback so a later deleteAudioFile cannot remove the file handed
            // to the listener.
            mAudioFile = null;
            if (listener != null) {
                listener.destroyTipView();
                listener.onFinish(Uri.fromFile(file), duration);
            }
        }
        // Always returns to idle, whether the recording was kept or dropped.
        setState(idleState);
    }

    class IdleState extends IAudioState {
        @Override
        void handleMessage(AudioStateMessage message) {
            switch (message.what) {
                case AUDIO_RECORD_EVENT_START:
                    if (mAudioRecordListener != null) {
                        mAudioRecordListener.initTipView();
                    }
                    // The recording state is entered before onStartRecord. Its first tick, with
                    // count 1, therefore reaches setTimeoutTipView before the start callbacks do.
                    if (startRecorder()) {
                        setState(recordState);
                        if (mAudioRecordListener != null) {
                            mAudioRecordListener.onStartRecord();
                            mAudioRecordListener.setRecordingTipView();
                        }
                    } else if (mAudioRecordListener != null) {
                        mAudioRecordListener.destroyTipView();
                    }
                    break;
                case AUDIO_RECORD_EVENT_DESTROY:
                    // Nothing records in this state; this only releases a recorder if one is left
                    // over.
                    releaseRecorder();
                    break;
                default:
                    break;
            }
        }
    }

    class RecordState extends IAudioState {
        @Override
        void enter() {
            mCounter = 0;
            // The first tick runs at once, so the tip shows 1 right after recording starts.
            tick();
        }

        private void tick() {
            mCounter++;
            if (mAudioRecordListener != null) {
                mAudioRecordListener.setTimeoutTipView(mCounter);
                if (mMediaRecorder != null) {
                    int amplitude = mMediaRecorder.getMaxAmplitude();
                    // Converts the peak amplitude since the last call to decibels: 1000 gives 60
                    // and 32767 about 90. Values of 0 or 1 give 0, which avoids log10(0).
                    int db = amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
                    mAudioRecordListener.onAudioDBChanged(db);
                }
            }
            // Only a tick reposts the ticker, so at most one ticker is pending at a time.
            mHandler.postDelayed(mTicker, 1000);
        }

        @Override
        void handleMessage(AudioStateMessage message) {
            switch (message.what) {
                case AUDIO_RECORD_EVENT_TICKER:
                    // With the default 60, the count reaches 60 on the tick about 59 s in, and the
                    // ticker after that, about 60 s in, finishes the recording.
                    if (mCounter >= mMaxDuration) {
                        finishRecord();
                    } else {
                        tick();
                    }
                    break;
                case AUDIO_RECORD_EVENT_STOP:
                    finishRecord();
                    break;
                case AUDIO_RECORD_EVENT_DESTROY:
                    // The file is deleted whether or not stop succeeded, and no onFinish is sent.
                    stopRecorder();
                    deleteAudioFile();
                    if (mAudioRecordListener != null) {
                        mAudioRecordListener.setCancelTipView();
                        mAudioRecordListener.destroyTipView();
                    }
                    setState(idleState);
                    break;
                default:
                    break;
            }
        }
    }
}
