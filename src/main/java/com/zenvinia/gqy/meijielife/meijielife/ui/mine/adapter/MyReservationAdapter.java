/*
 * Lists order records (ShopOrderBean.DataBean) in a RecyclerView, each row showing an avatar, a
 * name with a fixed suffix, the creation time to the minute, the housing estate and the content.
 * The from code given to the constructor picks one of three row setups for the whole adapter. Mode
 * 400 keeps the inflated layout and routes its buttons to onTelClick and onCompleteClick. Mode 300
 * restyles the row and adds a comment button, and any other value restyles it without one. Every
 * button reports the position bound into that row to the OnItemClickLitener set through either
 * setter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyReservationAdapter extends RecyclerView.Adapter<MyReservationAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Only assigned in the constructor, so every row of one adapter goes through the same branch
     * of onBindViewHolder.
     */
    private int from;
    public static boolean isFirst = true;
    /**
     * getItemCount reads its size, so it must not be null; setList replaces the reference and
     * getList exposes the live list, so the caller must notify the adapter after changing either.
     */
    private List<ShopOrderBean.DataBean> list = new ArrayList<>();

    public MyReservationAdapter(Context context, int from) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
    }

    public List<ShopOrderBean.DataBean> getList() {
        return list;
    }

    public void setList(List<ShopOrderBean.DataBean> list) {
        this.list = list;
    }

    /**
     * Reads the same field that setOnItemClickLitener writes.
     */
    public OnItemClickLitener getmOnItemClickLitener() {
        return mOnItemClickLitener;
    }

    /**
     * Writes the same field as setOnItemClickLitener, so either setter registers the callback.
     */
    public void setmOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_reservation_order, null));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // DiskCacheStrategy.SOURCE caches the downloaded original rather than the cropped result.
        Glide.with(context).load(list.get(position).getHeadurl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.ivShopHeader);
        isFirst = true;
        // Because from never changes, a recycled holder always last went through this same branch,
        // so mode 400 need not undo the colour, visibility and text changes the other branches
        // make.
        if (from == 400) {

            holder.tvShopName.setText(list.get(position).getUname() + "业主");

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Seconds times 1000L gives milliseconds as a long, e.g. 120 becomes 120000, shown as
            // date plus hours and minutes in the device time zone.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));
            holder.tvOrderTime.setText(createTime);
            holder.tvAddress.setText(list.get(position).getAhousingestate());
            holder.tvOrderContent.setText(list.get(position).getContent());

            // Listeners call mOnItemClickLitener directly, so one must be set before any row is
            // tapped; each reports the position captured at this bind.
            holder.ivLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onTelClick(position);
                }
            });

            holder.tvComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onCompleteClick(position);
                }
            });
        } else if (from == 300) {
            holder.tvShopName.setText(list.get(position).getUname() + "业主");

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));
            holder.tvOrderTime.setText(createTime);
            holder.tvAddress.setText(list.get(position).getAhousingestate());
            holder.tvOrderContent.setText(list.get(position).getContent());

            // In this mode both the content label and its value take the text_home_normal colour.
            holder.tvOrderContentText.setTextColor(context.getResources().getColor(R.color.text_home_normal));
            holder.tvOrderContent.setTextColor(context.getResources().getColor(R.color.text_home_normal));

            // Hides the text beside the link icon, relabels the complete button and puts the icon
            // in its selected state.
            holder.tvLink.setVisibility(View.GONE);
            holder.tvComplete.setText("删除");
            holder.ivLink.setSelected(true);

            // In mode 300 the comment button takes over onCompleteClick, while the relabelled
            // complete button calls onItemDel.
            holder.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onCompleteClick(position);
                }
            });

            holder.tvComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemDel(position);
                }
            });

            holder.ivLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onTelClick(position);
                }
            });
        } else {
            // Any from other than 400 or 300 styles the row as in mode 300 but sets no listener on
            // tvComment.
            holder.tvShopName.setText(list.get(position).getUname() + "业主");

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));
            holder.tvOrderTime.setText(createTime);
            holder.tvAddress.setText(list.get(position).getAhousingestate());
            holder.tvOrderContent.setText(list.get(position).getContent());

            holder.tvOrderContentText.setTextColor(context.getResources().getColor(R.color.text_home_normal));
            holder.tvOrderContent.setTextColor(context.getResources().getColor(R.color.text_home_normal));

            holder.tvLink.setVisibility(View.GONE);
            holder.tvComplete.setText("删除");
            holder.ivLink.setSelected(true);


            holder.ivLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onTelClick(position);
                }
            });

            // As in mode 300, the relabelled complete button reports a delete.
            holder.tvComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemDel(position);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Written by both setters; null until one of them runs.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * 声明接口
     */
    public interface OnItemClickLitener {
        void onItemClick(int position);

        /**
         * Called by the relabelled tvComplete in every mode except 400.
         */
        void onItemDel(int position);

        /**
         * Called by the link icon in all three modes.
         */
        void onTelClick(int position);

        /**
         * Called by tvComplete in mode 400 and by tvComment in mode 300.
         */
        void onCompleteClick(int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener OnItemClickLitener) {
        mOnItemClickLitener = OnItemClickLitener;
    }


    /**
     * Resolves each view by id once, in the constructor; the casts require item_reservation_order
     * to hold these ids with matching view types.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView ivShopHeader;
        TextView tvShopName;
        TextView tvOrderTime;
        LinearLayout llAddress;
        TextView tvAddressText;
        TextView tvAddress;
        TextView tvOrderContentText;
        TextView tvOrderContent;
        ImageView ivLink;
        TextView tvLink;
        TextView tvComment;
        TextView tvComplete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivShopHeader = (RoundImageView) itemView.findViewById(R.id.iv_shop_header);
            tvShopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tvOrderTime = (TextView) itemView.findViewById(R.id.tv_order_time);
            llAddress = (LinearLayout) itemView.findViewById(R.id.ll_address);
            tvAddressText = (TextView) itemView.findViewById(R.id.tv_address_text);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvOrderContentText = (TextView) itemView.findViewById(R.id.tv_order_content_text);
            tvOrderContent = (TextView) itemView.findViewById(R.id.tv_order_content);
            ivLink = (ImageView) itemView.findViewById(R.id.iv_link);
            tvLink = (TextView) itemView.findViewById(R.id.tv_link);
            tvComment = (TextView) itemView.findViewById(R.id.tv_comment);
            tvComplete = (TextView) itemView.findViewById(R.id.tv_complete);
        }
    }

}
