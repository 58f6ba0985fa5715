/*
 * Process-wide singleton that plays one audio Uri at a time, using a new MediaPlayer for each
 * playback. startPlay stops any current playback first, so the previous listener gets onStop
 * before the new one gets onStart. Completion, errors and stopPlay all end in reset(), which
 * releases the player and clears the listener and Uri. Each listener therefore sees at most one
 * ending callback.
 */
package com.zenvinia.gqy.meijielife.meijielife.util.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

/**
 * 播放语音，同一时间只放一段：开始新的播放会先停掉正在放的那段
 */
public class AudioPlayManager {
    private static final String TAG = "AudioPlayManager";
    private static AudioPlayManager instance;

    private MediaPlayer mMediaPlayer;
    private IAudioPlayListener mPlayListener;
    private Uri mPlayingUri;

    private AudioPlayManager() {
    }

    public static synchronized AudioPlayManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayManager();
        }
        return instance;
    }

    /**
     * 播放 uri 指向的音频（可以是没有 scheme 的文件路径）；开始时回调 onStart，放完回调 onComplete
     */
    public void startPlay(Context context, Uri audioUri, IAudioPlayListener playListener) {
        stopPlay();
        mPlayListener = playListener;
        mPlayingUri = audioUri;
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Listener and Uri are copied before reset() clears them, so onComplete still
                // receives the finished Uri.
                IAudioPlayListener listener = mPlayListener;
                Uri uri = mPlayingUri;
                reset();
                if (listener != null) {
                    listener.onComplete(uri);
                }
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "play error what=" + what + " extra=" + extra);
                stopPlay();
                // Returning true marks the error as handled, so MediaPlayer does not also call
                // onCompletion; the listener gets onStop instead.
                return true;
            }
        });
        try {
            mMediaPlayer.setDataSource(context, audioUri);
            // prepare() is synchronous and blocks the calling thread until the source is ready.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            if (mPlayListener != null) {
                mPlayListener.onStart(audioUri);
            }
        } catch (Exception e) {
            Log.e(TAG, "startPlay", e);
            // If setup fails, the listener gets onStop without ever having received onStart.
            stopPlay();
        }
    }

    /**
     * 停止正在放的语音并回调 onStop；没有在放时什么也不做
     */
    public void stopPlay() {
        if (mMediaPlayer == null) {
            return;
        }
        IAudioPlayListener listener = mPlayListener;
        Uri uri = mPlayingUri;
        try {
            mMediaPlayer.stop();
        } catch (IllegalStateException e) {
            // stop() throws IllegalStateException in some player states; it is logged and release
            // still runs in reset().
            Log.e(TAG, "stopPlay", e);
        }
        reset();
        if (listener != null) {
            listener.onStop(uri);
        }
    }

    private void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPlayListener = null;
        mPlayingUri = null;
    }
}
