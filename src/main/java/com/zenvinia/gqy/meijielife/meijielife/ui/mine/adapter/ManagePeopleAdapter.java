/*
 * Shows a list of managers in a ListView, one row per entry with the full name and phone number,
 * and passes edit taps to an optional listener. Rows are recycled through a view holder stored in
 * each row's tag. The data list is read again on every getView call, so the list passed in or set
 * later has to match the count that getCount reported.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ChannelPaopleData;

import java.util.List;

/**
 * @desc 管理员列表
 */
public class ManagePeopleAdapter extends BaseAdapter {
    private Context mContext;
    private List<ChannelPaopleData> channelPaopleDataList;

    public ManagePeopleAdapter(Context mContext, List<ChannelPaopleData> channelPaopleDataList) {
        this.mContext = mContext;
        this.channelPaopleDataList = channelPaopleDataList;
    }


    /**
     * This replaces the list reference only, so call notifyDataSetChanged afterwards to have the
     * rows redrawn.
     */
    public void setDataBeanList(List<ChannelPaopleData> channelPaopleDataList) {
        this.channelPaopleDataList = channelPaopleDataList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not asked for any row before data arrives.
        return channelPaopleDataList == null ? 0 : channelPaopleDataList.size();
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int position) {
        return channelPaopleDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private AddItemClickListener listener;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_manage_people, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Surname and name are joined with no separator, so surname "A" and name "B" show as "AB".
        holder.tvWorkerName.setText(channelPaopleDataList.get(position).surname + channelPaopleDataList.get(position).name);
        holder.tvTel.setText(channelPaopleDataList.get(position).tel);
        // Only the edit text forwards taps. The position is captured here and the listener is
        // looked up at tap time, so a recycled row reports the entry it currently shows.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(channelPaopleDataList.get(position));
                }
            }
        });
        return convertView;
    }

    public interface AddItemClickListener {
        /**
         * 单击管理员
         */
        void onItemClick(ChannelPaopleData channelPaopleData);

    }


    static class ViewHolder {
        @BindView(R.id.tv_worker_name)
        TextView tvWorkerName;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.activityRoot)
        RelativeLayout activityRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
