/*
 * Shows a list of relationship background images and marks the one in use now. The constructor
 * takes the item list and the current background. onBindViewHolder loads each image with Glide,
 * compares each row's id with the current bean's, and either shows the in-use label and a
 * highlight colour or hides them. setCurrentBgBean swaps the current bean and rebinds every row,
 * and a tap on a row goes to the OnItemClickListener with the row position.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 关系亲密度背景 Adapter
 */
public class BgAdapter extends RecyclerView.Adapter<BgAdapter.ViewHolder> {
    private List<RelationshipBean.DataBean.BackgroundBean> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    //当前正在使用的背景
    private RelationshipBean.DataBean.BackgroundBean mCurrentBgBean;


    public BgAdapter(Context context, List<RelationshipBean.DataBean.BackgroundBean> list, RelationshipBean.DataBean.BackgroundBean currentBgBean) {
        mContext = context;
        // The caller's list object is kept as is, not copied, so the caller's later edits change
        // what the adapter shows once it is notified.
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
        mCurrentBgBean = currentBgBean;
    }

    //获取正在使用的背景
    public RelationshipBean.DataBean.BackgroundBean getCurrentBgBean() {
        return mCurrentBgBean;
    }

    //修改正在使用的背景
    public void setCurrentBgBean(RelationshipBean.DataBean.BackgroundBean currentBgBean) {
        mCurrentBgBean = currentBgBean;
        // Every row is rebound, so the old current row loses its highlight and the new one gains
        // it.
        notifyDataSetChanged();
    }


    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.adapter_bg_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // SOURCE disk caching keeps the downloaded original, so a recycled row that is bound again
        // reads the image from disk for as long as it stays cached.
        Glide.with(mContext).load(list.get(position).getImg()).crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)//缓存源资源
                .into(holder.mImgBg);
        //判断当前项是否是正在使用的背景
        if (mCurrentBgBean.getId() == list.get(position).getId()) {
            holder.mTvUsing.setVisibility(View.VISIBLE);
            holder.mLlRoot.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_setting_item));
        } else {
            // INVISIBLE, not GONE, keeps the label's space, so marked and unmarked rows are laid
            // out alike.
            holder.mTvUsing.setVisibility(View.INVISIBLE);
            holder.mLlRoot.setBackgroundColor(mContext.getResources().getColor(R.color.transparent_color));
        }
        // The listener reports the position this row had when it was bound and is replaced on each
        // rebind; with no listener set, a tap does nothing.
        holder.mLlRoot.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.img_bg)
        ImageView mImgBg;
        @BindView(R.id.tv_using)
        TextView mTvUsing;
        @BindView(R.id.ll_root)
        LinearLayout mLlRoot;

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
