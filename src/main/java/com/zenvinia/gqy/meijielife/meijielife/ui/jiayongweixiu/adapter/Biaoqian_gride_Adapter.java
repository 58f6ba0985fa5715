/*
 * Shows tag strings through a BaseAdapter, one item_biaoqianb TextView per string. getView reuses
 * convertView and keeps the TextView in a ViewHolder stored as the view's tag, which avoids
 * repeated lookups. Every cell gets the normal tag background and text color, with no item
 * highlighted. A null list reports zero items.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.ArrayList;

public class Biaoqian_gride_Adapter extends BaseAdapter {
    private ArrayList<String> biaoqianList;


    private Context mContext;

    public Biaoqian_gride_Adapter(ArrayList<String> biaoqianList, Context mContext) {
        this.biaoqianList = biaoqianList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the AdapterView asks for no items and getItem and
        // getView are never reached with it.
        return biaoqianList == null ? 0 : biaoqianList.size();
    }

    @Override
    public Object getItem(int position) {
        return biaoqianList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent drops the layout params of the XML root, so the
            // parent's default params apply.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_biaoqianb, null);
            viewHolder.tv = (TextView) convertView.findViewById(R.id.text_biaoqian);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Empty tags are set GONE and non-empty tags are set VISIBLE, so a reused cell shows correctly.
        if(TextUtils.isEmpty(biaoqianList.get(position))){
            viewHolder.tv.setVisibility(View.GONE);
        } else {
            viewHolder.tv.setVisibility(View.VISIBLE);
        }
        viewHolder.tv.setText(biaoqianList.get(position));


            // The style is set on every call because a reused cell may come from any earlier
            // position.
            viewHolder.tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_providerrepair));
            viewHolder.tv.setTextColor(mContext.getResources().getColor(R.color.text_biaoqian_normal));

        return convertView;
    }


    public static class ViewHolder {
        TextView tv;
        LinearLayout ll;
    }
}
