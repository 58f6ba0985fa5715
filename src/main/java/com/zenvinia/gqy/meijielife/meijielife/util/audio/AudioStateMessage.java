/*
 * Holds an int code and an object payload handed to audio states.
 */
package com.zenvinia.gqy.meijielife.meijielife.util.audio;

public class AudioStateMessage {
    public int what;
    public Object obj;

    public static AudioStateMessage obtain() {
        return new AudioStateMessage();
    }
}
