/*
 * Expandable-list adapter for the school entries: group rows and counts come from
 * LifeAssistantGroupAdapter, while each child row is produced by a short-lived EduAdapter built
 * over that group's list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenvinia.gqy.meijielife.meijielife.model.LiftAssistantBean;

import java.util.List;
import java.util.Map;

/**
 * 生活助手 section of the schools (幼儿园/小学/初中): one group per title of parentList, one child
 * per school of that group, drawn by EduAdapter (name, address, phone, remark, share and
 * correction). size is handed to EduAdapter for the share index. Maps and lists are kept by
 * reference: fill them, then call notifyDataSetChanged.
 */
public class LifeAssistantEdulistAdapter extends LifeAssistantGroupAdapter<LiftAssistantBean.DataBean.Edulist> {
    private Activity activity;
    /**
     * Handed unchanged to every EduAdapter this class builds, so all child rows share the same
     * list.
     */
    private List<String> size;

    public LifeAssistantEdulistAdapter(Context context, Map<String, List<LiftAssistantBean.DataBean.Edulist>> dataset,
                                       String[] parentList, Activity activity, List<String> size) {
        super(context, dataset, parentList);
        this.activity = activity;
        this.size = size;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new EduAdapter is made on every call and given the group's full list, the child
        // position and the group title; it is then asked only for the row at childPosition, with
        // the recycled convertView passed on.
        EduAdapter eduAdapter = new EduAdapter(dataset.get(parentList[groupPosition]), childPosition,
                parentList[groupPosition], mContext, activity, size);
        return eduAdapter.getView(childPosition, convertView, parent);
    }
}
