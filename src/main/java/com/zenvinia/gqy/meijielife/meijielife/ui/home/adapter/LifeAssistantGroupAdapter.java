/*
 * Base for the expandable 生活助手 sections: parentList fixes the order and number of groups, and each
 * group's children are looked up in dataset by its title. Group rows are drawn here, and child
 * rows are left to subclasses.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.List;
import java.util.Map;

/**
 * A 生活助手 section: one group per title of parentList (with an open/closed arrow), its children
 * the entries dataset holds under that title; the subclass draws a child. The map is kept by
 * reference: fill it, then call notifyDataSetChanged.
 */
public abstract class LifeAssistantGroupAdapter<C> extends BaseExpandableListAdapter {
    protected Context mContext;
    protected Map<String, List<C>> dataset;
    protected String[] parentList;

    protected LifeAssistantGroupAdapter(Context context, Map<String, List<C>> dataset, String[] parentList) {
        this.mContext = context;
        this.dataset = dataset;
        this.parentList = parentList;
    }

    @Override
    public int getGroupCount() {
        return parentList.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A title with no list in the map yields zero children, so its group still appears but
        // opens empty.
        List<C> children = dataset.get(parentList[groupPosition]);
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes the group's title has a list. The list view asks only for positions below
        // getChildrenCount, which is zero for a missing title.
        return dataset.get(parentList[groupPosition]).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart in each group, so the first child of every group has id 0. Because
        // hasStableIds returns false, the list does not rely on these ids across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled group row is reused as it is and only a missing one is inflated, so both
        // texts below are set again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_life_assistant_group, parent, false);
        }
        TextView tvGroup = (TextView) convertView.findViewById(R.id.tv_group);
        TextView tvArrow = (TextView) convertView.findViewById(R.id.tv_arrow);
        tvGroup.setText(parentList[groupPosition]);
        tvArrow.setText(isExpanded ? "▲" : "▼");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
