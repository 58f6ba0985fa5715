/*
 * An expandable-list adapter for member groups. groups fixes the order and the count of the
 * headers, and each header's name is the key into map for that group's member names. Headers and
 * rows use the platform's built-in one-line layouts and reuse any recycled view the list passes
 * in. The adapter reads map and groups directly, so a caller that changes them must notify the
 * list itself.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.sms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 会员库：分组（groups）与每组的会员（map 中按组名取出）
 */
public class memberAdapter extends BaseExpandableListAdapter {

    /**
     * The keys must match the strings in groups exactly; a group with no key counts as having zero
     * members.
     */
    private Map<String, List<String>> map;
    private Context context;
    private List<String> groups;

    public memberAdapter(Map<String, List<String>> map, Context context, List<String> groups) {
        this.map = map;
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group missing from the map gives null here, which becomes 0. That way the header still
        // shows and simply cannot expand into any rows.
        List<String> children = map.get(groups.get(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The list asks only for positions below getChildrenCount, so this is reached only for
        // groups that have an entry in the map.
        return map.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions. hasStableIds returning false tells the list not to trust them
        // once the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The list hands back a recycled header view when it has one; inflate only when it does
        // not, so scrolling does not build new views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        // The header text uses full-width brackets around the member count, e.g. a group "VIP"
        // with 3 members reads "VIP（3）".
        tv.setText(groups.get(groupPosition) + "（" + getChildrenCount(groupPosition) + "）");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        // The cast holds because the map's values are lists of String.
        tv.setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
