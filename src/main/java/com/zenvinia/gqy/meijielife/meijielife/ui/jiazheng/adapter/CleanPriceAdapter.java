/*
 * Shows up to five rows of a price table built from AttentionPrice records. Each row gives a
 * category, an item name, a price per unit and a second price per unit in the remarks column.
 * getView reuses rows through a ViewHolder kept as the row tag and also writes it to the public
 * holder field, so that field ends up pointing at the last row bound. The caller's TextView passed
 * to the constructor is hidden whenever a bound row has no usable category, and tapping a category
 * reports the row to OnItemListener with type 1.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.AttentionPrice;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格表
 */
public class CleanPriceAdapter extends BaseAdapter {
    private Context mContext;

    private List<AttentionPrice> mClassTypeData;
    private OnItemListener onItemListener;
    private boolean Eiditable = false;
    private OnItemEditListener onItemEditListener;
    /**
     * Only the first element is read in getView, where it decides the remarks colour.
     */
    private List<Integer> isattentionlist = new ArrayList<>();
    /**
     * Owned by the caller; getView may hide it but never shows it.
     */
    private TextView tv;

    public CleanPriceAdapter(Context context, List<AttentionPrice> classTypeData, List<Integer> isattentionlist, TextView tv) {

        this.mContext = context;
        this.mClassTypeData = classTypeData;
        this.isattentionlist = isattentionlist;
        this.tv=tv;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setEiditable(boolean eiditable) {
        Eiditable = eiditable;
    }

    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {

        this.onItemEditListener = onItemEditListener;
    }

    @Override
    public int getCount() {
        Log.e("PriceChartAdapter", "changdu" + mClassTypeData.size());
        // The row count is capped at five: eight records give 5 rows and three give 3. The list
        // must be non-null, since size() is called on it.
        return mClassTypeData.size() < 5 ? mClassTypeData.size() : 5;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the record, so callers that need the
        // AttentionPrice must index the list they passed in.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.xiyi_chart_adapter, null);
            holder = new ViewHolder(convertView);
            holder.et_name.setTag(position);
            holder.et_price.setTag(position);
            holder.tvRemarks.setTag(position);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
            // A recycled row may still hold focus from its previous position, so focus is cleared
            // before each text view's tag is moved to the new position.
            holder.et_name.clearFocus();
            holder.et_price.clearFocus();
            holder.tvRemarks.clearFocus();
            holder.et_name.setTag(position);
            holder.et_price.setTag(position);
            holder.tvRemarks.setTag(position);
        }
        // A category that is empty or equals the literal "暂无" hides both the row's category view
        // and the caller's header view.
        if (!TextUtils.isEmpty(mClassTypeData.get(position).child_name)) {
            if (mClassTypeData.get(position).child_name.equals("暂无")) {
                holder.tvClassification.setVisibility(View.GONE);
                tv.setVisibility(View.GONE);
            } else {
                holder.tvClassification.setText(mClassTypeData.get(position).child_name);
            }
        } else {
            holder.tvClassification.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).name)) {
            holder.et_name.setText(mClassTypeData.get(position).name);
        } else {
            holder.et_name.setText("");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).price)) {
            // Prices are shown as value/unit, so price 30 with units kg gives 30/kg. An empty
            // price clears the field, so a recycled row shows nothing from its previous record.
            holder.et_price.setText(mClassTypeData.get(position).price + "/" + mClassTypeData.get(position).units);

        } else {
            holder.et_price.setText("");

        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).attention_price)) {
            holder.tvRemarks.setText(mClassTypeData.get(position).attention_price + "/" + mClassTypeData.get(position).units);
        } else {
            holder.tvRemarks.setText("无");
        }
        // With an empty list the remarks colour is left as the row last had it. Otherwise a first
        // entry of 0 picks the grey tone and any other value picks the highlight tone.
        if (isattentionlist.size() > 0) {
            if (isattentionlist.get(0) == 0) {
                holder.tvRemarks.setTextColor(Color.parseColor("#8B8B8B"));

            } else {
                holder.tvRemarks.setTextColor(Color.parseColor("#ff6633"));
            }
            if (!TextUtils.isEmpty(mClassTypeData.get(position).attention_price)) {
                holder.tvRemarks.setText(mClassTypeData.get(position).attention_price + "/" + mClassTypeData.get(position).units);
            } else {
                holder.tvRemarks.setText("无");
            }
        }
        // The listener is checked at tap time and the position is captured on each bind, so a
        // recycled row reports its current position.
        holder.tvClassification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null) {
                    onItemListener.onClick(position, 1);
                    Log.e("PriceChartAdapter", "onItemListener");

                }
            }
        });


        return convertView;
    }

    /**
     * When a row's field gains focus, the holder passed at construction is recorded in the static
     * tempHolder, which every adapter instance shares.
     */
    private class ForcusChangeDate implements View.OnFocusChangeListener {
        ViewHolder holder;

        public ForcusChangeDate(ViewHolder holder) {

            this.holder = holder;
        }

        @Override
        public void onFocusChange(View view, boolean hasfocus) {
            if (hasfocus) {
                if (tempHolder == null) {
                    tempHolder = holder;
                } else {
                    if (tempHolder != holder) {

                        if (tempHolder != holder) {
                            tempHolder = holder;
                        }
                    }
                }
            }
        }
    }

    /**
     * Adapts TextWatcher so that subclasses receive the finished text together with the holder
     * given at construction; the other two callbacks do nothing.
     */
    private abstract class ThisWatcher implements TextWatcher {
        ViewHolder holder;

        public ThisWatcher(ViewHolder holder) {

            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            afterTextChanged(s, holder);

        }

        public abstract void afterTextChanged(Editable s, ViewHolder holder);
    }

    /**
     * Static, so it outlives any one adapter and is shared by all instances.
     */
    private static ViewHolder tempHolder = null;
    public ViewHolder holder = null;


    public interface OnItemListener {
        void onClick(int i, int type);
    }

    public interface OnItemEditListener {
        void onClick(int i, String s, int type, View view);

    }

    static class ViewHolder {
        @BindView(R.id.tv_classification)
        TextView tvClassification;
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
}
