/*
 * Lists BirthdayRecordBean.DataBean entries, one row each, showing a name, a formatted date and a
 * countdown in days. Row taps are forwarded to an OnItemClickListener by position. setData
 * replaces the rows and rebinds every visible one.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.BirthdayRecordBean;

import java.util.ArrayList;
import java.util.List;

public class MemoriesDayAdapter extends RecyclerView.Adapter<MemoriesDayAdapter.ViewHolder>{



    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Owned by the adapter: setData copies into it and getData returns this same list. Changing it
     * without notifying the adapter leaves the shown rows out of date.
     */
    private List<BirthdayRecordBean.DataBean> list = new ArrayList<>();
    private Context mContext;

    public MemoriesDayAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * 设置回调监听
     *
     * @param onItemClickLitener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickLitener) {
        this.mOnItemClickListener = onItemClickLitener;
    }

    /**
     * The incoming list is copied, so later changes to data do not reach the adapter. Passing null
     * makes addAll throw NullPointerException.
     */
    public void setData(List<BirthdayRecordBean.DataBean> data) {
        this.list.clear();
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    public List<BirthdayRecordBean.DataBean> getData() {
        return this.list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.adapter_memorial_day_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mTvDate.setText(list.get(position).getFormattime());
        // Builds the countdown label by putting getCount_down() between a fixed prefix and suffix;
        // a count of 5 gives 还有5天.
        holder.mTvDay.setText("还有"+list.get(position).getCount_down()+"天");
        holder.mTvWho.setText(list.get(position).getName());

        // The listener is set again on each bind so a recycled holder reports this row's position.
        // Nothing happens when no listener is set.
        holder.mRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_who)
        TextView mTvWho;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_day)
        TextView mTvDay;
        @BindView(R.id.rl_root)
        RelativeLayout mRlRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int position);

    }
}
