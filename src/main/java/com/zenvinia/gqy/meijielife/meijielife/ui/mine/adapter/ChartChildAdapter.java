/*
 * Shows a fixed number of input rows for one entry of an outer list, each inflated from
 * chart_child_item with classification, name, price and remarks views. The row count comes from
 * the constructor, and every item is just its own position, so no data list is involved. Binding a
 * row only wires the classification view's click. That click tells the OnItemListener the row
 * position, the clicked view and the parent position given at construction.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ChartChildAdapter extends BaseAdapter {
    private Context mContext;
    int i;//商品多少
    /**
     * Position of this adapter's owner in the outer list, passed back with every click so the
     * listener can tell which child list was tapped.
     */
    int pararentPostsion;

    public ChartChildAdapter(Context context, int i, int parentPosion) {
        this.mContext = context;
        this.i = i;
        this.pararentPostsion = parentPosion;
    }

    private int selectId = 0;

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public int getCount() {
        // The row count is the constructor value as given; 0 gives an empty list.
        return i;
    }

    @Override
    public Object getItem(int position) {
        // Items carry no data and the position itself is returned, so getItem(2) is 2.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int childposition, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.chart_child_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The listener is set again on each bind so a recycled row reports its current
        // childposition rather than an old one.
        holder.tvClassification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null) {
                    onItemListener.showClass(childposition, view, pararentPostsion);
                }
            }
        });
        // Logged at error level on every row bind.
        Log.e("ChartChildAdapter", "ChartChildAdapter====getView");
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_classification)
        TextView tvClassification;
        @BindView(R.id.et_name)
        EditText tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.et_remarks)
        EditText tvRemarks;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface OnItemListener {
        public void showClass(int posion, View view, int pararentPosion);
    }
}
