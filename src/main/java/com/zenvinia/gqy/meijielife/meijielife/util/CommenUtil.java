/*
 * Small helpers for the pay and price screens. The first checks whether WeChat is installed
 * through the SDK handle. The second corrects a price being typed by rewriting the EditText in
 * place.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.content.Context;
import android.widget.EditText;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 支付页和价格输入的公共方法
 */
public class CommenUtil {

    /**
     * 是否装有微信
     */
    public static boolean isWeChatAppInstalled(Context context, IWXAPI api) {
        // A null api counts as not installed instead of throwing.
        return api != null && api.isWXAppInstalled();
    }

    /**
     * 价格输入纠正：以“.”开头时补成“0.”，以多余的 0 开头（如“05”）时去掉开头的 0。
     * 文字已经合规时返回 true；需要纠正时改写输入框、把光标放到末尾并返回 false。
     */
    public static boolean isCorrect(String text, EditText editText) {
        // Example: ".5" becomes "0.5".
        if (text.startsWith(".")) {
            String fixed = "0" + text;
            editText.setText(fixed);
            // setText moves the cursor to the start. Putting it at the end lets the user keep
            // typing after the corrected text.
            editText.setSelection(fixed.length());
            return false;
        }
        // "05" becomes "5", while "0" and "0.5" are left alone. One call removes one zero, so
        // "007" becomes "07".
        if (text.length() > 1 && text.startsWith("0") && text.charAt(1) != '.') {
            String fixed = text.substring(1);
            editText.setText(fixed);
            editText.setSelection(fixed.length());
            return false;
        }
        return true;
    }
}
