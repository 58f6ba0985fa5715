package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.LiftAssistantBean;

import java.util.List;
import java.util.Map;

/**
 * 生活助手 section of the schools (幼儿园/小学/初中): one group per title of parentList, one child
 * per school of that group, drawn by EduAdapter (name, address, phone, remark, share and
 * correction). size is handed to EduAdapter for the share index. Maps and lists are kept by
 * reference: fill them, then call notifyDataSetChanged.
 */
public class LifeAssistantEdulistAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private Map<String, List<LiftAssistantBean.DataBean.Edulist>> dataset;
    private String[] parentList;
    private Activity activity;
    private List<String> size;

    public LifeAssistantEdulistAdapter(Context context, Map<String, List<LiftAssistantBean.DataBean.Edulist>> dataset,
                                       String[] parentList, Activity activity, List<String> size) {
        this.mContext = context;
        this.dataset = dataset;
        this.parentList = parentList;
        this.activity = activity;
        this.size = size;
    }

    @Override
    public int getGroupCount() {
        return parentList.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<LiftAssistantBean.DataBean.Edulist> children = dataset.get(parentList[groupPosition]);
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataset.get(parentList[groupPosition]).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        EduAdapter eduAdapter = new EduAdapter(dataset.get(parentList[groupPosition]), childPosition,
                parentList[groupPosition], mContext, activity, size);
        return eduAdapter.getView(childPosition, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
