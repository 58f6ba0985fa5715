/*
 * Shows an editable list of time and price pairs and writes each edit straight back into the
 * UrgentChartBean list given to the constructor. Each EditText gets one text watcher and one focus
 * listener, attached only when its row view is first inflated. Because of that, every bind stores
 * the current position in the EditText's tag, and the watcher reads the tag to find which bean to
 * update. The adapter-wide flag set by setEiditable decides on each bind whether the fields accept
 * input and whether the delete icon shows. Delete taps are passed on with the row's position.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.UrgentChartBean;

import java.util.List;

public class UrgentPriceChartAdapter extends BaseAdapter {
    private Context mContext;
    private List<UrgentChartBean.DataBean> mUrgentChartData;
    /**
     * Keeps the last holder of this adapter that took focus.
     */
    private ViewHolder tempHolder = null;
    /**
     * Applied to each row in getView, so a change shows only when rows are bound again.
     */
    private boolean Eiditable = false;
    private OnItemListener onItemListener;
    private OnItemDeleteListener monItemDeleteListener;
    private OnItemEditListener onItemEditListener;

    public void setEiditable(boolean eiditable) {
        Eiditable = eiditable;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
    public void setOnItemDeleteListener(OnItemDeleteListener monItemListener) {
        this.monItemDeleteListener = monItemListener;
    }

    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    public interface OnItemEditListener {
        void onClick(int position, String s, int holder, View view);
    }
    public interface OnItemListener {
        void onClick(int position, int type);
    }
    public interface OnItemDeleteListener {
        void onDelete(int position);
    }

    public UrgentPriceChartAdapter(Context context, List<UrgentChartBean.DataBean> urgentChartBeen) {
        mContext = context;
        mUrgentChartData = urgentChartBeen;
    }


    @Override
    public int getCount() {
        Log.e("PriceChartAdapter","changdu"+mUrgentChartData.size());
        return mUrgentChartData.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Field shared across getView calls; each call overwrites it with the holder being bound.
     */
    ViewHolder holder = null;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.urgent_chart_adapter, null);
            holder = new ViewHolder(convertView);
            // The tags must hold an Integer before any text changes, because the watchers cast the
            // tag to int on every change.
            holder.et_time.setTag(position);
            holder.et_price.setTag(position);
            savingPosition(holder, holder.et_time, "time", position);
            savingPosition(holder, holder.et_price, "jiage", position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // The watchers on a recycled row are already attached, so retagging alone points them
            // at the new position.
            holder.et_time.clearFocus();
            holder.et_price.clearFocus();
            holder.et_time.setTag(position);
            holder.et_price.setTag(position);
        }
        // setText fires the watcher, which writes the same value back to the bean at the new tag.
        // An empty value is written as empty text so a recycled row does not keep the previous
        // row's text.
        if (!TextUtils.isEmpty(mUrgentChartData.get(position).getTime())) {
            holder.et_time.setText(mUrgentChartData.get(position).getTime());
        }
        else {
            holder.et_time.setText("");
        }
        if (!TextUtils.isEmpty(mUrgentChartData.get(position).getPrice())) {
            holder.et_price.setText(mUrgentChartData.get(position).getPrice());
        }
        else {
            holder.et_price.setText("");
        }
        // Replaced on each bind, so the delete callback gets this row's current position.
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemDeleteListener != null) {
                    monItemDeleteListener.onDelete(position);
                }
            }
        });
        //按当前状态设置是否可编辑
        setEditable(holder, Eiditable);
        return convertView;
    }

    /**
     * Disabled EditTexts take no input. Only img_delete's visibility changes here; rl_delete's
     * visibility is not touched.
     */
    public void setEditable(ViewHolder holder, boolean Editable) {

        holder.et_time.setEnabled(Editable);
        holder.et_price.setEnabled(Editable);

        if (Editable) {
            holder.img_delete.setVisibility(View.VISIBLE);
        } else {
            holder.img_delete.setVisibility(View.GONE);
        }

    }

    static class ViewHolder {
        @BindView(R.id.et_time)
        EditText et_time;
        @BindView(R.id.et_price)
        EditText et_price;
        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;
        @BindView(R.id.img_delete)
        ImageView img_delete;

        /**
         * ButterKnife fills the annotated fields from the row view, so this must run before the
         * holder is used.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //设置匹配item的集合的数值
    private void savingPosition(final ViewHolder holder, final EditText ev, final String type, int position) {

        // type is "time" or "jiage" and tells savaData which bean field to set. The position comes
        // from the tag when the text changes, not from the argument, so the watcher follows the
        // row as it is recycled.
        ev.addTextChangedListener(new ThisWatcher(holder) {
            @Override
            public void afterTextChanged(Editable s, ViewHolder holder) {
                int p = (int) ev.getTag();
                savaData(p, s.toString(), type, holder);
            }
        });
        ev.setOnFocusChangeListener(new ForcusChangeDate(holder));
    }

    private class ForcusChangeDate implements View.OnFocusChangeListener {
        ViewHolder holder;

        public ForcusChangeDate(ViewHolder holder) {
            this.holder = holder;
        }

        /**
         * In effect, whenever a field gains focus, tempHolder becomes that field's holder; losing
         * focus changes nothing.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (tempHolder == null) {
                    tempHolder = holder;
                } else if (tempHolder == this.holder) {
                } else if (tempHolder != this.holder) {
                    if (tempHolder != this.holder)
                    tempHolder = holder;
                }
            }
        }
    }


    /**
     * A tag at or beyond the list size (e.g. tag 3 after the list shrank to 3 items) is not
     * written, and the edited field drops focus instead. Otherwise the bean is changed in place,
     * and set stores that same object back at p.
     */
    private void savaData(final int p, String s, String tag, ViewHolder holder) {
        if (p >= mUrgentChartData.size()) {
            if ("time".equals(tag)) {
                holder.et_time.clearFocus();
            } else if ("jiage".equals(tag)) {
                holder.et_price.clearFocus();
            }
        } else {
            UrgentChartBean.DataBean bean = mUrgentChartData.get(p);
            if ("time".equals(tag)) {
                bean.setTime(s);
            } else if ("jiage".equals(tag)) {
                bean.setPrice(s);
            }
            mUrgentChartData.set(p, bean);
        }
    }

    /**
     * Adapts TextWatcher so subclasses implement only an afterTextChanged that also receives the
     * row holder captured when the watcher was made.
     */
    private abstract class ThisWatcher implements TextWatcher {
        ViewHolder holder;

        public ThisWatcher(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            afterTextChanged(s, holder);
        }

        public abstract void afterTextChanged(Editable s, ViewHolder holder);
    }
}
