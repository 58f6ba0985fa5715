/*
 * Shows relationship groups as collapsible panels. Each panel holds a four-column grid of
 * seniority choices built from RelationshipModel.getList(). All panels share one
 * ExpansionLayoutCollection set to keep only one open at a time. Choosing a grid item marks it in
 * that grid and, when the context is an AddBirthdayActivity, stores its id on the activity.
 * Expanding a panel reads that id back so its grid shows the activity's current choice.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipModel;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.AddBirthdayActivity;

import java.util.ArrayList;
import java.util.List;

public class RelationshipAdapter extends RecyclerView.Adapter<RelationshipAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<RelationshipModel> list = new ArrayList<>();
    /**
     * Shared by all rows so that openOnlyOne can close the other panels when one is expanded. Each
     * bound panel is added to it in onBindViewHolder.
     */
    private final ExpansionLayoutCollection expansionsCollection = new ExpansionLayoutCollection();
    private Context mContext;

    public RelationshipAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        expansionsCollection.openOnlyOne(true);
    }

    public void setData(List<RelationshipModel> data) {
        this.list.clear();
        this.list.addAll(data);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.adapter_relationship_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvRelationship.setText(list.get(position).getRelationName());
        final List<RelationshipBean.DataBean.SeniorityBean> beans = list.get(position).getList();
        // A new SeniorityAdapter and grid manager are made on every bind, so a recycled holder
        // never keeps the previous row's items.
        final SeniorityAdapter adapter = new SeniorityAdapter(mContext,beans);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,4);
        holder.mRecyclerView.setLayoutManager(layoutManager);
        holder.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SeniorityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes beans, the list captured for this row, so the id comes from the
                // group that was tapped.
                int seniorityId = beans.get(pos).getId();
                adapter.setSeniorityId(seniorityId);
                if (mContext instanceof AddBirthdayActivity){
                    ((AddBirthdayActivity)mContext).setSeniorityId(seniorityId);
                }
            }
        });
        // Passing false collapses without animation, so every bound panel, whether new or
        // recycled, starts closed.
        holder.mExpandableLayout.collapse(false);
        expansionsCollection.add(holder.mExpandableLayout);
        holder.mExpandableLayout.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                Log.d("adapter","expanded : " +expanded);
                // Another panel may have changed the activity's seniority id while this one was
                // closed, so expanding updates this grid to that id.
                if (expanded && mContext instanceof AddBirthdayActivity){
                    int seniorityId=((AddBirthdayActivity)mContext).getSeniorityId();
                    adapter.setSeniorityId(seniorityId);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_relationship)
        TextView mTvRelationship;
        @BindView(R.id.recycler_view)
        RecyclerView mRecyclerView;
        @BindView(R.id.expandable_layout)
        ExpansionLayout mExpandableLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
