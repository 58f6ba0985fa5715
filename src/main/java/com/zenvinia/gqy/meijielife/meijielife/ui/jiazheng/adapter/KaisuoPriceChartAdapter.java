/*
 * Shows at most five price rows from a list of AttentionPrice entries, each with a category, a
 * name, and day and night prices with units. When the attention list is not empty, each row also
 * shows attention prices, coloured according to that list's first value. Rows are reused through a
 * ViewHolder tag; on reuse the text fields lose focus and are tagged with their new position. The
 * only interaction wired here is a tap on the category, which is reported to OnItemListener with
 * the row position and type 1.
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
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockDataBean;

import java.util.List;

public class KaisuoPriceChartAdapter extends BaseAdapter {
    /**
     * Static, so it is shared by all instances of this adapter; the focus listener below keeps in
     * it the holder whose field last gained focus.
     */
    private static ViewHolder tempHolder = null;
    private Context mContext;
    /**
     * 监听接口
     */
    private KaisuoPriceChartAdapter.OnItemListener onItemListener;
    /**
     * 监听接口
     */
    private KaisuoPriceChartAdapter.OnItemEditListener onItemEditListener;
    /**
     * 保存数据的集合
     */
    private List<UnLockDataBean.DataBean.AttentionPrice> mClassTypeData;
    /**
     * Only its first element is read; whether it is empty decides if attention prices are drawn at
     * all.
     */
    private List<Integer> attentionlist;
    private int isattention;

    /**
     * 判断edittext是否可以编辑
     */
    private boolean Eiditable = false;

    /**
     * Both lists are stored by reference; mClassTypeData must not be null because getCount calls
     * size on it directly.
     */
    public KaisuoPriceChartAdapter(Context context, List<UnLockDataBean.DataBean.AttentionPrice> list, List<Integer> mlist) {
        this.mContext = context;
        this.mClassTypeData = list;
        this.attentionlist = mlist;

    }

    public void setOnItemListener(KaisuoPriceChartAdapter.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setEiditable(boolean Eiditable) {
        this.Eiditable = Eiditable;
    }

    public void setOnItemEditListener(KaisuoPriceChartAdapter.OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    @Override
    public int getCount() {
        Log.e("PriceChartAdapter", "changdu" + mClassTypeData.size());
        // Caps the row count at five, so seven entries give 5 rows and three entries give 3.
        return mClassTypeData.size() < 5 ? mClassTypeData.size() : 5;
    }

    @Override
    public Object getItem(int i) {

        // Returns the position itself rather than the price entry.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Reassigned on every getView call, so between calls it refers to the holder of the row built
     * last.
     */
    public ViewHolder holder = null;

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kaisuo_chart_adapter, null);
            holder = new ViewHolder(convertView);
            // Each text field carries its row position as a tag, so code holding only the view can
            // find its entry.
            holder.et_name.setTag(position);
            holder.et_price.setTag(position);
            holder.et_price1.setTag(position);
            holder.tvRemarks.setTag(position);
            holder.tvRemarks1.setTag(position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Clearing focus before reuse keeps a field focused for the old position from staying
            // focused while it shows a different entry.
            holder.et_name.clearFocus();
            holder.et_price.clearFocus();
            holder.et_price1.clearFocus();
            holder.tvRemarks.clearFocus();
            holder.tvRemarks1.clearFocus();
            holder.et_name.setTag(position);
            holder.et_price.setTag(position);
            holder.et_price1.setTag(position);
            holder.tvRemarks.setTag(position);
            holder.tvRemarks1.setTag(position);

        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).child_name)) {
            holder.tvClassification.setText(mClassTypeData.get(position).child_name);
        } else {
            // Placeholder label when the entry has no child category name.
            holder.tvClassification.setText("选择分类");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).name)) {
            holder.et_name.setText(mClassTypeData.get(position).name);
        } else {
            // Set explicitly so a reused row does not keep the previous entry's name.
            holder.et_name.setText("");

        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).price)) {
            // Shown as price/units, e.g. price "80" and units "次" give "80/次"; the night price
            // uses night_units.
            holder.et_price.setText(mClassTypeData.get(position).price + "/" + mClassTypeData.get(position).units);
        } else {
            holder.et_price.setText("");

        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).night_price)) {
            holder.et_price1.setText(mClassTypeData.get(position).night_price + "/" + mClassTypeData.get(position).night_units);
        } else {
            holder.et_price1.setText("");

        }
        // With an empty attention list, both remark fields are left as they are and not updated.
        if (attentionlist.size() > 0) {

            // A first value of 0 draws the attention prices in grey (#8B8B8B); any other value
            // draws them in #ff6633.
            if (attentionlist.get(0) == 0) {
                holder.tvRemarks.setTextColor(Color.parseColor("#8B8B8B"));
                holder.tvRemarks1.setTextColor(Color.parseColor("#8B8B8B"));
            } else {
                holder.tvRemarks.setTextColor(Color.parseColor("#ff6633"));
                holder.tvRemarks1.setTextColor(Color.parseColor("#ff6633"));
            }
            if (!TextUtils.isEmpty(mClassTypeData.get(position).attention_price)) {
                // The day attention price takes the day units, and the night attention price takes
                // night_units.
                holder.tvRemarks.setText(mClassTypeData.get(position).attention_price + "/" + mClassTypeData.get(position).units);
            } else {
                holder.tvRemarks.setText("");

            }
            if (!TextUtils.isEmpty(mClassTypeData.get(position).night_attention_price)) {
                holder.tvRemarks1.setText(mClassTypeData.get(position).night_attention_price + "/" + mClassTypeData.get(position).night_units);
            } else {
                holder.tvRemarks1.setText("");

            }
        }
        Log.e("PriceChartAdapter", "mClassTypeData.get(position).getClassify_name()" + mClassTypeData.get(position).child_name);
        // Rebound on each call with the final position captured, so a tap reports the row's
        // current position, always with type 1.
        holder.tvClassification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        @BindView(R.id.et_price1)
        TextView et_price1;
        @BindView(R.id.et_remarks)
        TextView tvRemarks;
        @BindView(R.id.et_remarks1)
        TextView tvRemarks1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 监听EditView的内容
     */
    private abstract class ThisWatcher implements TextWatcher {

        /**
         * The row holder this watcher was created for, passed along with every finished edit.
         */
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
            // Sends each finished text change, together with the holder, to the two-argument
            // method that subclasses implement.
            afterTextChanged(s, holder);
        }

        public abstract void afterTextChanged(Editable s, ViewHolder holder);
    }

    /**
     * edittext 焦点移动监听
     */
    private class ForcusChangeDate implements View.OnFocusChangeListener {
        ViewHolder holder;

        public ForcusChangeDate(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus updates tempHolder; losing focus leaves it pointing at the last
            // focused row's holder.
            if (hasFocus) {
                if (tempHolder == null) {
                    tempHolder = holder;
                } else {
                    // The same holder regaining focus leaves tempHolder unchanged; a different
                    // holder replaces it.
                    if (tempHolder == holder) {
                        return;
                    } else if (tempHolder != holder) {
                        tempHolder = holder;
                    }
                }
            }
        }


    }

    /**
     * 从子Item中传出点击数据
     */
    public interface OnItemListener {

        /**
         * Within this adapter it is called only from the category tap, with type 1.
         */
        void onClick(int position, int type);

    }

    /**
     * 从子Item中传出点击数据
     */
    public interface OnItemEditListener {

        void onClick(int position, String name, int type, View view);

    }
}
