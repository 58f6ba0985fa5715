/*
 * Shows playback entries as RecyclerView rows with name, time, class schedule and plan text plus a
 * Glide-loaded preview picture. Views are filled through ButterKnife in the ViewHolder
 * constructor. Two callbacks leave the adapter. A tap on the preview goes to the generic
 * OnItemClickListener with the root layout as the view. A tap on the delete icon goes to
 * OnItemClickLitener.onDelete with the position.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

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
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.PlayBackBean;

import java.util.List;

public class PlayBackAdapter extends RecyclerView.Adapter<PlayBackAdapter.ViewHolder> {
    private Context mContext;
    private List<PlayBackBean.DataBean> mList;
    private OnItemClickListener<PlayBackBean.DataBean> onItemClickListener;
    private OnItemClickLitener mOnItemClickLitener;

    public PlayBackAdapter(Context context, List<PlayBackBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }
    @NonNull
    @Override
    public PlayBackAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_play_back_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int index) {
        // The item is looked up by the bind-time index, which the preview tap below also
        // reports.
        final int position = index;
        final PlayBackBean.DataBean item = mList.get(position);
        holder.mTvName.setText(item.getName());
        holder.mTvPlanName.setText(item.getTime());
        // The fixed prefix is followed by the day and schedule name, joined by two spaces; string
        // concatenation prints a null part as the text null.
        holder.mTvTime.setText("上课时间：" + item.getDay() + "  " + item.getSchedule_name());
        // The plan name is wrapped in full-width brackets.
        holder.tvClassName.setText("【"+item.getPlan_name()+"】");
        Glide.with(mContext).load(item.getPic()).into(holder.mImgPreview);

        // The listener is read at click time, so it may be set after binding. The root layout, not
        // the tapped preview, is passed as the view.
        holder.mImgPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onClick(holder.mLlRoot,index,item);
                }
            }
        });

        // setOnItemClickLitener must be called before any delete tap, because this handler calls
        // onDelete without a null check. The caller removes the entry and refreshes so positions
        // are rebound.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除
                mOnItemClickLitener.onDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<PlayBackBean.DataBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickListener){
        this.mOnItemClickLitener=mOnItemClickListener;
    }

    /**
     * A separate callback for deletions that carries only the row position.
     */
    public interface OnItemClickLitener{
        void onDelete(int postion);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_preview)
        ImageView mImgPreview;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_plan_name)
        TextView mTvPlanName;
        @BindView(R.id.ll_root)
        LinearLayout mLlRoot;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        /**
         * ButterKnife.bind fills every annotated field from itemView, so each listed id must exist
         * in adapter_play_back_item.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
