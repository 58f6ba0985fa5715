/*
 * Lists birthday records, and each row shows a name and a countdown in days. Data comes in through
 * setData, which refills the adapter's own list and rebinds all rows. getData returns that same
 * list. A tap on a row goes to the OnItemClickListener with the row's position.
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

/**
 * Description: 生日记录
 */
public class BirthdayRecordAdapter extends RecyclerView.Adapter<BirthdayRecordAdapter.ViewHolder> {

    /**
     * The adapter keeps this one list for its whole life, and setData refills it instead of
     * replacing it.
     */
    private List<BirthdayRecordBean.DataBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public BirthdayRecordAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickLitener) {
        mOnItemClickListener = onItemClickLitener;
    }

    //刷新数据
    public void setData(List<BirthdayRecordBean.DataBean> list) {
        // Because the list is cleared first, passing the list from getData leaves the adapter
        // empty, since it is the same object. A null argument throws from addAll after the old
        // rows are already gone.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    //获取全部数据
    public List<BirthdayRecordBean.DataBean> getData() {
        // The live list is returned, so edits made through it show only after the caller notifies
        // the adapter.
        return list;
    }

    @NonNull
    @Override
    public BirthdayRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.adapter_birthday_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The countdown number is joined with the day unit character, so a count of 12 becomes
        // 12天.
        holder.mTvDay.setText(list.get(position).getCount_down() + "天");
        holder.mTvWho.setText(list.get(position).getName());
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
        @BindView(R.id.tv_day)
        TextView mTvDay;
        @BindView(R.id.rl_root)
        RelativeLayout mRlRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 实现点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
