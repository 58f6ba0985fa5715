/*
 * Base list adapter for course-table rows in item_course_choose. ListRowAdapter calls bind for
 * each row. bind wraps the row in a ViewHolder, lets the subclass fill it through bindRow, then
 * attaches a click that reports the position and item. planId is shared state that subclasses
 * compare item ids against. Setting it does not refresh the list by itself, so the caller must
 * notify the adapter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;

import java.util.List;

/**
 * A list of course tables to choose from (item_course_choose: title, check, red dot); the subclass
 * fills a row, a tap is passed to the listener.
 */
public abstract class CourseRowAdapter<T> extends ListRowAdapter<T> {

    protected int planId = -1;
    private OnItemClickListener<T> onItemClickListener;

    protected CourseRowAdapter(Context context, List<T> list) {
        super(context, R.layout.item_course_choose, list);
    }

    @Override
    protected void bind(View row, final int position, final T item) {
        // The subclass fills the row before the click is attached. The listener field is read at
        // click time, so a listener set after binding still receives taps.
        bindRow(new ViewHolder(row), position, item);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position, item);
                }
            }
        });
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

        /**
         * A new holder is made on every bind, so these three lookups run each time a row is bound.
         */
        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.title);
            check = (ImageView) view.findViewById(R.id.check);
            redDot = view.findViewById(R.id.red_dot);
        }
    }
}
