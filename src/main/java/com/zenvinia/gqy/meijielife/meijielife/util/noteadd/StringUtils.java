/*
 * Splits note text into text pieces and picture slots in their order, so the caller can lay out
 * text and images one after the other.
 */
package com.zenvinia.gqy.meijielife.meijielife.util.noteadd;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文笔记的文字处理
 */
public class StringUtils {
    /** 笔记内容里图片的占位标签 */
    private static final String IMG_TAG = "<img/>";

    /**
     * 按图片占位标签切开笔记内容，标签本身作为单独的一段保留，空的文字段去掉。
     * 如 "a<img/>b" 得到 ["a", "<img/>", "b"]
     */
    public static List<String> cutStringByImgTag(String content) {
        List<String> list = new ArrayList<>();
        if (content == null) {
            return list;
        }
        int start = 0;
        int index;
        while ((index = content.indexOf(IMG_TAG, start)) >= 0) {
            // Adjacent tags, or a tag at the very start, add no empty piece: "<img/><img/>x" gives
            // ["<img/>", "<img/>", "x"].
            if (index > start) {
                list.add(content.substring(start, index));
            }
            list.add(IMG_TAG);
            start = index + IMG_TAG.length();
        }
        if (start < content.length()) {
            list.add(content.substring(start));
        }
        return list;
    }
}
