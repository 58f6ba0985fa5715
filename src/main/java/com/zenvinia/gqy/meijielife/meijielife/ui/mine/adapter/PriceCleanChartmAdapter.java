/*
 * Shows a read-only list of KaisuoAttentionPrice entries, recycling row views through a ViewHolder
 * kept in each view's tag. It uses the same row layout as PriceChartmAdapter but maps different
 * data. parent_name goes to the classification view, child_name to the name view and name to the
 * price view. price and attention_price are each joined with units and shown in the unit and
 * remark views.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.KaisuoAttentionPrice;

import java.util.List;

public class PriceCleanChartmAdapter extends BaseAdapter {
    private Context mContext;
    private List<KaisuoAttentionPrice> mClassTypeData;
    public ViewHolder holder = null;

    public PriceCleanChartmAdapter(Context mContext, List<KaisuoAttentionPrice> mClassTypeData) {
        this.mContext = mContext;
        this.mClassTypeData = mClassTypeData;
    }

    @Override
    public int getCount() {
        Log.e("PriceCleanChartmAdapter", "changdu" + mClassTypeData.size());
        return mClassTypeData.size();
    }

    /**
     * Returns the position, not the entry stored there.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is offered; otherwise the holder stored in the tag
        // is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.xiyi_chart_adapter_m, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each branch sets text even when the value is empty, so a recycled row drops its old
        // values; an empty parent_name shows the fixed placeholder label.
        if (!TextUtils.isEmpty(mClassTypeData.get(position).parent_name)) {
            holder.tvClassification.setText(mClassTypeData.get(position).parent_name);
        } else {
            holder.tvClassification.setText("选择分类");
        }

        if (!TextUtils.isEmpty(mClassTypeData.get(position).child_name)) {
            holder.et_name.setText(mClassTypeData.get(position).child_name);
        } else {
            holder.et_name.setText("");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).name)) {
            holder.et_price.setText(mClassTypeData.get(position).name);
        } else {
            holder.et_price.setText("");
        }
        // Example: price "20" with units "kg" shows "20/kg". An empty price blanks the view
        // whatever units holds.
        if (!TextUtils.isEmpty(mClassTypeData.get(position).price)) {
            holder.tv_unit.setText(mClassTypeData.get(position).price+"/"+ mClassTypeData.get(position).units);
        } else {
            holder.tv_unit.setText("");
        }
        // attention_price follows the same pattern: "18" with units "kg" shows "18/kg", and an
        // empty attention_price blanks the remark view.
        if (!TextUtils.isEmpty(mClassTypeData.get(position).attention_price)) {
            holder.tvRemarks.setText(mClassTypeData.get(position).attention_price+"/"+ mClassTypeData.get(position).units);
        } else {
            holder.tvRemarks.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_classification)
        TextView tvClassification;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.et_name)
        TextView et_name;
        @BindView(R.id.et_price)
        TextView et_price;
        @BindView(R.id.et_remarks)
        TextView tvRemarks;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private static ViewHolder tempHolder = null;
}
