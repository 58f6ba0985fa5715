/*
 * A process-wide mutable app id. It is empty until code assigns it and resets whenever the process
 * restarts.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

/**
 * Shared constants. APPID is the WeChat app id; the pay screens overwrite it with the appid the
 * server returns before opening WeChat pay.
 */
public class Constants {

    public static String APPID = "";
}
