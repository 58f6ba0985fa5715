/*
 * String helpers: null-or-empty checks, regex checks for mobile and landline numbers, and masking
 * a mobile number. Others split a Chinese address around its first 市 and pair two string arrays
 * into RangeBean lists. Patterns are compiled once and every check returns false for null.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import com.zenvinia.gqy.meijielife.meijielife.model.RangeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串工具：空值判断、电话号码校验、地址拆分等
 */
public class StringUtil {
    /** 手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 固定电话：区号（0 开头 3-4 位，可带 -）加 7-8 位号码，或不带区号的 7-8 位号码 */
    private static final Pattern PHONE = Pattern.compile("^(0\\d{2,3}-?)?[1-9]\\d{6,7}$");

    /**
     * null 或空串
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * isMobile, isMobileNumberNew and isPhoneNumberValid all apply the same MOBILE pattern and
     * give the same result.
     */
    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    public static boolean isMobileNumberNew(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    public static boolean isPhoneNumberValid(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    /**
     * 固定电话
     */
    public static boolean isPhone(String str) {
        // 010-12345678, 01012345678 and 12345678 match; 0531 12345678 does not, because spaces are
        // not allowed.
        return str != null && PHONE.matcher(str).matches();
    }

    /**
     * 隐藏手机号中间四位，如 13812345678 显示为 138****5678；不足 11 位的原样返回
     */
    public static String getVoidPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Longer input keeps everything from index 7, so a 12-character string ends with five
        // characters after the mask.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 以数字结尾
     */
    public static boolean hasDigitEnd(String str) {
        return !isEmpty(str) && Character.isDigit(str.charAt(str.length() - 1));
    }

    /**
     * 地址中的城市：省（自治区）之后到“市”为止，如“山东省济南市历下区”得到“济南市”；没有“市”时返回空串
     */
    public static String getCity(String address) {
        if (address == null) return "";
        int end = address.indexOf("市");
        if (end < 0) return "";
        int start = 0;
        int province = address.indexOf("省");
        // Without 省, the index of the 区 in 自治区 is used: for 内蒙古自治区呼和浩特市 that is 5, so start
        // becomes 6 and the result is 呼和浩特市.
        if (province < 0) province = address.indexOf("自治区") >= 0 ? address.indexOf("自治区") + 2 : -1;
        // A 省 that appears only after the first 市 is ignored and the city starts at index 0.
        if (province >= 0 && province < end) start = province + 1;
        return address.substring(start, end + 1);
    }

    /**
     * 地址中城市之后的部分，如“山东省济南市历下区经十路”得到“历下区经十路”；没有“市”时返回整个地址
     */
    public static String getAddress(String address) {
        if (address == null) return "";
        int end = address.indexOf("市");
        if (end < 0) return address;
        // Splits at the first 市 only, the same position where getCity ends.
        return address.substring(end + 1);
    }

    /**
     * 把两组一一对应的字符串配成范围列表：第一组是编号（ququarters），第二组是显示的文字（detail）
     */
    public static List<RangeBean> getList(String[] ququarters, String[] details) {
        List<RangeBean> list = new ArrayList<>();
        // Pairs stop at the shorter array, so extra entries in either array are dropped.
        for (int i = 0; i < ququarters.length && i < details.length; i++) {
            list.add(new RangeBean(ququarters[i], details[i]));
        }
        return list;
    }

    public static List<RangeBean> getList(List<String> ququarters, List<String> details) {
        return getList(ququarters.toArray(new String[0]), details.toArray(new String[0]));
    }
}
