/*
 * Lists price tiers from a VisitPrice list. Each row shows a weight range as "start~end" next to
 * that tier's price. getView reuses row holders through the view tag and tags both text views with
 * the row's current position. It also trims a trailing ".0" from whole-number weights before
 * display. The listener setters and the editable flag only store their values. The focus listener
 * records the last focused holder in a static field shared by every instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.content.Context;
import android.text.Editable;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.VisitPrice;

import java.util.List;

public class ExpressGetPriceAdapter extends BaseAdapter {

    /**
     * Callback that takes a row position and a delete position; it is stored by setOnItemListener.
     */
    public interface OnItemListener {
        void onClick(int position, int delPosition);
    }

    /**
     * Edit callback that carries the row position, the text, a type code and the view involved.
     */
    public interface OnItemEditListener {
        void onClick(int position, String text, int type, View view);
    }

    private OnItemListener onItemListener;
    private List<VisitPrice> mClassTypeData;
    private OnItemEditListener onItemEditListener;
    private boolean Eiditable = false;
    /**
     * Public and reassigned on every getView call, so it holds the holder of the row bound last,
     * not of any fixed row.
     */
    public ExpressGetPriceAdapter.ViewHolder holder = null;
    /**
     * Static, so a single value is shared by every instance of this adapter. Only ForcusChangeDate
     * writes it.
     */
    private static ExpressGetPriceAdapter.ViewHolder tempHolder = null;
    private Context mContext;

    public ExpressGetPriceAdapter(Context mContext, List<VisitPrice> list) {
        this.mContext = mContext;
        this.mClassTypeData = list;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * 设置属性是否可编辑
     *
     * @param eiditable
     */
    public void setEiditable(boolean eiditable) {
        this.Eiditable = eiditable;
    }

    /**
     * 设置编辑监听
     *
     * @param onItemEditListener
     */
    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    @Override
    public int getCount() {

        Log.e("PriceChartAdapter", "changdu" + mClassTypeData.size());
        // The constructor's list must be non-null, since its size is read here with no check.
        return mClassTypeData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the VisitPrice at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.collection_point_express_adapter, null);
            holder = new ViewHolder(convertView);

            // The tags carry the row position so anything holding one of these views can tell
            // which tier it shows. They are set again on reuse because a recycled view moves to a
            // new position.
            holder.tvWeight.setTag(position);
            holder.tvPrice.setTag(position);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

            // Focus is dropped before the recycled row is refilled with another tier.
            holder.tvWeight.clearFocus();
            holder.tvPrice.clearFocus();

            holder.tvWeight.setTag(position);
            holder.tvPrice.setTag(position);

        }
        //去doule型整数.0 ：3.0---->3
        String[] weightStartParts = String.valueOf(mClassTypeData.get(position).weight_start).split("\\.");
        String weightstart;
        if(weightStartParts[1].equals("0")){
            weightstart = weightStartParts[0];
        }else{
            weightstart = String.valueOf(mClassTypeData.get(position).weight_start);
        }
        // Same trimming as for the start weight.
        String[] weightEndParts = String.valueOf(mClassTypeData.get(position).weight_end).split("\\.");
        String weightend;
        if(weightEndParts[1].equals("0")){
            weightend = weightEndParts[0];
        }else{
            weightend = String.valueOf(mClassTypeData.get(position).weight_end);
        }
        // For example, start 0.0 and end 3.0 display as "0~3".
        holder.tvWeight.setText(weightstart+"~"+weightend);
        holder.tvPrice.setText(mClassTypeData.get(position).price);
        return convertView;
    }

    /**
     * A TextWatcher tied to one holder. It forwards afterTextChanged, along with that holder, to
     * the abstract two-argument form, and leaves the other two callbacks empty.
     */
    private abstract class ThisWatcher implements TextWatcher {

        ExpressGetPriceAdapter.ViewHolder holder;
        public ThisWatcher(ExpressGetPriceAdapter.ViewHolder holderp) {
            this.holder = holderp;
        }

        public abstract void afterTextChanged(Editable s, ExpressGetPriceAdapter.ViewHolder holder);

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

    /**
     * When its view gains focus, stores its holder in the static tempHolder if tempHolder is empty
     * or holds a different holder. Losing focus changes nothing.
     */
    private class ForcusChangeDate implements View.OnFocusChangeListener {

        ExpressGetPriceAdapter.ViewHolder holder;

        public ForcusChangeDate(ExpressGetPriceAdapter.ViewHolder holderp) {
            this.holder = holderp;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (hasFocus) {
                if (tempHolder == null) {
                    tempHolder = holder;

                } else {
                    if (tempHolder == holder) {

                    } else {
                        if (tempHolder == holder) {

                        } else {
                            tempHolder = holder;

                        }


                    }

                }
            }
        }
    }

    /**
     * Fields are package-private so the view binder in this package can assign and clear them.
     */
    static class ViewHolder {
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
