/*
 * Shows a read-only price list: each row displays one ClothTypeBean.DataBean's classification,
 * name, price, unit and remark in plain TextViews. getView inflates the row layout only when no
 * recycled view is passed in. It stores the ViewHolder as the view's tag and reads it back on
 * reuse, then fills every field from the bean at that position. Nothing is written back to the
 * list.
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
import com.zenvinia.gqy.meijielife.meijielife.model.ClothTypeBean;

import java.util.List;

public class PriceChartmAdapter extends BaseAdapter {
    private Context mContext;
    private List<ClothTypeBean.DataBean> mClassTypeData;
    /**
     * Points at the holder of whichever row getView handled last.
     */
    public ViewHolder holder = null;

    public PriceChartmAdapter(Context mContext, List<ClothTypeBean.DataBean> mClassTypeData) {
        this.mContext = mContext;
        this.mClassTypeData = mClassTypeData;
    }

    @Override
    public int getCount() {
        Log.e("PriceChartAdapter", "changdu" + mClassTypeData.size());
        return mClassTypeData.size();
    }

    /**
     * Returns the position itself rather than the bean at that position.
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
        // Recycled rows keep their holder in the tag, so the ButterKnife lookups in ViewHolder run
        // only once per inflated view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.xiyi_chart_adapter_m, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on each call, including the empty cases, so a recycled row never
        // keeps text from its previous position. Null and "" both count as empty; an empty
        // classification shows the fixed placeholder label.
        if (!TextUtils.isEmpty(mClassTypeData.get(position).getClassify_name())) {
            holder.tvClassification.setText(mClassTypeData.get(position).getClassify_name());
        } else {
            holder.tvClassification.setText("选择分类");
        }

        if (!TextUtils.isEmpty(mClassTypeData.get(position).getName())) {
            holder.et_name.setText(mClassTypeData.get(position).getName());
        } else {
            holder.et_name.setText("");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).getPrice())) {
            holder.et_price.setText(mClassTypeData.get(position).getPrice());
        } else {
            holder.et_price.setText("");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).getUnits_name())) {
            holder.tv_unit.setText(mClassTypeData.get(position).getUnits_name());
        } else {
            holder.tv_unit.setText("");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).getRemark())) {
            holder.tvRemarks.setText(mClassTypeData.get(position).getRemark());
        } else {
            holder.tvRemarks.setText("");
        }

        Log.e("PriceChartAdapter", "mClassTypeData.get(position).getClassify_name()" + mClassTypeData.get(position).getClassify_name());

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

        /**
         * ButterKnife.bind fills the five fields from the row view; the holder is only usable
         * after this returns.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private static ViewHolder tempHolder = null;
}
