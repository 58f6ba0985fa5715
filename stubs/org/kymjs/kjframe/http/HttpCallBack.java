// Stand-in for KJFrame's org.kymjs.kjframe.http.HttpCallBack: the result callback of a KJHttp
// request. KJHttp calls it on the UI thread: onSuccess with the body on HTTP 2xx, onFailure
// otherwise. Callers override both and call super, so both have empty bodies here.
package org.kymjs.kjframe.http;

public class HttpCallBack {

    /** The response body of a 2xx answer. */
    public void onSuccess(String t) {
    }

    /**
     * @param errorNo the HTTP status code, or -1 when no answer came (connection error)
     * @param strMsg  the response body of a non-2xx answer, or the error's message
     */
    public void onFailure(int errorNo, String strMsg) {
    }
}
