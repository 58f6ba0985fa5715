package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.Child;

import java.util.List;

/**
 * The grid of one service category on the home tab: one cell per child service, showing its
 * name. Clicks are handled by the grid's OnItemClickListener (LifeserviceAdapter).
 */
public class LifeserviceChildAdapter extends BaseAdapter {
    private Context context;
    private List<Child> data;

    public LifeserviceChildAdapter(Context context, List<Child> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lifeservice_child, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(data.get(position).name);
        return convertView;
    }
}
