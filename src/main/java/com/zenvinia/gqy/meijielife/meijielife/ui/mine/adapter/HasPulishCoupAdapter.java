/*
 * A RecyclerView adapter for a list of orders. Each row shows the provider's name with a suffix
 * chosen from msex, the content text, the creation time and the avatar, plus a set of action
 * buttons. The from code passed to the constructor decides which buttons are visible and what they
 * do: 300, 500 and 400 each select their own set, and any other value selects a default set.
 * Button taps go to the OnItemClickLitener with the row position and the order's oid. The static
 * isFirst flag lets a delete fire only once between binds, and it is shared by every instance of
 * this adapter.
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

public class HasPulishCoupAdapter extends RecyclerView.Adapter<HasPulishCoupAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setList is called.
     */
    List<MyOrderBean.DataBean> list = new ArrayList<>();

    private LayoutInflater mLayoutInflater;
    private Context context;
    private int from;

    /**
     * The from code is fixed for the adapter's lifetime, so every row uses the same button layout.
     */
    public HasPulishCoupAdapter(Context context, int from) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
    }

    public List<MyOrderBean.DataBean> getList() {
        return list;
    }

    /**
     * Replaces the backing list reference without refreshing the list. The caller has to notify
     * the adapter afterwards, and passing null makes getItemCount throw.
     */
    public void setList(List<MyOrderBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_my_order, null);
        return new ViewHolder(view);
    }

    /**
     * 防止重复点击
     */
    public static boolean isFirst = true;
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Each bind re-arms the delete guard for every row and every adapter, because the field is
        // static.
        isFirst = true;

        // The suffix is "师傅" when msex prints as "0" and "阿姨" for any other value.
        holder.tvShopName.setText(list.get(position).getMname() + (String.valueOf(list.get(position).getMsex()).equals("0") ? "师傅" : "阿姨"));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // createtime is in seconds and is multiplied by 1000L to get the milliseconds that Date
        // expects. For example, 90 becomes 90000 ms. The round trip through a String gives back
        // the same long.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));

        holder.tvShopIndustry.setText(list.get(position).getContent());
        holder.tvOrderTime.setText(createTime);

        Glide.with(context)
                .load(list
                        .get(position)
                        .getHeadurl())
                .placeholder(R.drawable.third_kaisuo)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.ivHeader);

        // Code 300 shows buttons 1 and 3 and wires 1 to delete, 2 to reorder and 3 to comment.
        if (from == 300) {
            holder.tvBtn1.setVisibility(View.VISIBLE);
            holder.tvBtn2.setVisibility(View.GONE);
            holder.tvBtn3.setVisibility(View.VISIBLE);
            holder.tvBtn4.setVisibility(View.GONE);

            holder.tvBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the first delete, isFirst blocks any further delete taps until some
                    // row is bound again.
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
                        // mtype is parsed with Integer.parseInt, so a null or non-numeric value
                        // throws NumberFormatException on the tap.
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

            // Code 500 leaves only button 1, relabelled as a cancel action that calls
            // onCancleOrder.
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
            // Code 400 shows only button 1 for delete. Button 2 still gets its label and its
            // reorder handler.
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

            // Every other code shows buttons 1 and 2, with button 2 labelled for publishing again
            // and wired to onOrderAgain. Only this branch sets tvState.
            holder.tvBtn3.setVisibility(View.GONE);
            holder.tvBtn4.setVisibility(View.GONE);

            holder.tvBtn1.setVisibility(View.VISIBLE);
            holder.tvBtn2.setVisibility(View.VISIBLE);
            holder.tvBtn2.setText("再次发布");

            // Shown on even positions and hidden on the others, since a recycled holder keeps
            // state from its last row.
            if (position % 2 == 0)
                holder.tvState.setVisibility(View.VISIBLE);
            else
                holder.tvState.setVisibility(View.GONE);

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
        // The list is never null here unless setList was given null.
        return list.size();
    }

    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvShopName;
        private TextView tvShopIndustry;
        private TextView tvOrderTime;
        private TextView tvBtn2;
        private TextView tvBtn3;
        private TextView tvBtn4;
        private TextView tvBtn1;
        private RoundImageView ivHeader;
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

    /**
     * Stays null until setOnItemClickLitener is called, and every handler checks for null before
     * calling it.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Callbacks for the row buttons. Each receives the adapter position and the order's oid, and
     * onOrderAgain also receives the parsed mtype.
     */
    public interface OnItemClickLitener {
        void onItemComment(int position, int orderId);

        void onItemDelete(int position, int orderId);

        void onCancleOrder(int position, int orderId);

        void onOrderAgain(int position, int orderId, int i);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
