/*
 * ListRowAdapter that shows each item's getLabel text in tv_type_name and marks the row at
 * currentItem with the selected state. The mark is set only from outside: a tap just reports its
 * position to AddItemClickListener. To move the mark, the caller calls setCurrentItem and then
 * notifyDataSetChanged.
 */
package com.zenvinia.gqy.meijielife.meijielife.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.List;

/**
 * Single-choice list of one text row per item (tv_type_name in the given row layout); the row set
 * by setCurrentItem is shown as selected, a tap is passed to the listener.
 */
public abstract class SingleChoiceAdapter<T> extends ListRowAdapter<T> {
    /**
     * -1 marks no row, and so does any position past the end of the list.
     */
    private int currentItem = -1;
    private AddItemClickListener listener;

    protected SingleChoiceAdapter(Context context, List<T> list, int layout) {
        super(context, layout, list);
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
    protected void bind(View row, final int position, T item) {
        TextView tvTypeName = (TextView) row.findViewById(R.id.tv_type_name);
        tvTypeName.setText(getLabel(item));
        // Set on every bind because recycled rows keep the selected state of the item they showed
        // last.
        tvTypeName.setSelected(position == currentItem);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    public interface AddItemClickListener {
        void onItemClick(int position);
    }
}
