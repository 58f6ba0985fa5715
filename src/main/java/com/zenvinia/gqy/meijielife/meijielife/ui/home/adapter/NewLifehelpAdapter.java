/*
 * Lists life-help sections, each shown as a title above a nested RecyclerView of its
 * LifeHelpInfoBean groups rendered by NewLifehelpInfoAdapter. Binding a section rebuilds its entry
 * in listList, a list of 0/1 expand flags with one per group, and hands that same listList to the
 * nested adapter. The nested adapter reads earlier sections' sizes to number its groups and writes
 * flags when a group is tapped. Rebinding a section resets all its flags to collapsed.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.NewLiftAssistantActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.LifeHelpAllInfo;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：生活助手
 */
public class NewLifehelpAdapter extends RecyclerView.Adapter<NewLifehelpAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context context;
    private List<Integer> list;
    private OnItemClickLitener mOnItemClickLitener;
    private List<LifeHelpAllInfo> lifeHelpAllInfoArrayList = new ArrayList<>();
    private NewLifehelpInfoAdapter newLifehelpInfoAdapter;
    private NewLiftAssistantActivity activity;
    /**
     * Indexed by section position; each entry holds one flag per group of that section.
     */
    private List<List<Integer>> listList=new ArrayList<>();

    public interface OnItemClickLitener {
        void onDelete(int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public NewLifehelpAdapter(Context context, List<LifeHelpAllInfo> lifeHelpAllInfoArrayList,NewLiftAssistantActivity activity) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.lifeHelpAllInfoArrayList = lifeHelpAllInfoArrayList;
        this.activity=activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_new_lifehelp, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvTitle.setText(lifeHelpAllInfoArrayList.get(position).title);
        //加载详情
        list = new ArrayList<>();
        for(int i=0;i<lifeHelpAllInfoArrayList.get(position).lifeHelpInfoBeanList.size();i++){
            list.add(0);
        }
        // Stores one zero per detail group, meaning all collapsed, at this section's index; a
        // rebind replaces this section's entry so other sections keep their index.
        if (position < listList.size()) {
            listList.set(position, list);
        } else {
            // List.add at an index accepts at most the current size, so this branch works only
            // when sections are first bound from index 0 upward; with 2 entries, binding position
            // 2 appends the third.
            listList.add(position, list);
        }

        // 1.RecyclerView 设置布局管理器
        LinearLayoutManager plantLm = new LinearLayoutManager(context);
        holder.rvInfo.setLayoutManager(plantLm);
        // 2.设置分隔线与间距
        holder.rvInfo.addItemDecoration(new RecycleViewDivider(context, 0, 0, context.getResources().getColor(R.color.activity_home_lineMoudle)));
        // 3.添加适配器
        newLifehelpInfoAdapter = new NewLifehelpInfoAdapter(context, lifeHelpAllInfoArrayList.get(position).lifeHelpInfoBeanList,listList,position,activity);
        holder.rvInfo.setAdapter(newLifehelpInfoAdapter);
        newLifehelpInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lifeHelpAllInfoArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private RecyclerView rvInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle= (TextView) itemView.findViewById(R.id.tv_title);
            rvInfo = (RecyclerView) itemView.findViewById(R.id.rv_info);
        }
    }
}
