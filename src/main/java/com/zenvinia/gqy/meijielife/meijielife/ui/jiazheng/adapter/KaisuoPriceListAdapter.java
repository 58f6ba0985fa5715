/*
 * Feeds a list widget with one row per AttentionPrice entry. Each row shows a classification
 * label, a name, a day and a night price, and a day and a night attention price. getView inflates
 * or reuses a row, tags each of its six views with the row position, and fills them from the
 * entry. It writes "value/unit" text when a value is non-empty and blank text otherwise. Tapping
 * the classification label reports the position and type 1 to the OnItemListener set by the
 * caller. The focus and text-watcher helpers pass a row's holder to their callbacks.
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
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockDataBean;

import java.util.List;

public class KaisuoPriceListAdapter extends BaseAdapter {
    private Context mContext;
    private List<UnLockDataBean.DataBean.AttentionPrice> mClassTypeData;
    private boolean Eiditable = false;
    /**
     * Reassigned on every getView call, so it points at the holder of the row bound most recently
     * rather than at any particular position.
     */
    public ViewHolder holder = null;
    /**
     * Static, so one value is shared by every instance of this adapter; ForcusChangeDate writes
     * into it the holder whose view last gained focus.
     */
    private static ViewHolder tempHolder = null;

    private boolean showAll;
    private OnItemListener onItemListener;

    public KaisuoPriceListAdapter(Context mContext, List<UnLockDataBean.DataBean.AttentionPrice> ClassTypeData) {
        this.mContext = mContext;

        // Keeps the caller's list reference, so later changes to that list change what getCount
        // and getView read.
        mClassTypeData = ClassTypeData;

    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        /**
         * type tells which view was tapped; getView sends 1 for the classification label.
         */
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
        return mClassTypeData.size();
    }


    @Override
    public Object getItem(int position) {
        // Returns the position, not the entry, so callers that need the data index mClassTypeData
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout, binds its holder and stores that holder as the row's tag
        // so a recycled row can fetch it back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kaisuo_chart_adapter, null);
            holder = new ViewHolder(convertView);

            // Each view's tag holds the row position, so code that only has the view can tell
            // which entry it shows.
            holder.tvClassification.setTag(Integer.valueOf(position));
            holder.et_name.setTag(Integer.valueOf(position));
            holder.et_price.setTag(Integer.valueOf(position));
            holder.et_price1.setTag(Integer.valueOf(position));
            holder.tvRemarks.setTag(Integer.valueOf(position));
            holder.tvRemarks1.setTag(Integer.valueOf(position));
            convertView.setTag(holder);
        } else {
            // A recycled row still carries focus and tags from the entry it showed before; focus
            // is cleared and every tag is rewritten to the new position before the text is
            // replaced.
            holder = (ViewHolder) convertView.getTag();
            holder.et_name.clearFocus();
            holder.et_price.clearFocus();
            holder.tvRemarks.clearFocus();
            holder.tvClassification.clearFocus();
            holder.et_price1.clearFocus();
            holder.tvRemarks1.clearFocus();
            holder.et_name.setTag(Integer.valueOf(position));
            holder.et_price.setTag(Integer.valueOf(position));
            holder.tvRemarks.setTag(Integer.valueOf(position));
            holder.tvClassification.setTag(Integer.valueOf(position));
            holder.et_price1.setTag(Integer.valueOf(position));
            holder.tvRemarks1.setTag(Integer.valueOf(position));
        }

        // TextUtils.isEmpty treats null and "" alike, so an entry without child_name shows the
        // fixed placeholder text instead.
        if (!TextUtils.isEmpty(mClassTypeData.get(position).child_name)) {
            holder.tvClassification.setText(mClassTypeData.get(position).child_name);
        } else {
            holder.tvClassification.setText("选择分类");
        }
        if (!TextUtils.isEmpty(mClassTypeData.get(position).name)) {
            holder.et_name.setText(mClassTypeData.get(position).name);
        } else {
            // Blank text is written explicitly because a recycled row would otherwise keep the
            // previous entry's text.
            holder.et_name.setText("");
        }

        if (!TextUtils.isEmpty(mClassTypeData.get(position).price)) {
            // Shown as price, a slash, then units; for example price "50" with units "hour" gives
            // "50/hour".
            holder.et_price.setText(mClassTypeData.get(position).price + "/" + mClassTypeData.get(position).units);
        } else {
            holder.et_price.setText("");
        }

        if (!TextUtils.isEmpty(mClassTypeData.get(position).night_price)) {
            holder.et_price1.setText(mClassTypeData.get(position).night_price + "/" + mClassTypeData.get(position).night_units);
        } else {
            holder.et_price1.setText("");
        }

        // The attention price uses units, while the night prices use night_units.
        if (!TextUtils.isEmpty(mClassTypeData.get(position).attention_price)) {
            holder.tvRemarks.setText(mClassTypeData.get(position).attention_price + "/" + mClassTypeData.get(position).units);
        } else {
            holder.tvRemarks.setText("");
        }

        if (!TextUtils.isEmpty(mClassTypeData.get(position).night_attention_price)) {
            holder.tvRemarks1.setText(mClassTypeData.get(position).night_attention_price + "/" + mClassTypeData.get(position).night_units);
        } else {
            holder.tvRemarks1.setText("");
        }


        // A fresh listener is attached on each bind so it captures this call's position, replacing
        // the one a recycled row held for its old position; nothing is reported while no
        // OnItemListener is set.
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
     * Holds the six TextViews of one row; the constructor fills them by id through ButterKnife,
     * which fails if the layout lacks any of the ids.
     */
    static class ViewHolder {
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
        @BindView(R.id.tv_classification)
        TextView tvClassification;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * On gaining focus, stores its own holder in the static tempHolder; both branches assign the
     * same value, so the net effect is tempHolder = holder whenever focus arrives, and losing
     * focus leaves it unchanged.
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
     * Ties a TextWatcher to one holder and forwards only afterTextChanged, together with that
     * holder, to the subclass; the before- and on-change callbacks do nothing.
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
