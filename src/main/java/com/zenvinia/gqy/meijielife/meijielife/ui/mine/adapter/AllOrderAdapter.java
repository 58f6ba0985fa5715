package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OrderListData;

import java.util.List;

/**
 * One row per order kind of the user; a tap hands the row's data to the listener.
 */
public class AllOrderAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderListData> list;
    private AddItemClickListener listener;

    public AllOrderAdapter(Context context, List<OrderListData> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_all_order_type, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderListData data = list.get(position);
        holder.tvOrderName.setText(TextUtils.isEmpty(data.name) ? data.type : data.name);
        holder.tvOrderNum.setText(String.valueOf(data.num));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(data);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvOrderName;
        TextView tvOrderNum;

        ViewHolder(View view) {
            tvOrderName = (TextView) view.findViewById(R.id.tv_order_name);
            tvOrderNum = (TextView) view.findViewById(R.id.tv_order_num);
        }
    }

    public interface AddItemClickListener {
        void onItemClick(OrderListData orderListData);
    }
}
