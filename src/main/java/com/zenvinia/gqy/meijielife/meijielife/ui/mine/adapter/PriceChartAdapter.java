/*
 * Backs an editable price list: each row shows one ClothTypeBean.DataBean with a classification
 * label, name, price, unit and remark, and text typed into the name, price and remark fields is
 * written straight back into the shared list. getView builds the row, tags each EditText with its
 * position, attaches a ThisWatcher and a ForcusChangeDate through savingPosition, fills the
 * fields, then wires click callbacks. The Eiditable flag, set through setEiditable, decides
 * whether fields are enabled, whether the delete icon shows and whether classification or unit
 * clicks reach OnItemListener.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.ClothTypeBean;

import java.util.List;

public class PriceChartAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied: savaData writes edits into these same bean objects, so the
     * caller's list sees every change.
     */
    private List<ClothTypeBean.DataBean> mClassTypeData;
    private OnItemListener onItemListener;
    private OnItemDeleteListener monItemDeleteListener;
    /**
     * Read only while getView builds a row, so changing it affects rows built by later getView
     * calls, not rows already on screen.
     */
    private boolean Eiditable = false;
    private OnItemEditListener onItemEditListener;
    /**
     * Public handle to the holder of the most recently built row; each getView call replaces it.
     */
    public ViewHolder holder = null;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener monItemListener) {
        this.monItemDeleteListener = monItemListener;
    }

    public void setEiditable(boolean eiditable) {
        Eiditable = eiditable;
    }

    public PriceChartAdapter(Context mContext, List<ClothTypeBean.DataBean> mClassTypeData) {
        this.mContext = mContext;
        this.mClassTypeData = mClassTypeData;

    }

    @Override
    public int getCount() {
        Log.e("PriceChartAdapter", "changdu" + mClassTypeData.size());
        return mClassTypeData.size();
    }

    /**
     * Returns the position boxed as an Integer, not the bean stored at that position.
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

        // A new row is inflated on every call and convertView is never used, so each row gets its
        // own views and listeners rather than a recycled row that already carries watchers.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.chart_adapter, null);
        holder = new ViewHolder(inflate);

        // The tags carry the row position to the text watchers, which read it back with getTag
        // each time the text changes.
        holder.et_name.setTag(Integer.valueOf(position));
        holder.et_price.setTag(Integer.valueOf(position));
        holder.tvRemarks.setTag(Integer.valueOf(position));

        // The watchers are attached before the setText calls below, so filling the fields also
        // runs them and passes the shown text through savaData into the bean.
        savingPosition(holder, holder.et_name, "dafenlei", position);
        savingPosition(holder, holder.et_price, "jiage", position);
        savingPosition(holder, holder.tvRemarks, "beizhu", position);
        inflate.setTag(holder);


        // TextUtils.isEmpty treats null and "" alike; either falls back to the fixed placeholder
        // label for the classification and to an empty string for the other fields.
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

        // Classification clicks report code 1 and unit clicks code 2 to OnItemListener, and only
        // while Eiditable is true and a listener is set.
        holder.tvClassification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null && Eiditable) {
                    onItemListener.onClick(position, 1);
                    Log.e("PriceChartAdapter", "onItemListener");

                }
            }
        });
        holder.tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null && Eiditable) {
                    onItemListener.onClick(position, 2);
                    Log.e("PriceChartAdapter", "onItemListener");
                }
            }
        });

        setEditable(holder, Eiditable);
        // Unlike the two clicks above, delete is not gated by Eiditable; it fires whenever a
        // listener is set, even while the delete icon is hidden.
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemDeleteListener != null) {
                    monItemDeleteListener.onDelete(position);
                }
            }
        });


        return inflate;
    }

    /**
     * The three calls in getView differ only by the tag string, which savaData uses to pick the
     * bean field that receives the text.
     */
    private void savingPosition(final ViewHolder holder, final EditText ev, final String type, final int position) {
        ev.addTextChangedListener(new ThisWatcher(holder) {
            @Override
            public void afterTextChanged(Editable s, ViewHolder holder) {
                // Unboxes the Integer tag set in getView; the position parameter captured by this
                // method is not used here.
                int p = (int) ev.getTag();
                savaData(p, s.toString(), type, holder);
            }
        });
        ev.setOnFocusChangeListener(new ForcusChangeDate(holder));
    }

    /**
     * A position at or beyond the list size, e.g. tag 3 on a list of 3 items, writes nothing and
     * instead clears focus from the matching field. Otherwise the bean at p gets its name, price
     * or remark set for tag dafenlei, jiage or beizhu; any other tag changes nothing.
     */
    private void savaData(int p, String s, String tag, ViewHolder holder) {
        if (p >= mClassTypeData.size()) {
            if ("dafenlei".equals(tag)) {
                holder.et_name.clearFocus();
            } else if ("jiage".equals(tag)) {
                holder.et_price.clearFocus();
            } else if ("beizhu".equals(tag)) {
                holder.tvRemarks.clearFocus();
            }
        } else {
            ClothTypeBean.DataBean bean = mClassTypeData.get(p);
            if ("dafenlei".equals(tag)) {
                bean.setName(s);
            } else if ("jiage".equals(tag)) {
                bean.setPrice(s);
            } else if ("beizhu".equals(tag)) {
                bean.setRemark(s);
            }
            // Stores back the same object; the setter above has already changed it in place.
            mClassTypeData.set(p, bean);
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_classification)
        TextView tvClassification;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.et_name)
        EditText et_name;
        @BindView(R.id.et_price)
        EditText et_price;
        @BindView(R.id.et_remarks)
        EditText tvRemarks;
        @BindView(R.id.img_delete)
        ImageView img_delete;
        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the three EditTexts and the delete icon react to the flag; classification and unit stay
     * clickable and are gated inside their listeners instead.
     */
    public void setEditable(ViewHolder holder, boolean Editable) {
        holder.et_name.setEnabled(Editable);
        holder.et_price.setEnabled(Editable);
        holder.tvRemarks.setEnabled(Editable);
        if (Editable) {
            holder.img_delete.setVisibility(View.VISIBLE);
        } else {
            holder.img_delete.setVisibility(View.GONE);
        }

    }

    /**
     * Reduces TextWatcher to a single callback that also receives the holder captured at
     * construction; the before and during callbacks do nothing.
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

    /**
     * Static, so one value is shared by every instance of this adapter.
     */
    private static ViewHolder tempHolder = null;

    /**
     * On gaining focus, stores this row's holder in tempHolder; losing focus leaves tempHolder
     * unchanged.
     */
    private class ForcusChangeDate implements View.OnFocusChangeListener {
        ViewHolder holder;

        public ForcusChangeDate(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (tempHolder == null) {
                    tempHolder = holder;
                } else if (tempHolder != holder) {
                    if (tempHolder == holder) {
                    } else {
                        tempHolder = holder;
                    }
                }
            }
        }
    }

    public interface OnItemListener {
        void onClick(int position, int i);
    }

    public interface OnItemDeleteListener {
        void onDelete(int position);
    }

    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    public interface OnItemEditListener {
        void onClick(int position, String price, int type, View view);
    }
}
