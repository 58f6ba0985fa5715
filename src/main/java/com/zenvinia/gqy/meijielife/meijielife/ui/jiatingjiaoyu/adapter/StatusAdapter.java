/*
 * Feeds order-status entries to a list view. The entry at position 0 uses a distinct "current"
 * layout, and every later entry uses the regular layout. Each call to getView checks the holder
 * class stored in a recycled row's tag to decide whether the row can be reused. If it cannot,
 * getView inflates and tags a new row, then fills in the entry's content, remark and formatted
 * time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.OrderStatusBean;

import java.util.List;

/**
 订单状态列表 StatusAdapter
 */
public class StatusAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, so changes the caller makes to the list appear after the adapter is
     * refreshed.
     */
    private List<OrderStatusBean.Status> mList;

    public StatusAdapter(Context context, List<OrderStatusBean.Status> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // the first row uses the "current" layout, so a recycled view of the other kind must be re-inflated
        boolean empty = (convertView == null) || (position == 0 && (convertView.getTag() instanceof ViewHolder)) || (position != 0 && (convertView.getTag() instanceof ViewHolderCurrent));

        // Holds either a ViewHolder or a ViewHolderCurrent, and the instanceof test further down
        // picks the binding branch from it.
        Object holder;
        if (empty) {
            // The holder created below must match the layout inflated here, because the tag check
            // above relies on the holder class to recognise the row kind when the row is reused.
            convertView = LayoutInflater.from(mContext).inflate(position == 0 ? R.layout.item_order_status_current : R.layout.item_order_status, null);

            if (position == 0) {
                holder = new ViewHolderCurrent(convertView);
            } else {
                holder = new ViewHolder(convertView);
            }

            convertView.setTag(holder);
        } else {
            holder = convertView.getTag();
        }

        OrderStatusBean.Status status = (OrderStatusBean.Status) getItem(position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.status.setText(status.content);
            viewHolder.hint.setText(status.remark);
            // Utils.getDate parses createtime. A value that is not a whole number shows the
            // current time instead.
            viewHolder.date.setText(Utils.transDate(status.createtime, "yyyy-MM-dd HH:mm"));
            // The remark line collapses when remark is null or empty, so no blank gap is left in
            // the row.
            viewHolder.hint.setVisibility(TextUtils.isEmpty(status.remark) ? View.GONE : View.VISIBLE);
        } else {
            ViewHolderCurrent viewHolder = (ViewHolderCurrent) holder;

            viewHolder.status.setText(status.content);
            viewHolder.hint.setText(status.remark);
            viewHolder.date.setText(Utils.transDate(status.createtime, "yyyy-MM-dd HH:mm"));
            viewHolder.hint.setVisibility(!TextUtils.isEmpty(status.remark) ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }

    class ViewHolder {

        View itemView;

        TextView status;
        TextView hint;
        TextView date;

        ViewHolder(View itemView) {
            this.itemView = itemView;

            status = itemView.findViewById(R.id.status);
            hint = itemView.findViewById(R.id.hint);
            date = itemView.findViewById(R.id.date);
        }

    }

    /**
     * Has the same fields as ViewHolder, but its class marks a row inflated from the
     * current-status layout.
     */
    class ViewHolderCurrent {

        View itemView;

        TextView status;
        TextView hint;
        TextView date;

        ViewHolderCurrent(View itemView) {
            this.itemView = itemView;

            status = itemView.findViewById(R.id.status);
            hint = itemView.findViewById(R.id.hint);
            date = itemView.findViewById(R.id.date);
        }

    }

}
