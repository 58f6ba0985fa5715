/*
 * Shows remind entries as rows with a name and a check mark, checked when an entry with the same
 * id is in a selection list that the caller passes in and keeps sharing. Clicking an ordinary row
 * toggles that entry and always drops the last entry from the selection. Clicking the last row,
 * which is set apart by a 20-pixel top margin, replaces the whole selection with that one entry.
 * Every change to the selection ends in notifyDataSetChanged, so all rows redraw from the updated
 * list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:提醒日期列表 Adapter
 */

public class RemindAdapter extends RecyclerView.Adapter<RemindAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<RelationshipBean.DataBean.RemindBean> list = new ArrayList<>();
    /**
     * Selected entries are matched to rows by getId, not equals. The constructor stores the
     * caller's own list, so each change here is visible to the caller.
     */
    private ArrayList<RelationshipBean.DataBean.RemindBean> mCurrentRemindList = new ArrayList<>();
    private Context mContext;

    public RemindAdapter(Context context,
                         List<RelationshipBean.DataBean.RemindBean> list,
                         ArrayList<RelationshipBean.DataBean.RemindBean> currentRemindList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.list = list;
        mCurrentRemindList = currentRemindList;
    }

    /**
     * Returns the live selection list, not a copy.
     */
    public ArrayList<RelationshipBean.DataBean.RemindBean> getCurrentRemindList() {
        return mCurrentRemindList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.adapter_remind_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //设置提醒人
        holder.mTvWho.setText(list.get(position).getName());
        //设置选中与否
        if (contain(mCurrentRemindList, list.get(position))) {
            holder.mImgCheck.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_selected));
        } else {
            holder.mImgCheck.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_select_no));
        }
        // lastIndex comes from the list size at bind time. An empty list binds no rows, so -1 is
        // never used.
        final int lastIndex = list.size() - 1;
        final RelationshipBean.DataBean.RemindBean remindBean = list.get(position);
        // The margin is reset to 0 on every bind because holders are recycled. A holder that last
        // showed the final row would otherwise keep its 20-pixel gap.
        FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) holder.mRlRoot.getLayoutParams();
        lParams.topMargin = 0;
        holder.mRlRoot.setLayoutParams(lParams);
        // Every row gets this toggle listener first. For the last row it is replaced by the
        // listener set below.
        holder.mRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contain(mCurrentRemindList, remindBean)) {
                    // Removes the stored object whose id matches, which may be a different
                    // instance from this row's bean.
                    mCurrentRemindList.remove(findBean(remindBean));
                } else {
                    mCurrentRemindList.add(remindBean);
                }
                // Any toggle also removes the last entry, so it never stays selected with others.
                // Example: selection [last], click row 0, giving [last, row0], then last is
                // removed, leaving [row0].
                if (contain(mCurrentRemindList, list.get(lastIndex))) {
                    mCurrentRemindList.remove(findBean(list.get(lastIndex)));
                }
                // A full redraw is needed because both the clicked row and the last row may change
                // state.
                notifyDataSetChanged();
            }
        });
        //给最后一个item加上 与上面条目 隔开 的效果
        if (position == lastIndex) {
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) holder.mRlRoot.getLayoutParams();
            p.topMargin = 20;
            holder.mRlRoot.setLayoutParams(p);
            holder.mRlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses contains (equals) rather than the id match. If the entry is absent, the
                    // selection becomes only that entry. If it is already present, the click does
                    // nothing, so this row cannot be unchecked by clicking it.
                    if (!mCurrentRemindList.contains(list.get(position))) {
                        mCurrentRemindList.clear();
                        mCurrentRemindList.add(list.get(position));
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * 集合中是否包含该bean
     */
    private boolean contain(ArrayList<RelationshipBean.DataBean.RemindBean>
                                    mCurrentRemindList, RelationshipBean.DataBean.RemindBean remindBean) {
        // Returns on the first id match; an empty selection gives false.
        for (RelationshipBean.DataBean.RemindBean bean : mCurrentRemindList) {
            if (bean.getId() == remindBean.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 从集合中找到该bean
     */
    private RelationshipBean.DataBean.RemindBean findBean(RelationshipBean.DataBean.RemindBean remindBean) {
        // Returns the first stored bean with the same id, or null when none matches.
        for (RelationshipBean.DataBean.RemindBean bean : mCurrentRemindList) {
            if (bean.getId() == remindBean.getId()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_who)
        TextView mTvWho;
        @BindView(R.id.img_check)
        ImageView mImgCheck;
        @BindView(R.id.rl_root)
        RelativeLayout mRlRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
