package com.zenvinia.gqy.meijielife.meijielife.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.List;

/**
 * Single-choice list of one text row per item (tv_type_name in the given row layout); the row set
 * by setCurrentItem is shown as selected, a tap is passed to the listener.
 */
public abstract class SingleChoiceAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> list;
    private int layout;
    private int currentItem = -1;
    private AddItemClickListener listener;

    protected SingleChoiceAdapter(Context context, List<T> list, int layout) {
        this.mContext = context;
        this.list = list;
        this.layout = layout;
    }

    /** The text shown for an item. */
    protected abstract String getLabel(T item);

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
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
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        TextView tvTypeName = (TextView) convertView.findViewById(R.id.tv_type_name);
        tvTypeName.setText(getLabel(list.get(position)));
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

    public interface AddItemClickListener {
        void onItemClick(int position);
    }
}
