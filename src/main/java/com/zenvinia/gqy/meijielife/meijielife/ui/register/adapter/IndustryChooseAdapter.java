/*
 * Backs a two-level ExpandableListView. The group array gives the headers in order, and each
 * header string is looked up in the map to get that group's child strings. The count methods treat
 * a null array or a missing map entry as zero. getGroup and getChild index directly, so they
 * expect positions inside those counts. Each child row reports its own string to whatever listener
 * setListener stored, if there is one.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Two-level industry list for the industry dialog: each group is an industry, its children the
 * trades under it (dataset maps the group name to its trades). A tap on a trade is reported to
 * the listener with the trade's name.
 */
public class IndustryChooseAdapter extends BaseExpandableListAdapter {

    private Context context;
    private String[] group;
    private Map<String, List<String>> dataset;
    private LayoutInflater inflater;
    private AddItemClickListener listener;

    public IndustryChooseAdapter(Context context, String[] group, Map<String, List<String>> dataset) {
        this.context = context;
        this.group = group;
        this.dataset = dataset;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Children are found by group name, not by position. Two groups with the same name share one
     * list, and a name missing from the map yields null.
     */
    private List<String> children(int groupPosition) {
        return dataset.get(group[groupPosition]);
    }

    @Override
    public int getGroupCount() {
        return group == null ? 0 : group.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> list = children(groupPosition);
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return group[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group: the first child of group 0 and the first child of
        // group 3 both get id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when the list offers no recycled one. A recycled row keeps
            // its layout and only gets new text.
            convertView = inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(group[groupPosition]);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        final String industry = (String) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(industry);
        // A new click listener is set on every bind and replaces the one from the row's earlier
        // use, so a recycled row reports the trade it now shows. The listener field is read at
        // click time, so setListener may be called after the list is already on screen.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(industry);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Passing null turns row clicks into no-ops.
     */
    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    public interface AddItemClickListener {
        void onItemClick(String industry);
    }
}
