package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.ReasonBean;

import java.util.List;

/**
 * The reasons of the bottom reason pop, one row each; a tap reports the row to the listener.
 */
public class BottomReasonAdapter extends BaseAdapter {
    private Context mContext;
    private List<ReasonBean.DataBean> list;
    private AddItemClickListener listener;

    public BottomReasonAdapter(Context context, List<ReasonBean.DataBean> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_clean_type, parent, false);
        }
        TextView tvReason = (TextView) convertView.findViewById(R.id.tv_type_name);
        tvReason.setText(list.get(position).getContent());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    public interface AddItemClickListener {
        void onItemClick(int position);
    }
}
