/*
 * Adapts a list of cloth-type entries into ListView rows, one row per entry with no cap, using the
 * full price-list row layout. getView reuses a row through the ViewHolder kept in its tag, or
 * inflates a new one, and retags the name, price and remark views with the row's position. It
 * fills the category, name, price and remark text with fallbacks for empty values. A click on the
 * category label is passed to OnItemListener as type 1. The public holder field is overwritten by
 * each getView call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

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
import com.zenvinia.gqy.meijielife.meijielife.model.ClothTypeBean;

import java.util.List;

public class XiyiPriceListAdapter extends BaseAdapter {
    /**
     * Read on every getCount and getView, so the caller's later changes to the list show up after
     * a refresh; a null list makes getCount fail.
     */
    private List<ClothTypeBean.DataBean> mClassTypeData;
    private Context mContext;
    private OnItemListener onItemListener;
    private OnItemEditListener onItemEditListener;
    private boolean Eiditable = false;//是否可以编辑
    /**
     * Static and so shared by every instance of this adapter; ForcusChangeDate replaces it with
     * the holder of a field that gains focus.
     */
    private static ViewHolder tempHolder = null;
    public ViewHolder holder = null;
    private boolean showAll;

    public XiyiPriceListAdapter(Context context, List<ClothTypeBean.DataBean> mClassTypeData) {
        mContext = context;
        this.mClassTypeData = mClassTypeData;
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
        // Every entry becomes a row, so an empty list gives an empty ListView.
        return mClassTypeData.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the position, not the entry; the data has to be read from mClassTypeData.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The inflater is given no parent, so the layout params on the layout's root element are
        // not applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.xiyi_chart_adapter_all, null);
            holder = new ViewHolder(convertView);
            holder.et_name.setTag(position);
            holder.et_price.setTag(position);
            holder.tvRemarks.setTag(position);

            convertView.setTag(holder);
        } else {
            // A reused row keeps the focus and tags of the entry it showed before. Focus is
            // cleared and the tags are reset to the new position before the new text is set.
            holder = (ViewHolder) convertView.getTag();
            holder.et_name.clearFocus();
            holder.et_price.clearFocus();
            holder.tvRemarks.clearFocus();
            holder.et_name.setTag(position);
            holder.et_price.setTag(position);
            holder.tvRemarks.setTag(position);
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).getClassify_name() ))
            holder.tvClassification.setText(mClassTypeData.get(position).getClassify_name());
        else
            holder.tvClassification.setText("选择分类");
        if (!TextUtils.isEmpty(mClassTypeData.get(position).getName() ))
            holder.et_name.setText(mClassTypeData.get(position).getName());
        else
            holder.et_name.setText("");
        if (!TextUtils.isEmpty(mClassTypeData.get(position).getPrice() ))
            holder.et_price.setText(mClassTypeData.get(position).getPrice()+"元/"+mClassTypeData.get(position).getUnits_name());
        else
            holder.et_price.setText("");
        if (!TextUtils.isEmpty(mClassTypeData.get(position).getRemark() ))
            holder.tvRemarks.setText(mClassTypeData.get(position).getRemark());
        else
            holder.tvRemarks.setText("");
        Log.e("PriceChartAdapter", "mClassTypeData.get(position).getClassify_name()" + mClassTypeData.get(position).getClassify_name());
        // Re-set on each bind, so a reused row reports its current position and not the one it
        // showed before.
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

    public interface OnItemListener {
        //type 1：点击了选择分类
        void onClick(int position, int type);
    }

    public interface OnItemEditListener {
        void onClick(int position, String price, int type, View view);
    }

    /**
     * When a field gains focus, records its holder in the static tempHolder if none is recorded or
     * a different one is; a lost focus is ignored.
     */
    private class ForcusChangeDate implements View.OnFocusChangeListener {
        ViewHolder holder = null;

        public ForcusChangeDate(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                if (tempHolder == null) {
                    tempHolder = holder;
                    return;
                }
                if (tempHolder != holder) {
                    if (tempHolder != holder) {
                        tempHolder = holder;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Only afterTextChanged does work: it calls the abstract overload with the holder passed at
     * construction, so the subclass knows which row's field changed.
     */
    private abstract class ThisWatcher implements TextWatcher {
        ViewHolder holder;

        public ThisWatcher(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            afterTextChanged(editable, this.holder);
        }

        public abstract void afterTextChanged(Editable editable, ViewHolder holder);
    }
}
