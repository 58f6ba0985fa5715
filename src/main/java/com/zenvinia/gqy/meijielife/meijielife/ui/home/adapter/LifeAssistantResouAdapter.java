/*
 * Utilities section adapter that adds nothing of its own: it hands the string map and the titles
 * to LifeAssistantBaseAdapter, with null as the last argument.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 生活助手 section of the utilities (供水/供电/供气): rows as in LifeAssistantBaseAdapter.
 */
public class LifeAssistantResouAdapter extends LifeAssistantBaseAdapter {

    public LifeAssistantResouAdapter(Context context, Map<String, List<String>> dataset, String[] parentList) {
        super(context, dataset, parentList, null);
    }
}
