/*
 * Each method forwards to RequestUtil with a fresh, empty HttpResponseHandler, so answers and
 * failures end in do-nothing callbacks and the caller never waits.
 */
package com.zenvinia.gqy.meijielife.meijielife.http;

/**
 * Fire-and-forget records for the server: the pages a user enters ("footprints") and the time of
 * a sign-in. The answers are not used.
 */
public class RequestBackUtil {

    /**
     * Records that user uid entered page (sid: the shown item, "" when none).
     */
    public static void recordFoot(int uid, String page, String sid) {
        RequestUtil.recordFoot(uid, page, sid, new HttpResponseHandler());
    }

    /**
     * Records the sign-in time of user uid.
     */
    public static void recordFirstLogin(int uid) {
        RequestUtil.RecordLastLogin(uid, new HttpResponseHandler());
    }
}
