/*
 * Shows the user's released posts (MyReleaseDetailData) as cards with an avatar, name, category
 * label and creation date, and routes button taps to OnItemClickLitener. The from value given to
 * the constructor decides which action buttons appear and what each one calls. A value of 300
 * shows delete, reorder and comment; 500 shows a single cancel button; 400 shows delete plus
 * reorder; any other value goes through handleChildView for delete plus update. The list is
 * supplied later through setList and read by reference. A static isFirst flag lets the delete
 * callback fire only once until the next bind resets it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.MyReleaseDetailData;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyFabuAdapter extends RecyclerView.Adapter<MyFabuAdapter.ViewHolder> {


    private LayoutInflater mLayoutInflater;
    private Context context;
    private int from;


    /**
     * Reset to true on every bind and set to false after a delete tap, so later delete taps are
     * ignored until some row is bound again, for example after the list is refreshed. Because it
     * is static, one flag is shared by every instance of this adapter.
     */
    public static boolean isFirst = true;
    public MyFabuAdapter(Context context, int from) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
    }
    /**
     * Starts empty so getItemCount returns 0 before setList is called. setList swaps in the
     * caller's list without copying it, and getList returns that same object.
     */
    List<MyReleaseDetailData> list = new ArrayList<>();

    public List<MyReleaseDetailData> getList() {
        return list;
    }

    public void setList(List<MyReleaseDetailData> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_my_order, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Binding any row re-enables delete, so after the caller removes an item and notifies the
        // adapter, the rows being rebound accept the next delete tap.
        isFirst = true;
        // TextUtils.isEmpty is true for both null and empty strings, so a missing avatar URL falls
        // back to the app logo. Glide replaces whatever image the recycled view showed before.
        if (TextUtils.isEmpty(list.get(position).headurl)) {
            Glide.with(context).load(R.drawable.ic_main_logo).centerCrop().into(holder.ivHeader);
        } else {
            Glide.with(context).load(list.get(position).headurl).centerCrop().into(holder.ivHeader);
        }
        holder.tvShopName.setText(list.get(position).sname);
        //1.家乡特产，2.二手交易，3.邻里帮，4.爱心发布，5.闲置租用 ，6.车位租售
        switch (list.get(position).type) {
            case 1:
                holder.tvShopIndustry.setText("家乡特产");
                break;
            case 2:
                holder.tvShopIndustry.setText("二手交易");
                break;
            case 3:
                holder.tvShopIndustry.setText("邻里帮");
                break;
            case 4:
                holder.tvShopIndustry.setText("爱心发布");
                break;
            case 5:
                holder.tvShopIndustry.setText("闲置租用");
                break;
            case 6:
                holder.tvShopIndustry.setText("车位租售");
                break;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // createtime is in seconds, and multiplying by the long 1000L keeps the product in long
        // range before Date, which expects milliseconds. For example, 86400 becomes 86400000 ms,
        // formatted as 1970-01-02 in a UTC zone.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).createtime * 1000L))));
        holder.tvOrderTime.setText(createTime);

        // For 300, buttons 1 to 3 keep their layout texts and are wired to delete, reorder and
        // comment.
        if (from == 300) {
            holder.tvBtn1.setVisibility(View.VISIBLE);
            holder.tvBtn2.setVisibility(View.VISIBLE);
            holder.tvBtn3.setVisibility(View.VISIBLE);
            holder.tvBtn4.setVisibility(View.GONE);
            holder.tvBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null&&isFirst) {
                        mOnItemClickLitener.onItemDelete(position);
                        isFirst = false;
                    }
                }
            });
            holder.tvBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onOrderAgain(position);
                    }
                }
            });
            holder.tvBtn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemComment(position);
                    }
                }
            });

        } else if (from == 500) {
            holder.tvBtn2.setVisibility(View.GONE);
            holder.tvBtn3.setVisibility(View.GONE);
            holder.tvBtn4.setVisibility(View.GONE);
            holder.tvBtn1.setVisibility(View.VISIBLE);
            // Button 1 is relabelled as cancel and calls onCancleOrder instead of delete, without
            // the isFirst once-only guard.
            holder.tvBtn1.setText("取消订单");
            holder.tvBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onCancleOrder(position);
                    }
                }
            });

        } else if (from == 400) {
            holder.tvBtn3.setVisibility(View.GONE);
            holder.tvBtn4.setVisibility(View.GONE);
            holder.tvBtn1.setVisibility(View.VISIBLE);
            holder.tvBtn2.setVisibility(View.VISIBLE);
            // Button 2 becomes reorder (重新下单) here and update release (更新发布) in handleChildView,
            // but both call onOrderAgain, so the listener must tell the two cases apart from its
            // own context.
            holder.tvBtn2.setText("重新下单");
            holder.tvBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null&&isFirst) {
                        mOnItemClickLitener.onItemDelete(position);
                        isFirst = false;
                    }
                }
            });
            holder.tvBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onOrderAgain(position);
                    }
                }
            });
        } else {
            handleChildView(holder, position);
        }

    }

    /**
     * Default layout for from values other than 300, 400 and 500: button 1 is delete, guarded by
     * isFirst, and button 2 is update.
     */
    private void handleChildView(final ViewHolder holder, final int position) {

        holder.tvBtn3.setVisibility(View.GONE);
        holder.tvBtn4.setVisibility(View.GONE);
        holder.tvBtn1.setVisibility(View.VISIBLE);
        holder.tvBtn2.setVisibility(View.VISIBLE);
        holder.tvBtn2.setText("更新发布");
        holder.tvBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null&&isFirst) {
                    mOnItemClickLitener.onItemDelete(position);
                    isFirst = false;
                }
            }
        });
        holder.tvBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onOrderAgain(position);
                }
            }
        });
        holder.tvBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onCancleOrder(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Looks up its views by id once per holder, so each bind only sets content and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView ivHeader;
        private TextView tvShopName;
        private TextView tvShopIndustry;
        private TextView tvState;
        private TextView tvOrderTime;
        private TextView tvBtn1;
        private TextView tvBtn2;
        private TextView tvBtn3;
        private TextView tvBtn4;
        public ViewHolder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvShopName = itemView.findViewById(R.id.tv_shop_name);
            tvShopIndustry = itemView.findViewById(R.id.tv_shop_industry);
            tvOrderTime = itemView.findViewById(R.id.tv_order_time);
            tvBtn4 = itemView.findViewById(R.id.tv_btn4);
            tvBtn3 = itemView.findViewById(R.id.tv_btn3);
            tvBtn2 = itemView.findViewById(R.id.tv_btn2);
            tvBtn1 = itemView.findViewById(R.id.tv_btn1);
            tvState = itemView.findViewById(R.id.tv_state);

        }
    }

    /**
     * The button numbers in these comments match tvBtn1 to tvBtn3, and each position passed is the
     * one captured when the row was bound.
     */
    public interface OnItemClickLitener {
        void onCancleOrder(int position);//取消订单

        void onOrderAgain(int position);//重新下单 / 更新发布，第二个按钮

        void onItemDelete(int position);//删除，第一个按钮

        void onItemComment(int position);//评论 第三个按钮
    }


}
