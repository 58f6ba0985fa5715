/*
 * Shows background images, loaded with Glide from each bean's image source, as selectable items.
 * The item whose id matches the current background shows a visible label and a highlight colour;
 * the others hide the label and get a transparent background. Callers can swap the list with
 * setData or the current background with setCurrentBgBean, and each swap redraws every item.
 * Clicks only pass the position to a listener, so the current background changes only through
 * setCurrentBgBean.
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
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.CardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:模板 Adapter
 */

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<CardBean.DataBean.BackgroundBean> list = new ArrayList<>();
    /**
     * Compared by id against every row in onBindViewHolder, where getId is called on it without a
     * null check, so it must be set before any item binds.
     */
    private CardBean.DataBean.BackgroundBean mCurrentBgBean;
    private Context mContext;

    public TemplateAdapter(Context context, List<CardBean.DataBean.BackgroundBean> list,
                           CardBean.DataBean.BackgroundBean currentBgBean) {
        mContext = context;
        this.list = list;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mCurrentBgBean = currentBgBean;
    }

    /**
     * Stores the given list itself rather than copying it, then redraws all items.
     */
    public void setData(List<CardBean.DataBean.BackgroundBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter reads from, so changing it changes what later binds show.
     */
    public List<CardBean.DataBean.BackgroundBean> getData() {
        return list;
    }

    public CardBean.DataBean.BackgroundBean getCurrentBgBean() {
        return mCurrentBgBean;
    }

    public void setCurrentBgBean(CardBean.DataBean.BackgroundBean currentBgBean) {
        mCurrentBgBean = currentBgBean;
        notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.adapter_template_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //加载图片
        Glide.with(mContext)
                .load(list.get(position).getImg())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.mImgBg);
        // Both branches set the label and colour because holders are recycled. INVISIBLE keeps the
        // label's space, so the layout does not shift between selected and unselected items.
        if (mCurrentBgBean.getId() == list.get(position).getId()) {
            holder.mTvUsing.setVisibility(View.VISIBLE);
            holder.mLlRoot.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_setting_item));
        } else {
            holder.mTvUsing.setVisibility(View.INVISIBLE);
            holder.mLlRoot.setBackgroundColor(mContext.getResources().getColor(R.color.transparent_color));
        }
        // Captures the bind-time position and forwards it only when a listener is registered.
        holder.mLlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        @BindView(R.id.ll_root)
        LinearLayout mLlRoot;
        @BindView(R.id.img_bg)
        ImageView mImgBg;
        @BindView(R.id.tv_using)
        TextView mTvUsing;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A single listener is kept; setting a new one replaces the previous one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
