package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;

import java.util.List;

/**
 * A list of course tables to choose from (item_course_choose: title, check, red dot); the subclass
 * fills a row, a tap is passed to the listener.
 */
public abstract class CourseRowAdapter<T> extends BaseAdapter {

    private Context mContext;
    private List<T> mList;
    protected int planId = -1;
    private OnItemClickListener<T> onItemClickListener;

    protected CourseRowAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_choose, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final T item = getItem(position);
        bindRow(holder, position, item);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position, item);
                }
            }
        });
        return convertView;
    }

    /** Shows the item's name and its mark (check or red dot). */
    protected abstract void bindRow(ViewHolder holder, int position, T item);

    /**
     * The course table shown as chosen (-1: none).
     */
    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    protected static class ViewHolder {
        public TextView title;
        public ImageView check;
        public View redDot;

        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.title);
            check = (ImageView) view.findViewById(R.id.check);
            redDot = view.findViewById(R.id.red_dot);
        }
    }
}
