/*
 * Lists named options as text items and highlights the one whose id equals the stored selected id
 * with a selected text colour and background. A click does not change the highlight inside the
 * adapter; it only reports the clicked position to a registered listener. The highlight moves only
 * when setSeniorityId is called, and that call redraws every item.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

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
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:称呼 Adapter
 */

public class SeniorityAdapter extends RecyclerView.Adapter<SeniorityAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<RelationshipBean.DataBean.SeniorityBean> list = new ArrayList<>();
    /**
     * Starts at -1, so nothing is highlighted until setSeniorityId is called, unless an item's id
     * is itself -1.
     */
    private int seniorityId = -1;
    private Context mContext;

    public SeniorityAdapter(Context context, List<RelationshipBean.DataBean.SeniorityBean> list) {
        this.mContext = context;
        this.list = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setSeniorityId(int seniorityId) {
        this.seniorityId = seniorityId;
        // Redraws all items because both the old and the new highlighted item must change.
        notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.adapter_seniority_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mTvSeniority.setText(list.get(position).getName());
        int id = list.get(position).getId();
        // Both branches set colour and background, so a recycled holder never keeps a previous
        // item's highlight.
        if (seniorityId == id) {
            holder.mTvSeniority.setTextColor(mContext.getResources().getColor(R.color.color_seniority_stroke_selected));
            holder.mTvSeniority.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_seniority_selected));
        } else {
            holder.mTvSeniority.setTextColor(mContext.getResources().getColor(R.color.color_txt_seniority));
            holder.mTvSeniority.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_seniority_default));
        }
        // The listener is reattached on each bind and captures the position this item was bound
        // at.
        holder.mTvSeniority.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, clicks are ignored.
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
        @BindView(R.id.tv_seniority)
        TextView mTvSeniority;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one, and null turns click reporting
     * off.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
