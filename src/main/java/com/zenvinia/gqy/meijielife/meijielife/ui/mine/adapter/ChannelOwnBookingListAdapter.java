/*
 * Binds BigMoneyOrderData appointment records into a simpler RecyclerView card listing a channel's
 * own bookings. Each card shows the buyer name and phone, submit time, recommending outlet and its
 * phone, and commission apply time. A record's qdlx flag toggles a contact badge. Its status, 1 to
 * 5, toggles the apply-info block, a progress link and a received-commission badge. Taps on the
 * progress link and on the phone number go to the OnItemClickLitener registered through
 * setOnItemClickLitener, with the bound position.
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

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyOrderData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChannelOwnBookingListAdapter extends RecyclerView.Adapter<ChannelOwnBookingListAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<BigMoneyOrderData> list = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;


    SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm");// 设置日期格式

    public ChannelOwnBookingListAdapter(Context context, List<BigMoneyOrderData> list) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        // Stores the caller's list by reference, replacing the initializer's empty ArrayList. The
        // caller's changes become visible once the adapter is notified.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mLayoutInflater.inflate(R.layout.item_channel_own_booking_room, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Numbering starts at 1, so the first record shows as appointment 1.
        holder.tvRoomNum.setText("预约看房" + (position + 1));
        holder.tvBookingName.setText("看房人姓名：" + list.get(position).buy_name);
        // The phone is shown as raw text. Dialing, if any, is left to the onTel callback.
        holder.tvBookingTel.setText(list.get(position).buy_tel);
        String applytime = timestampToDate(list.get(position).applytime);
        String creattime = timestampToDate(list.get(position).createtime);
        holder.tvBookingTime.setText("看房人提交时间：" + creattime);
        holder.tvRecommendName.setText("推荐网点：" + list.get(position).cooperation_name);
        holder.tvRecommendTel.setText("网点电话：" + list.get(position).cooperation_tel);
        holder.tvApplyTime.setText("申请佣金时间:" + applytime);
        // A qdlx of 1 hides the contact badge; any other value, including 0, shows it.
        if (list.get(position).qdlx == 1) {
            holder.ivHasContact.setVisibility(View.GONE);
        } else {
            holder.ivHasContact.setVisibility(View.VISIBLE);
        }
        // Each branch sets all three views, so a recycled holder keeps nothing from its previous
        // record. Status 1 hides all three, 2 shows only the apply-info block, 3 and 4 show only
        // the progress link, and 5 shows the progress link plus the received badge.
        if (list.get(position).status == 1) {
            holder.ivHasGetmoney.setVisibility(View.GONE);
            holder.llInfo.setVisibility(View.GONE);
            holder.tvSeeProgress.setVisibility(View.GONE);
        } else if (list.get(position).status == 2) {
            holder.ivHasGetmoney.setVisibility(View.GONE);
            holder.llInfo.setVisibility(View.VISIBLE);
            holder.tvSeeProgress.setVisibility(View.GONE);
        } else if (list.get(position).status == 3) {
            holder.ivHasGetmoney.setVisibility(View.GONE);
            holder.llInfo.setVisibility(View.GONE);
            holder.tvSeeProgress.setVisibility(View.VISIBLE);
        } else if (list.get(position).status == 4) {
            holder.ivHasGetmoney.setVisibility(View.GONE);
            holder.llInfo.setVisibility(View.GONE);
            holder.tvSeeProgress.setVisibility(View.VISIBLE);
        } else if (list.get(position).status == 5) {//已领取佣金
            holder.ivHasGetmoney.setVisibility(View.VISIBLE);
            holder.llInfo.setVisibility(View.GONE);
            holder.tvSeeProgress.setVisibility(View.VISIBLE);
        }

        // Both listeners capture this bind's position. The click listener field must be set before
        // a tap, because it is called without a check.
        holder.tvSeeProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onSeeDetails(position);
            }
        });

        holder.tvBookingTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onTel(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Converts epoch seconds to milliseconds by multiplying by 1000 (for example, 1500000000
     * becomes 1500000000000), then formats as yyyy.MM.dd HH:mm in the device's default time zone,
     * using a new formatter per call.
     */
    public static String timestampToDate(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Long timestampLong = Long.valueOf(timestamp);
        String date = simpleDateFormat.format(new Date(timestampLong * 1000));
        return date;
    }

    /**
     * Holds the card's child views, looked up once when the card is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvRoomNum;
        private TextView tvBookingName;
        private TextView tvBookingTel;
        private TextView tvRecommendName;
        private TextView tvRecommendTel;
        private ImageView ivHasGetmoney;
        private LinearLayout llInfo;
        private TextView getTvApplyInfo;
        private TextView tvApplyTime;
        private TextView tvSeeProgress;
        private TextView tvBookingTime;
        private ImageView ivHasContact;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRoomNum = (TextView) itemView.findViewById(R.id.tv_room_num);
            tvBookingName = (TextView) itemView.findViewById(R.id.tv_booking_name);
            tvBookingTel = (TextView) itemView.findViewById(R.id.tv_booking_tel);
            tvBookingTime = (TextView) itemView.findViewById(R.id.tv_booking_time);
            tvRecommendName = (TextView) itemView.findViewById(R.id.tv_recommend_name);
            tvRecommendTel = (TextView) itemView.findViewById(R.id.tv_recommend_tel);
            ivHasGetmoney = (ImageView) itemView.findViewById(R.id.iv_has_getmoney);
            llInfo = (LinearLayout) itemView.findViewById(R.id.ll_info);
            getTvApplyInfo = (TextView) itemView.findViewById(R.id.tv_apply_info);
            tvApplyTime = (TextView) itemView.findViewById(R.id.tv_apply_time);
            tvSeeProgress = (TextView) itemView.findViewById(R.id.tv_see_progress);
            ivHasContact = (ImageView) itemView.findViewById(R.id.iv_has_contact);
        }
    }

    /**
     * Replaces any earlier listener. Only one is kept.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {

        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Callbacks receive the adapter position bound to the tapped card.
     */
    public interface OnItemClickLitener {
        void onSeeDetails(int position);

        void onTel(int position);
    }
}
