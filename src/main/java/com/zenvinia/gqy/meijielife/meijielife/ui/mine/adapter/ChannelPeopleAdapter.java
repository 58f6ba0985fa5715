/*
 * Shows channel-maintenance staff in a list, with one inflated row per ChannelPaopleData and the
 * name, plot, tel and money text filled in by position. Two settings shape each row. The edit flag
 * given to the constructor shows or hides the edit button for all rows, and the parallel
 * integerList shows or hides the money block row by row. Rows are recycled through a ViewHolder
 * stored as the view's tag. A tap on the edit button hands that row's data to the
 * AddItemClickListener, if one is set.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ChannelPaopleData;

import java.util.ArrayList;
import java.util.List;

/**
 * 渠道维护管理内部人员adapter
 */

public class ChannelPeopleAdapter extends BaseAdapter {
    private Context mContext;
    private List<ChannelPaopleData> channelPaopleDataList ;

    private int edit;//0表示条目中没有编辑按钮，1表示条目中有编辑按钮
    /**
     * Holds one entry per data position; 1 shows the money block and any other value hides it. It
     * must be at least as long as the data list, because getView reads integerList.get(position)
     * for every row.
     */
    private List<Integer> integerList = new ArrayList<>();


    public ChannelPeopleAdapter(Context context, List<ChannelPaopleData> dataBeanList, int edit, List<Integer> list) {
        this.mContext = context;
        this.edit = edit;
        // The caller's list is kept by reference and replaces the empty default.
        this.integerList = list;
        this.channelPaopleDataList = dataBeanList;

    }

    /**
     * Only swaps the reference; the list view shows the new data once the caller calls
     * notifyDataSetChanged.
     */
    public void setDataBeanList(List<ChannelPaopleData> dataBeanList) {
        this.channelPaopleDataList = dataBeanList;

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested.
        return channelPaopleDataList == null ? 0 : channelPaopleDataList.size();
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    private AddItemClickListener listener;

    @Override
    public Object getItem(int i) {
        return channelPaopleDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // A row is inflated only when no recycled view is offered; the holder binds its views
            // once and is kept in the tag for later reuse.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_channel_people, null);
            holder = new ViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both visibility branches are set on every bind because a recycled row keeps whatever
        // state its previous position left; any edit value other than 1 hides the button.
        if (edit == 1) {
            holder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.tvEdit.setVisibility(View.GONE);
        }
        // The display name joins surname and name with no separator, so surname "A" and name "B"
        // show as "AB".
        holder.tvWorkerName.setText(channelPaopleDataList.get(position).surname +
                channelPaopleDataList.get(position).name);
        holder.tvCompanyName.setText(channelPaopleDataList.get(position).plot);
        holder.tvMoney.setText(channelPaopleDataList.get(position).money);
        holder.tvTel.setText(channelPaopleDataList.get(position).tel);
        if (integerList.get(position) == 1) {
            holder.llMoney.setVisibility(View.VISIBLE);
        } else {
            holder.llMoney.setVisibility(View.GONE);
        }
        // A new listener is set on each bind so that the captured position matches the row's
        // current position, not the one it was first inflated for.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(channelPaopleDataList.get(position));
                }
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_worker_name)
        TextView tvWorkerName;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_money)
        LinearLayout llMoney;
        @BindView(R.id.activityRoot)
        RelativeLayout activityRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface AddItemClickListener {
        void onItemClick(ChannelPaopleData data);
    }
}
