/*
 * Shows a fixed array of names as a single-choice list with the first name highlighted by default.
 * selectId marks the highlighted row: getView gives that row a white background and selected
 * state, and every other row a light grey one. Tapping a name records its position in selectId and
 * passes it, with the view, to an optional OnItemListener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ShopsNameAdapter extends BaseAdapter {
    private Context mContext;
    private String[] names;
    /**
     * Starts at 0, so the first name is highlighted before any tap; with an empty names array no
     * row matches.
     */
    private int selectId = 0;
    private OnItemListener onItemListener;

    public ShopsNameAdapter(Context context, String[] names){
        this.mContext = context;
        this.names = names;
    }

    public void setOnItemListener(ShopsNameAdapter.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_classify, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(names[position]);
        if (selectId == position){
            holder.tvName.setSelected(true);
            holder.tvName.setBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            holder.tvName.setSelected(false);
            holder.tvName.setBackgroundColor(Color.parseColor("#F7F7F7"));
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the stored index changes here, and rows show the new highlight the next
                // time getView runs for them.
                selectId = position;
                if (onItemListener != null){
                    onItemListener.onClick(position, v);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)TextView tvName;
        @BindView(R.id.activityRoot)RelativeLayout activityRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    public interface OnItemListener{
        void onClick(int position, View v);
    }
}
