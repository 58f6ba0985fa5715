package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExplainInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Explanation list (recharge, service push, SMS marketing): one numbered line per item. The adapter
 * keeps its own list; add() appends the items the caller has loaded.
 */
public class ExplainAdapter extends BaseAdapter {
    private Context mContext;
    private List<ExplainInfo> list = new ArrayList<>();

    public ExplainAdapter(Context context, List<ExplainInfo> list) {
        this.mContext = context;
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void add(List<ExplainInfo> items) {
        if (items != null) {
            list.addAll(items);
        }
    }

    @Override
    public int getCount() {
        return list.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_explain, parent, false);
        }
        TextView tvExplain = (TextView) convertView.findViewById(R.id.tv_explain);
        tvExplain.setText((position + 1) + "、" + list.get(position).getContent());
        return convertView;
    }
}
