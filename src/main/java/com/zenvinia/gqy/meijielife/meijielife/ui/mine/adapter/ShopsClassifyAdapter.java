package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Right-hand list of the merchant registration picker: the sub-types of the chosen category.
 * setDrawables(icons, 1) shows the icon of each row (icons[position]); with any other type the
 * rows show the name only (the category has no icons of its own).
 */
public class ShopsClassifyAdapter extends BaseAdapter {
    private Context mContext;
    private String[] names = new String[0];
    private Integer[] drawables;
    private int type = 1;

    public ShopsClassifyAdapter(Context context) {
        this.mContext = context;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    public void setDrawables(Integer[] drawables, int type) {
        this.drawables = drawables;
        this.type = type;
    }

    @Override
    public int getCount() {
        return names == null ? 0 : names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shops_classify, parent, false);
            holder = new ViewHolder();
            holder.ivClassify = (ImageView) convertView.findViewById(R.id.iv_classify);
            holder.tvClassify = (TextView) convertView.findViewById(R.id.tv_classify);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvClassify.setText(names[position]);
        if (type == 1 && drawables != null && position < drawables.length) {
            holder.ivClassify.setImageResource(drawables[position]);
            holder.ivClassify.setVisibility(View.VISIBLE);
        } else {
            holder.ivClassify.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivClassify;
        TextView tvClassify;
    }
}
