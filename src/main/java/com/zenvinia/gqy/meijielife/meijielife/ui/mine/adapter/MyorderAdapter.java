/*
 * Lists a user's service orders as RecyclerView rows: worker name with a title chosen by sex,
 * description, order time and avatar. The int mode passed to the constructor (300, 400, 500 or
 * other) decides which action buttons are shown and which OnItemClickLitener callback each one
 * calls. The data list starts empty and is replaced through setList. A static isFirst flag, reset
 * on every bind, lets only one delete tap through between binds.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyorderAdapter extends RecyclerView.Adapter<MyorderAdapter.ViewHolder> {


    /**
     * Starts as an empty list, so getItemCount returns 0 before setList is called.
     */
    List<MyOrderBean.DataBean> list = new ArrayList<>();

    public List<MyOrderBean.DataBean> getList() {
        return list;
    }

    /**
     * Replaces the reference without notifying RecyclerView; the caller must call a notify method
     * for the change to show.
     */
    public void setList(List<MyOrderBean.DataBean> list) {
        this.list = list;
    }

    private LayoutInflater mLayoutInflater;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;

    private int from;

    /**
     * Static, so it is shared by every row and every instance of this adapter; onBindViewHolder
     * sets it to true and a delete tap sets it to false.
     */
    public static boolean isFirst = true;

    public MyorderAdapter(Context context, int from) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder myViewHolder = new ViewHolder(mLayoutInflater.inflate(R.layout.item_my_order, null));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Resetting here re-arms the delete buttons each time any row is bound; after one delete
        // tap, later delete taps are ignored until the next bind.
        isFirst = true;
        String name = "";

        // Appending "" turns the name into a String, and the title depends on msex: "0" adds 师傅
        // and any other value adds 阿姨.
        name = list.get(position).getMname() + "";
        name = name + (String.valueOf(list.get(position).getMsex()).equals("0") ? "师傅" : "阿姨");
        holder.tvShopName.setText(name);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // createtime is in seconds; times 1000 gives the milliseconds Date needs, shown to the
        // minute by the pattern above.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));

        holder.tvShopIndustry.setText(list.get(position).getContent());
        holder.tvOrderTime.setText(createTime);

        // The placeholder shows while the avatar loads, and DiskCacheStrategy.SOURCE keeps the
        // downloaded source image in the disk cache.
        Glide.with(context).load(list.get(position).getHeadurl()).placeholder(R.drawable.third_kaisuo).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.ivHeader);

        // Mode 300 shows button 1 (delete) and button 3 (comment); button 2 is hidden but still
        // gets a re-order listener.
        if (from == 300) {
            holder.tvBtn1.setVisibility(View.VISIBLE);
            holder.tvBtn2.setVisibility(View.GONE);
            holder.tvBtn3.setVisibility(View.VISIBLE);
            holder.tvBtn4.setVisibility(View.GONE);

            holder.tvBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null && isFirst) {
                        mOnItemClickLitener.onItemDelete(position, list.get(position).getOid());
                        isFirst = false;
                    }
                }
            });

            holder.tvBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        // Integer.parseInt throws NumberFormatException if mtype is null or not a
                        // whole number, so mtype must arrive as digits.
                        mOnItemClickLitener.onOrderAgain(position, list.get(position).getOid(), Integer.parseInt(list.get(position).getMtype()));
                    }
                }
            });

            holder.tvBtn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemComment(position, list.get(position).getOid());
                    }
                }
            });
        } else if (from == 500) {
            holder.tvBtn2.setVisibility(View.GONE);
            holder.tvBtn3.setVisibility(View.GONE);
            holder.tvBtn4.setVisibility(View.GONE);
            holder.tvBtn1.setVisibility(View.VISIBLE);
            holder.tvBtn1.setText("取消订单");
            holder.tvBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onCancleOrder(position, list.get(position).getOid());
                    }
                }
            });
        } else if (from == 400) {
            holder.tvBtn3.setVisibility(View.GONE);
            holder.tvBtn4.setVisibility(View.GONE);

            holder.tvBtn1.setVisibility(View.VISIBLE);
            holder.tvBtn2.setVisibility(View.GONE);
            holder.tvBtn2.setText("重新下单");

            holder.tvBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null && isFirst) {
                        mOnItemClickLitener.onItemDelete(position, list.get(position).getOid());
                        isFirst = false;
                    }
                }
            });

            holder.tvBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onOrderAgain(position, list.get(position).getOid(), Integer.parseInt(list.get(position).getMtype()));
                    }
                }
            });

        } else {

            holder.tvBtn3.setVisibility(View.GONE);
            holder.tvBtn4.setVisibility(View.GONE);

            holder.tvBtn1.setVisibility(View.VISIBLE);
            holder.tvBtn2.setVisibility(View.VISIBLE);
            holder.tvBtn2.setText("再次发布");

            // Only even positions, e.g. 0, 2 and 4, switch the state label to visible here; odd
            // positions leave it as the holder last had it.
            if (position % 2 == 0) {
                holder.tvState.setVisibility(View.VISIBLE);
            }


            holder.tvBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null && isFirst) {
                        mOnItemClickLitener.onItemDelete(position, list.get(position).getOid());
                        isFirst = false;
                    }
                }
            });

            holder.tvBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onOrderAgain(position, list.get(position).getOid(), Integer.parseInt(list.get(position).getMtype()));
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView ivHeader;
        private TextView tvShopName;
        private TextView tvShopIndustry;
        private TextView tvOrderTime;
        private TextView tvBtn4;
        private TextView tvBtn3;
        private TextView tvBtn2;
        private TextView tvBtn1;
        private TextView tvState;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHeader = (RoundImageView) itemView.findViewById(R.id.iv_header);
            tvShopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tvShopIndustry = (TextView) itemView.findViewById(R.id.tv_shop_industry);
            tvOrderTime = (TextView) itemView.findViewById(R.id.tv_order_time);

            tvBtn4 = (TextView) itemView.findViewById(R.id.tv_btn4);
            tvBtn3 = (TextView) itemView.findViewById(R.id.tv_btn3);
            tvBtn2 = (TextView) itemView.findViewById(R.id.tv_btn2);
            tvBtn1 = (TextView) itemView.findViewById(R.id.tv_btn1);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Row action callbacks; each gets the adapter position and the order id from the bound
     * DataBean, and onOrderAgain also gets the parsed mtype.
     */
    public interface OnItemClickLitener {
        void onItemDelete(int position, int oid);
        void onItemComment(int position, int oid);
        void onCancleOrder(int position, int oid);
        void onOrderAgain(int position, int oid, int mtype);
    }
}
