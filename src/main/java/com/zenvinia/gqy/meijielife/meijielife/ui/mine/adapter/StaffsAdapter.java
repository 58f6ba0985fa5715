/*
 * Shows staff members as rows of full name and phone number. Tapping a row's edit text hands that
 * row's member to the registered listener. The list comes from the constructor or setDataBeanList,
 * and getCount treats null as empty. getView reuses rows through the holder kept in the view tag.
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
 * 员工列表的适配器，点击编辑时回调 listener
 * */
public class StaffsAdapter extends BaseAdapter {
    private Context mContext;

    private AddItemClickListener listener;

    private List<ChannelPaopleData> channelPaopleDataList;

    public StaffsAdapter(Context mContext, List<ChannelPaopleData> channelPaopleDataList) {
        this.mContext = mContext;
        this.channelPaopleDataList = channelPaopleDataList;
    }


    /**
     * Swapping the list does not redraw by itself; the caller has to refresh the adapter.
     */
    public void setDataBeanList(List<ChannelPaopleData> channelPaopleDataList) {
        this.channelPaopleDataList = channelPaopleDataList;
    }
    @Override
    public int getCount() {
        return channelPaopleDataList == null ? 0 : channelPaopleDataList.size();
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int i) {
        return channelPaopleDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_staffs, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            // A recycled row brings its holder in the tag, so views are not looked up again.
            holder = (ViewHolder) convertView.getTag();
        }

        // Surname and given name are joined with no separator.
        holder.tvWorkerName.setText(channelPaopleDataList.get(position).surname +channelPaopleDataList.get(position).name);
        holder.tvTel.setText(channelPaopleDataList.get(position).tel);

        // A fresh click listener is installed on every bind, replacing the one from the row's
        // earlier position, so a recycled row reports its current member.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps on edit do nothing.
                if (listener != null) {
                    // The member is read from the list at click time, so after setDataBeanList the
                    // callback gets whatever sits at this position in the new list.
                    listener.onItemClick(channelPaopleDataList.get(position));
                }
            }
        });

        return convertView;
    }

    public interface AddItemClickListener {
        void onItemClick(ChannelPaopleData item);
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
