/*
 * Shows at most five AttentionPrice entries in a list widget; each row has a classification label,
 * a name, a price and an attention price. getView inflates or reuses a row, tags the name, price
 * and remarks views with the position, and fills them with "value/unit" text where a value exists.
 * The remarks text colour comes from the first element of isattentionlist, so every row gets the
 * same colour. Tapping the classification label reports the position with type 1 to the
 * OnItemListener. The focus and watcher helpers hand a row's holder to their callbacks.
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
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuDetailBean;

import java.util.ArrayList;
import java.util.List;

public class PunchingPriceAdapter extends BaseAdapter {
    private Context mContext;
    private List<FangWuWeiXiuDetailBean.DataBean.AttentionPrice> mClassTypeData;
    private boolean Eiditable = false;
    /**
     * Replaced by the constructor argument; getView reads only element 0, and only when the list
     * is non-empty.
     */
    private List<Integer> isattentionlist = new ArrayList<>();
    public ViewHolder holder = null;
    /**
     * Static, so shared by every instance of this adapter; ForcusChangeDate writes into it the
     * holder of the row whose view last gained focus.
     */
    private static ViewHolder tempHolder = null;

    private OnItemListener onItemListener;

    public PunchingPriceAdapter(Context mContext, List<FangWuWeiXiuDetailBean.DataBean.AttentionPrice> ClassTypeData,List<Integer> isattentionlist) {
        this.mContext = mContext;
        this.isattentionlist = isattentionlist;
        mClassTypeData = ClassTypeData;

    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onClick(int postion, int type);
    }

    public void setEiditable(boolean eiditable) {
        Eiditable = eiditable;
    }

    private OnItemEditListener onItemEditListener;

    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    public interface OnItemEditListener {
        void onClick(int postion, String value, int Checktype, View view);
    }

    @Override
    public int getCount() {
        Log.e("PriceChartAdapter", "changdu" + mClassTypeData.size());
        // Caps the row count at five: a list of 8 entries gives 5 rows, a list of 3 gives 3, and
        // entries past index 4 are never shown.
        if (mClassTypeData.size()<5){
            return mClassTypeData.size();
        }
        return 5;
    }


    @Override
    public Object getItem(int position) {
        // Returns the position, not the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout and keeps its holder as the row tag; the name, price and
        // remarks views get a position tag here but the classification label does not.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.xiyi_chart_adapter, null);
            holder = new ViewHolder(convertView);

            holder.et_name.setTag(Integer.valueOf(position));
            holder.et_price.setTag(Integer.valueOf(position));
            holder.tvRemarks.setTag(Integer.valueOf(position));
            convertView.setTag(holder);
        } else {
            // A recycled row drops any focus left from its previous entry, and its tags are
            // rewritten to the new position before the text changes.
            holder = (ViewHolder) convertView.getTag();
            holder.et_name.clearFocus();
            holder.et_price.clearFocus();
            holder.tvRemarks.clearFocus();
            holder.et_name.setTag(Integer.valueOf(position));
            holder.et_price.setTag(Integer.valueOf(position));
            holder.tvRemarks.setTag(Integer.valueOf(position));
        }

        if (!TextUtils.isEmpty(mClassTypeData.get(position).child_name)) {
            holder.tvClassification.setText(mClassTypeData.get(position).child_name);
        } else {
            // A null or empty child_name shows the fixed placeholder text.
            holder.tvClassification.setText("选择分类");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).name)) {
            holder.et_name.setText(mClassTypeData.get(position).name);
        } else {
            holder.et_name.setText("");
        }

        if (!TextUtils.isEmpty(mClassTypeData.get(position).price)) {
            holder.et_price.setText(mClassTypeData.get(position).price + "/" + mClassTypeData.get(position).units);
        } else {
            holder.et_price.setText("");
        }

        if (!TextUtils.isEmpty(mClassTypeData.get(position).attention_price)) {
            holder.tvRemarks.setText(mClassTypeData.get(position).attention_price + "/" + mClassTypeData.get(position).units);
        } else {
            // A missing attention price shows a fixed text rather than blank text.
            holder.tvRemarks.setText("无");
        }

        // With no flags the remarks keep the view's existing colour. Otherwise, element 0 equal to
        // 0 picks #8B8B8B and any other value picks #ff6633, the same for every row. The text
        // written afterwards matches the text set just above.
        if (isattentionlist.size()>0){
            if (isattentionlist.get(0)==0){
                holder.tvRemarks.setTextColor(Color.parseColor("#8B8B8B"));
            }else{
                holder.tvRemarks.setTextColor(Color.parseColor("#ff6633"));
            }

            if (!TextUtils.isEmpty(mClassTypeData.get(position).attention_price)) {
                holder.tvRemarks.setText(mClassTypeData.get(position).attention_price + "/" + mClassTypeData.get(position).units);
            } else {
                holder.tvRemarks.setText("无");
            }
        }


        // Each bind attaches a new listener holding this position, replacing the recycled row's
        // old one; clicks pass type 1 and do nothing while no listener is set.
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
     * The four TextViews of one row, filled by id through ButterKnife in the constructor.
     */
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


    /**
     * When its view gains focus, stores its holder in the static tempHolder; losing focus leaves
     * tempHolder as it is.
     */
    private class ForcusChangeDate implements View.OnFocusChangeListener {
        ViewHolder holder;

        public ForcusChangeDate(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            if (b) {
                if (tempHolder == null) {
                    tempHolder = holder;
                } else if (tempHolder != holder) {
                    tempHolder = holder;
                }
            }
        }
    }

    /**
     * Forwards afterTextChanged, with the holder given at construction, to the subclass's
     * two-argument version; the other two callbacks are empty.
     */
    private abstract class ThisWatcher implements TextWatcher {
        ViewHolder holder;

        public ThisWatcher(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            afterTextChanged(s, holder);
        }

        public abstract void afterTextChanged(Editable s, ViewHolder holder);
    }

}
