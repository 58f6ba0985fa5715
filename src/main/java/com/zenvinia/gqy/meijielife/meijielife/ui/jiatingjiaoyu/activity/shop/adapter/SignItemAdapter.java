/*
 * Shows a list of sign entries from a schedule log in a RecyclerView, one row per entry with its
 * name and two action buttons. A flag given at construction decides whether the buttons are shown
 * and wired. Taps are passed on as the row's index to an optional OnItemClickListener, which can
 * be set at any time because it is read only when a tap happens. Row views are bound by
 * ButterKnife through the generated ViewBinder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.ScheduleLog;

import java.util.ArrayList;
import java.util.List;

public class SignItemAdapter extends RecyclerView.Adapter<SignItemAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ScheduleLog.DataBean.SignBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * When false, every row hides both action buttons and no click handlers are attached.
     */
    private boolean isSign = true;

    public SignItemAdapter(Context context, List<ScheduleLog.DataBean.SignBean> data, boolean isSign) {
        mContext = context;
        // The caller's list is kept by reference, so getItemCount and binding always read the
        // caller's current contents; after changing that list the caller still has to notify the
        // adapter.
        list = data;
        this.isSign = isSign;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.adapter_sign_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.mTitle.setText(list.get(position).getName());
        if (isSign) {
            holder.mAction2.setVisibility(View.VISIBLE);
            holder.mAction.setVisibility(View.VISIBLE);
            // The listener keeps the position passed to this bind. A row that moves without being
            // rebound would report its old index.
            holder.mAction2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemRepairVacateClick(position);
                    }
                }
            });

            holder.mAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemRepairSignClick(position);
                    }
                }
            });
        } else {
            // Both buttons are hidden again here because a recycled holder may come from an
            // earlier bind that showed them.
            holder.mAction2.setVisibility(View.GONE);
            holder.mAction.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.action2)
        TextView mAction2;
        @BindView(R.id.action)
        TextView mAction;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mTitle, mAction2 and mAction through the generated binder; the fields stay
            // null if this is skipped.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callers get only the row index and must look the entry up in their own list.
     */
    public interface OnItemClickListener {
        /**
         * item上按钮点击
         */
        public void onItemRepairVacateClick(int index);

        public void onItemRepairSignClick(int index);

    }
}
