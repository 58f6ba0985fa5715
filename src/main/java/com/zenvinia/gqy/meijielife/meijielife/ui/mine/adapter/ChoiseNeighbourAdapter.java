/*
 * Shows neighbourhoods as selectable tiles, one per ChoiseNeighbourInfo, with the plot name as
 * text. Each tile is drawn highlighted or plain from the item's isIscheck() value, and tapping the
 * text reports the position and plot name to the OnItemClickLitener. choiceState toggles a
 * per-position boolean array, writes the new state into the item as "1" or "0" through setTest,
 * and redraws the list. Rows are recycled through a ViewHolder kept as the view's tag, and add
 * swaps in a new list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChoiseNeighbourhoodsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ChoiseNeighbourInfo;

import java.util.Arrays;
import java.util.List;

public class ChoiseNeighbourAdapter extends BaseAdapter {
    private Context mContext;
    private List<ChoiseNeighbourInfo> channelList, nb;

    ViewHolder holder = null;
    String selectStr;
    /**
     * Holds one toggle flag per position; it is created lazily and resized by choiceState to match
     * getCount.
     */
    private boolean[] isCheck;


    public ChoiseNeighbourAdapter(Context mContext, List<ChoiseNeighbourInfo> channelList, ChoiseNeighbourhoodsActivity choiseNeighbourhoodsActivity) {
        this.mContext = mContext;
        this.channelList = channelList;
        this.choiseNeighbourhoodsActivity = choiseNeighbourhoodsActivity;
    }

    /**
     * Replaces the whole list rather than appending to it, and does not redraw; the caller must
     * call notifyDataSetChanged.
     */
    public void add(List<ChoiseNeighbourInfo> listInfos) {

        channelList = listInfos;
    }

    public void setString(String s) {
        selectStr = s;
    }


    @Override
    public int getCount() {
        // A null list is treated as empty, and getItem returns null for it.
        return channelList != null ? channelList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return channelList != null ? channelList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return channelList != null ? position : 0;
    }

    private ChoiseNeighbourhoodsActivity choiseNeighbourhoodsActivity;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            //This is my customlayout
            convertView = View.inflate(mContext, R.layout.item_gridview, null);

            holder.textView = (TextView) convertView
                    .findViewById(R.id.tv_name);
            holder.mRelativeLayout = (RelativeLayout) convertView.findViewById(R.id.rl_background);
            //this is to store the above viewholder into the convertView
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads channelList without a null check, which holds because rows are only requested
        // while getCount is above zero.
        holder.textView
                .setText(channelList.get(position).getPlot());   // set channel data

        // Both branches set the background and text colour, since a recycled tile keeps the look
        // of its previous position.
        if (channelList.get(position).isIscheck()) {
            holder.mRelativeLayout.setBackgroundResource(R.drawable.bg_kuang_xq_xz);
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.text_login_register));
        } else {
            holder.mRelativeLayout.setBackgroundResource(R.drawable.bg_kuang_xq);
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.bg_register_normal));

        }

        // Set on each bind so the captured position and plot match the tile's current item.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(position, channelList.get(position).getPlot());
                }
            }
        });

        return convertView;
    }


    static class ViewHolder { // view-holder pattern, as commonly used in list views
        TextView textView;
        RelativeLayout mRelativeLayout;
    }

    public interface OnItemClickLitener {
        void onItemClick(int position, String s);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public void choiceState(int post) {
        // The array is recreated only when missing or when the item count changed. Arrays.copyOf
        // keeps existing flags and pads with false, so going from 3 to 5 items keeps flags 0 to 2
        // and adds two false ones, while shrinking drops the tail.
        if (isCheck == null || isCheck.length != getCount()) {
            isCheck = isCheck == null ? new boolean[getCount()] : Arrays.copyOf(isCheck, getCount());
        }
        // post must be between 0 and getCount() - 1, otherwise the array access throws.
        isCheck[post] = !isCheck[post];
        // The item stores the toggled state as "1" when now checked and "0" when not.
        if (isCheck[post]) {
            channelList.get(post).setTest("1");
        } else channelList.get(post).setTest("0");
        // Redraws so getView rereads every item.
        this.notifyDataSetChanged();
    }
}
