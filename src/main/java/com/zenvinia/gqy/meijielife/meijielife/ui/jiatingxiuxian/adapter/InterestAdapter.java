package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongListBean;

import java.util.List;

/**
 * 兴趣活动列表适配器：每行一张图、活动名、价格、简介和地址，点击回调行号
 */
public class InterestAdapter extends RecyclerView.Adapter<InterestAdapter.ViewHolder> {

    private Context context;
    private List<XingQuHuoDongListBean.DataBean> data;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;

    public InterestAdapter(Context context, List<XingQuHuoDongListBean.DataBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_interest, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        XingQuHuoDongListBean.DataBean bean = data.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvPrice.setText(bean.getAprice());
        holder.tvSummary.setText(bean.getSummary());
        holder.tvAddress.setText(bean.getAddress());
        Glide.with(context).load(bean.getPicurl())
                .placeholder(R.drawable.ic_default_mjlfhead)
                .fallback(R.drawable.ic_default_mjlfhead)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.ivPic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvPrice;
        TextView tvSummary;
        TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvSummary = (TextView) itemView.findViewById(R.id.tv_summary);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
