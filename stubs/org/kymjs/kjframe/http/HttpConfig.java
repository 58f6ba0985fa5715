// Stand-in for KJFrame's org.kymjs.kjframe.http.HttpConfig: the settings object handed to KJHttp.
// Only cacheTime is set by the app; this stand-in keeps no response cache, so every request
// reaches the server whatever its value.
package org.kymjs.kjframe.http;

public class HttpConfig {
    /** Minutes a response may be answered from cache; the callers always set 0. */
    public int cacheTime;

    public HttpConfig() {
    }
}
