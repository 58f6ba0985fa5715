// Stand-in for the Alipay SDK's PayTask (the served SDK can't run here: with no Alipay app it opens its own
// web page on Alipay's hosts and blocks waiting for it). It pays nothing: every payment answers "not paid".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** resultStatus of a payment that was not made (the app treats only "9000" as paid). */
    public static final String NOT_PAID = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Takes the order string that the app's server signed and answers with the result map that the callers
     * parse into PayResult: always unpaid.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Ignores orderInfo and showLoading; the Alipay SDK pays that order, showing a loader if
        // asked.
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", NOT_PAID);
        result.put("result", "");
        result.put("memo", "not paid");
        return result;
    }
}
