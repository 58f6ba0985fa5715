package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.List;

/**
 * One line of text per item (item_recommend_text); the subclass gives the text.
 */
public abstract class RecommendTextAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> list;

    protected RecommendTextAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.list = list;
    }

    protected abstract String textOf(int position, T item);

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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_text, parent, false);
        }
        TextView tvContent = (TextView) convertView.findViewById(R.id.tv_content);
        tvContent.setText(textOf(position, list.get(position)));
        return convertView;
    }
}
