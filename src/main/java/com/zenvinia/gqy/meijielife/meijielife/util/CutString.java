/*
 * Keeps only the last four characters when the text is longer than eight: "1234567890" gives
 * "7890"; eight or fewer stay unchanged; null throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

/**
 * 对卡号进行截取，超过8位时只显示后四位
 */
public class CutString {
    public static String subString(String content)
    {
        String strResult = content;
        if (strResult.length() > 8){
            int start = strResult.length() -4;
            strResult = strResult.substring(start);
        }
        return strResult;
    }
}
