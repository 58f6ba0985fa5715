/*
 * Binds each OrderListData to an item_all_order_type row through ListRowAdapter's bind hook. Each
 * row shows a label and a count, and row taps are forwarded to an optional AddItemClickListener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OrderListData;

import java.util.List;

/**
 * One row per order kind of the user; a tap hands the row's data to the listener.
 */
public class AllOrderAdapter extends ListRowAdapter<OrderListData> {
    private AddItemClickListener listener;

    public AllOrderAdapter(Context context, List<OrderListData> list) {
        super(context, R.layout.item_all_order_type, list);
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The label is the name, falling back to the type field when the name is null or empty. The
     * count is num converted with String.valueOf.
     */
    @Override
    protected void bind(View row, int position, final OrderListData data) {
        ((TextView) row.findViewById(R.id.tv_order_name)).setText(TextUtils.isEmpty(data.name) ? data.type : data.name);
        ((TextView) row.findViewById(R.id.tv_order_num)).setText(String.valueOf(data.num));
        // Rows can be reused, so the click listener is set again on every bind and captures that
        // row's current data. The listener field is read at click time, so setListener may be
        // called after the list is shown.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(data);
                }
            }
        });
    }

    public interface AddItemClickListener {
        void onItemClick(OrderListData orderListData);
    }
}
