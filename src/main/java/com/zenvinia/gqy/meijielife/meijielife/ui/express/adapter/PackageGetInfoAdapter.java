package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.Visitinfo;

import java.util.List;

/**
 * Read-only rows of the parcels of a pick-up order: recipient name and pickup code of each.
 */
public class PackageGetInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<Visitinfo> list;

    public PackageGetInfoAdapter(Context mContext, List<Visitinfo> list) {
        this.mContext = mContext;
        this.list = list;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_package_get_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Visitinfo visitinfo = list.get(position);
        holder.tvName.setText(visitinfo.name);
        holder.tvNumber.setText(visitinfo.number);
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvNumber;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_package_name);
            tvNumber = (TextView) view.findViewById(R.id.tv_package_number);
        }
    }
}
