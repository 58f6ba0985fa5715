/*
 * Parses the raw map from an auth call into fields. The constructor copies resultStatus, result
 * and memo from the map, then splits result on '&'. It cuts each piece at its first '=' and keeps
 * only the values named result_code and auth_code. A null map or a missing result leaves the
 * affected fields null, and the getters then return null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.demo;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map that an Alipay auth call returns: resultStatus ("9000" = done), memo, and result,
 * an "&"-joined list of key=value pairs that holds result_code ("200" = authorised) and auth_code.
 * With removeBrackets the quotes around each value are taken off.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        // Keys other than these three are ignored, so extra entries in the map do no harm.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        if (result == null) {
            return;
        }
        // Example: result_code="200"&auth_code="x1" gives resultCode 200 and authCode x1 when
        // removeBrackets is true; when it is false, each value keeps its quotes.
        for (String pair : result.split("&")) {
            // Only the first '=' splits a piece, so a=b=c gives the name a and the value b=c. A
            // piece with no '=' is skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            // If a name appears twice, the later piece wins, because each match overwrites the
            // field.
            if (TextUtils.equals(name, "result_code")) {
                resultCode = value;
            } else if (TextUtils.equals(name, "auth_code")) {
                authCode = value;
            }
        }
    }

    /**
     * Takes off at most one leading and one trailing double quote. A lone quote becomes empty
     * after the first step, and the second check then finds nothing to remove.
     */
    private String removeBrackets(String value) {
        if (value.startsWith("\"")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    @Override
    public String toString() {
        // Leaves out resultCode and authCode; fields that are still null print as null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
