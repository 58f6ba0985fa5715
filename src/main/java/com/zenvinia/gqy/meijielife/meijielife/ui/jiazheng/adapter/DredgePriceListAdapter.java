/*
 * Shows a list of price entries, one row per AttentionPrice, each with a classification label, a
 * name, a price and an attention price. getView reuses row holders through the view tag, tags
 * every text field with its current position, and fills the texts from the bean, falling back to a
 * placeholder or empty text. Taps on the classification label go to the OnItemListener with type
 * 1. The watcher and focus helper classes each carry a ViewHolder, so their callbacks act on the
 * holder they were created with.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuDetailBean;

import java.util.List;

public class DredgePriceListAdapter extends BaseAdapter {
    private Context mContext;
    private List<FangWuWeiXiuDetailBean.DataBean.AttentionPrice> mClassTypeData;
    private boolean Eiditable = false;
    /**
     * This field is overwritten on every getView call, so it holds the holder of the most recently
     * bound row, not of any particular position.
     */
    public DredgePriceListAdapter.ViewHolder holder = null;
    private boolean showAll;
    private DredgePriceListAdapter.OnItemListener onItemListener;
    /**
     * Because it is static, it is shared by every adapter instance; it records the holder whose
     * field last gained focus through ForcusChangeDate.
     */
    private static DredgePriceListAdapter.ViewHolder tempHolder = null;
    private DredgePriceListAdapter.OnItemEditListener onItemEditListener;

    public DredgePriceListAdapter(Context mContext, List<FangWuWeiXiuDetailBean.DataBean.AttentionPrice> mClassTypeData) {
        this.mContext = mContext;
        this.mClassTypeData = mClassTypeData;
    }

    public interface OnItemListener {
        void onClick(int position, int type);
    }

    public void setOnItemListener(DredgePriceListAdapter.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setEiditable(boolean eiditable) {
        Eiditable = eiditable;
    }

    public void setOnItemEditListener(DredgePriceListAdapter.OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    @Override
    public int getCount() {
        Log.e("PriceChartAdapter", "changdu" + mClassTypeData.size());
        return mClassTypeData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the AttentionPrice at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.xiyi_chart_adapter_all, null);
            holder = new DredgePriceListAdapter.ViewHolder(view);
            // Storing the position on each field lets code that holds only the view find its row;
            // the tags are rewritten on recycle so they never point at the old row.
            holder.et_name.setTag(Integer.valueOf(position));
            holder.et_price.setTag(Integer.valueOf(position));
            holder.tvRemarks.setTag(Integer.valueOf(position));
            view.setTag(holder);
        } else {
            holder = (DredgePriceListAdapter.ViewHolder) view.getTag();
            // Clearing focus before reuse keeps a field from staying focused while it starts
            // showing another row's data.
            holder.et_name.clearFocus();
            holder.et_price.clearFocus();
            holder.tvRemarks.clearFocus();

            holder.et_name.setTag(Integer.valueOf(position));
            holder.et_price.setTag(Integer.valueOf(position));
            holder.tvRemarks.setTag(Integer.valueOf(position));
        }
        // A blank child_name shows the placeholder 选择分类 (choose category), so the label is never
        // empty.
        if (!TextUtils.isEmpty(mClassTypeData.get(position).child_name)) {
            holder.tvClassification.setText(mClassTypeData.get(position).child_name);
        } else {
            holder.tvClassification.setText("选择分类");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).name)) {
            holder.et_name.setText(mClassTypeData.get(position).name);
        } else {
            holder.et_name.setText("");
        }
        // Price and attention price are shown with their units after a slash, so price "30" and
        // units "hour" give 30/hour; an empty value sets empty text so that a recycled row drops
        // its old values.
        if (!TextUtils.isEmpty(mClassTypeData.get(position).price)) {
            holder.et_price.setText(mClassTypeData.get(position).price + "/" + mClassTypeData.get(position).units);
        } else {
            holder.et_price.setText("");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).attention_price)) {
            holder.tvRemarks.setText(mClassTypeData.get(position).attention_price + "/" + mClassTypeData.get(position).units);
        } else {
            holder.tvRemarks.setText("");
        }

        // The listener is replaced on each bind so it reports the current position; type 1 marks a
        // tap on the classification label, and nothing happens while no listener is set.
        holder.tvClassification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null) {
                    onItemListener.onClick(position, 1);
                    Log.e("PriceChartAdapter", "onItemListener");

                }
            }
        });
        return view;
    }

    /**
     * Adapts TextWatcher to a callback that also receives the holder passed at construction; only
     * afterTextChanged is forwarded, and the other two methods do nothing.
     */
    private abstract class ThisWatcher implements TextWatcher {

        DredgePriceListAdapter.ViewHolder holder;

        public ThisWatcher(DredgePriceListAdapter.ViewHolder holder) {
            this.holder = holder;
        }

        public abstract void afterTextChanged(Editable s,
                                              DredgePriceListAdapter.ViewHolder holder);

        @Override
        public void afterTextChanged(Editable s) {
            afterTextChanged(s, holder);

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }
    }

    private class ForcusChangeDate implements View.OnFocusChangeListener {

        DredgePriceListAdapter.ViewHolder holder;

        public ForcusChangeDate(DredgePriceListAdapter.ViewHolder holder) {
            this.holder = holder;
        }

        /**
         * On gaining focus, tempHolder is set to this holder when it is null or different, and
         * left as it is when it already matches; losing focus changes nothing.
         */
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (tempHolder == null) {
                    tempHolder = holder;
                } else if (tempHolder == holder) {

                } else if (tempHolder != holder) {
                    tempHolder = holder;
                }
            }
        }
    }

    public interface OnItemEditListener {
        void onClick(int position, String distance, int layoutPosition, View view);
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
