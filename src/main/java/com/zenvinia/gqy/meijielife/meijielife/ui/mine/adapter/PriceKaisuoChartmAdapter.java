/*
 * Shows a list of KaisuoAttentionPrice entries as rows, one row per list element. getView inflates
 * the row layout only when no recycled view is given, and caches the bound TextViews in a
 * ViewHolder stored as the view's tag. It then fills the class name, the item name, and the day
 * and night prices with their attention prices from the element at that position. Each text field
 * falls back to a prompt or empty text when its source string is empty, so a reused row never
 * keeps text from an earlier element.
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

public class PriceKaisuoChartmAdapter extends BaseAdapter {
    private Context mContext;
    private List<KaisuoAttentionPrice> mClassTypeData;
    /**
     * Reassigned on every getView call, so after a pass it points at the holder of the most
     * recently drawn row.
     */
    public ViewHolder holder = null;
    private static ViewHolder tempHolder = null;
    public PriceKaisuoChartmAdapter(Context context, List<KaisuoAttentionPrice> classTypeData){
        this.mContext = context;
        this.mClassTypeData = classTypeData;
    }
    @Override
    public int getCount(){
        Log.e("PriceChartAdapter","changdu"+mClassTypeData.size());
        return mClassTypeData.size();
    }

    @Override
    public Object getItem(int position){
        // Returns the position itself rather than the list element, so callers wanting the bean
        // must index the list.
        return position;
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        // A null convertView means no recycled row is available. Otherwise the tag set here on
        // creation holds the holder for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kaisuo_chart_adapter_m,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();

        }
        // An empty or null child_name shows the fixed prompt text instead of a blank.
        if (!TextUtils.isEmpty(mClassTypeData.get(position).child_name)) {
            holder.tvClassification.setText(mClassTypeData.get(position).child_name);
        }else {
            holder.tvClassification.setText("选择分类");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).name)) {
            holder.tvName.setText(mClassTypeData.get(position).name);
        }else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).price)) {
            // Day prices are joined to units with a slash, so price "12" and units "h" give
            // "12/h". The night fields below use night_units instead.
            holder.tvDayPrice.setText(mClassTypeData.get(position).price+"/"+mClassTypeData.get(position).units);
        }else {
            holder.tvDayPrice.setText("");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).attention_price)) {
            holder.tvAttentionDayprice.setText(mClassTypeData.get(position).attention_price+"/"+mClassTypeData.get(position).units);
        }else {
            holder.tvAttentionDayprice.setText("");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).night_price)) {
            holder.tvNightPrice.setText(mClassTypeData.get(position).night_price+"/"+mClassTypeData.get(position).night_units);
        }else {
            holder.tvNightPrice.setText("");
        }

        if (!TextUtils.isEmpty(mClassTypeData.get(position).night_attention_price)) {
            holder.tvAttentionNightprice.setText(mClassTypeData.get(position).night_attention_price+"/"+mClassTypeData.get(position).night_units);
        }else {
            holder.tvAttentionNightprice.setText("");
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_classification)
        TextView tvClassification;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_day_price)
        TextView tvDayPrice;
        @BindView(R.id.tv_night_price)
        TextView tvNightPrice;
        @BindView(R.id.tv_attention_dayprice)
        TextView tvAttentionDayprice;
        @BindView(R.id.tv_attention_nightprice)
        TextView tvAttentionNightprice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
