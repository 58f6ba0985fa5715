package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressNameData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.SelectKaisuoTypeAdapter;

import java.util.List;

/**
 * Single-choice list of express companies; the row set by setCurrentItem is shown as selected.
 * Row taps are reported through SelectKaisuoTypeAdapter's listener, which the popup passes in.
 */
public class SelectSendExpressTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<ExpressNameData> list;
    private int currentItem = -1;
    private SelectKaisuoTypeAdapter.AddItemClickListener listener;

    public SelectSendExpressTypeAdapter(Context context, List<ExpressNameData> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public void setListener(SelectKaisuoTypeAdapter.AddItemClickListener listener) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_express_type, parent, false);
        }
        TextView tvTypeName = (TextView) convertView.findViewById(R.id.tv_type_name);
        tvTypeName.setText(list.get(position).name);
        tvTypeName.setSelected(position == currentItem);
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
}
