/*
 * Binds the child rows of the life-assistant expandable list; the groups, the dataset map and
 * mContext come from LifeAssistantGroupAdapter. getChildView reuses or inflates a row, sets its
 * text, shows the share link only on a group's last row, and sets two click listeners. The share
 * link reports to the OnItemListener set from outside. The row text either dials or opens
 * feedback, depending on its content.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.List;
import java.util.Map;

/**
 * 生活助手 section (街道/社区/医院): one group per title of parentList, its children the text lines
 * that dataset holds under that title. The last line of a group ("我要纠错") opens the correction
 * feedback and carries the share action (OnItemListener); a "电话：" line dials the number.
 * The map is kept by reference: fill it, then call notifyDataSetChanged.
 */
public class LifeAssistantBaseAdapter extends LifeAssistantGroupAdapter<String> {
    /**
     * Prefix that marks a phone line; it is cut off before dialing.
     */
    private static final String TEL = "电话：";

    protected ExpandableListView listView;
    private OnItemListener onItemListener;

    public interface OnItemListener {
        void onClick(int position, int groupPosition);
    }

    public LifeAssistantBaseAdapter(Context context, Map<String, List<String>> dataset, String[] parentList, ExpandableListView listView) {
        super(context, dataset, parentList);
        this.listView = listView;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_life_assistant_child, parent, false);
        }
        TextView tvChild = (TextView) convertView.findViewById(R.id.tv_child);
        TextView tvShare = (TextView) convertView.findViewById(R.id.tv_share);
        final String text = (String) getChild(groupPosition, childPosition);
        tvChild.setText(text);
        tvShare.setVisibility(isLastChild ? View.VISIBLE : View.GONE);
        // Both listeners are set again on every bind, so a recycled row always reports its current
        // positions, never those of the row it showed before.
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    // Arguments go child position first, then group position; with no listener set
                    // the tap does nothing.
                    onItemListener.onClick(childPosition, groupPosition);
                }
            }
        });
        tvChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "电话：123" starts with the prefix, so startTel gets "123". Lines that are
                // neither a phone line nor 我要纠错 do nothing when tapped.
                if (text.startsWith(TEL)) {
                    //拨打电话
                    NavigationManager.startTel(mContext, text.substring(TEL.length()));
                } else if ("我要纠错".equals(text)) {
                    // The feedback title is the group title plus 纠错; for example, 街道 gives 街道纠错.
                    NavigationManager.startnewfeedback(mContext, "2", parentList[groupPosition] + "纠错");
                }
            }
        });
        return convertView;
    }
}
