/*
 * Shows the sign-in groups of a course session as expandable rows, each with a title, a head count
 * and a nested list of sign entries. setData replaces the group list and redraws. onBindViewHolder
 * then builds a fresh child adapter for each group and forwards its repair-leave and repair-sign
 * clicks to the one listener set by setOnItemClickListener. It also registers the row's panel in a
 * shared collection that keeps at most one panel open.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.ScheduleLog;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.ScheduleLogModel;
import com.zenvinia.gqy.meijielife.meijielife.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class CourseSituationAdapter extends RecyclerView.Adapter<CourseSituationAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Owned by the adapter: setData copies into it, while getData hands out this same live list.
     */
    private List<ScheduleLogModel> list = new ArrayList<>();

    private final ExpansionLayoutCollection expansionsCollection = new ExpansionLayoutCollection();

    public CourseSituationAdapter(Context context) {
        super();
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        // With this set, opening one panel in the collection closes the others.
        expansionsCollection.openOnlyOne(true);
    }

    public interface OnItemClickListener {
        void onItemRepairVacateClick(int position);

        void onItemRepairSignClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setData(List<ScheduleLogModel> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<ScheduleLogModel> getData() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.adapter_sign_parent_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        // The title depends only on the row position, so row 0 is labelled not signed in, row 1
        // signed in and row 2 on leave, whatever the model holds.
        viewHolder.mTvSignType.setText(signTitle(position));
        // The count is the size of the group's sign list, turned into text by concatenation.
        viewHolder.mTvSignNum.setText(list.get(position).getList().size() + "");

        List<ScheduleLog.DataBean.SignBean> bean = list.get(position).getList();
        Log.d("log", "--------------bean-------------" + bean.size());
        //构建子RecyclerView需要的数据
        //添加子RecyclerView的逻辑
        SignItemAdapter mAdapter = new SignItemAdapter(mContext, bean, position == 0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        viewHolder.mRecyclerView.setLayoutManager(mLayoutManager);
        // Recycled holders keep their decorations, so this flag stops a second divider being
        // stacked on each rebind.
        if (!viewHolder.mDividerAdded) {
            viewHolder.mRecyclerView.addItemDecoration(new RecycleViewDivider(
                    mContext, LinearLayoutManager.VERTICAL));
            viewHolder.mDividerAdded = true;
        }
        viewHolder.mRecyclerView.setAdapter(mAdapter);
        //设置子RecyclerView的点击事件
        mAdapter.setOnItemClickListener(new SignItemAdapter.OnItemClickListener() {
            @Override
            public void onItemRepairVacateClick(int pos) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemRepairVacateClick(pos);
                }
            }

            @Override
            public void onItemRepairSignClick(int pos) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemRepairSignClick(pos);
                }
            }
        });
        //隐藏子RecyclerView
        viewHolder.mExpandableLayout.collapse(false);
        expansionsCollection.add(viewHolder.mExpandableLayout);
        //设置展开状态监听
        viewHolder.mExpandableLayout.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {

                Log.d("adapter", "expanded : " + expanded);
            }
        });
    }

    private String signTitle(int position) {
        // Positions other than 0, 1 and 2 fall through and return null.
        String title = null;
        switch (position) {
            case 0:
                title = "未签到人数";
                break;
            case 1:
                title = "签到人数";
                break;
            case 2:
                title = "请假人数";
                break;
        }
        return title;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sign_num)
        TextView mTvSignNum;
        @BindView(R.id.tv_sign_type)
        TextView mTvSignType;
        @BindView(R.id.expandable_layout)
        ExpansionLayout mExpandableLayout;
        @BindView(R.id.recycler_view)
        RecyclerView mRecyclerView;
        /**
         * Set once the divider decoration is on this holder's child list.
         */
        boolean mDividerAdded;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
