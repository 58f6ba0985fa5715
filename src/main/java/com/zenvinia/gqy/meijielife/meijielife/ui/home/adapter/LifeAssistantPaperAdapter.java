/*
 * Paperwork section adapter that adds nothing of its own: it passes the string map and the titles
 * to LifeAssistantBaseAdapter, with null as the last argument.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 生活助手 section of the paperwork offices (不动产证/居住证/户籍/医保): rows as in
 * LifeAssistantBaseAdapter.
 */
public class LifeAssistantPaperAdapter extends LifeAssistantBaseAdapter {

    public LifeAssistantPaperAdapter(Context context, Map<String, List<String>> dataset, String[] parentList) {
        super(context, dataset, parentList, null);
    }
}
