/*
 * Base audio state: enter() does nothing by default; subclasses must handle messages.
 */
package com.zenvinia.gqy.meijielife.meijielife.util.audio;

public abstract class IAudioState {
    void enter() {

    }


    abstract void handleMessage(AudioStateMessage message);
}
