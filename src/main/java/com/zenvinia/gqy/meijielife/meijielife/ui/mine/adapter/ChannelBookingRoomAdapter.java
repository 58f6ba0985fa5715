/*
 * Binds a list of BigMoneyOrderData viewing-appointment records into RecyclerView cards. Each card
 * is titled with its 1-based position and filled with buyer, partner and channel contact details
 * plus timestamps formatted from epoch seconds. Two constructor flags steer every bind: people
 * decides whether the info block is shown and whether the buyer phone stays plain text or becomes
 * a tappable dial link, and from picks which remark feeds the commission text. Each record's
 * status, 1 to 5, then decides which commission rows, times and remarks are visible and which
 * background drawable each block gets. Button taps go, with the bound position, to the
 * OnItemClickLitener set through setOnItemClickLitener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyOrderData;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChannelBookingRoomAdapter extends RecyclerView.Adapter<ChannelBookingRoomAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<BigMoneyOrderData> list = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;
    /**
     * Chooses the commission text: 1 shows the record's big_money_remark, and any other value
     * shows cooperation_remark.
     */
    private int from;
    /**
     * 1 shows the info block with the buyer phone as plain text. Any other value hides that block
     * and turns the phone into a colored dial link. When status is 1, it also decides whether the
     * recommend block gets a rounded-bottom background.
     */
    private int people;

    SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm");// 设置日期格式

    public ChannelBookingRoomAdapter(Context context, int from, List<BigMoneyOrderData> list, int people) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        // Keeps the caller's list itself rather than a copy, so the ArrayList from the field
        // initializer is dropped and later changes to the caller's list show up once the adapter
        // is notified.
        this.list = list;
        this.people = people;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // passed only so the layout params resolve.
        ViewHolder holder = new ViewHolder(mLayoutInflater.inflate(R.layout.item_booking_room, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The title number is 1-based: position 0 shows as appointment 1.
        holder.tvRoomNum.setText("预约看房" + (position + 1));
        holder.tvBookingName.setText("姓名：" + list.get(position).buy_name);
        holder.tvRecommendName.setText(list.get(position).cooperation_name);
        holder.tvRecommendTel.setText("手机号：" + list.get(position).cooperation_tel);
        holder.tvChannelName.setText("姓名：" + list.get(position).ditch_name);
        // ditch_name fills both the channel name row and the channel-staff row, each with its own
        // label.
        holder.tvQdName.setText("渠道人员：" + list.get(position).ditch_name);
        holder.tvChannelTel.setText("手机号：" + list.get(position).ditch_tel);
        // All three times are converted up front. The apply time and update time are read later by
        // the status branches, which pick the label each one gets.
        String applytime = timestampToDate(list.get(position).applytime);
        String updatetime = timestampToDate(list.get(position).updatetime);
        String creattime = timestampToDate(list.get(position).createtime);
        holder.tvCreateTime.setText("预约看房人提交时间：" + creattime);
        // The share icon and label, the notify button and the see button are hidden on every bind.
        // Their click listeners at the end of this method are still attached.
        holder.ivShare.setVisibility(View.GONE);
        holder.tvShare.setVisibility(View.GONE);
        holder.tvNoticeGetmoney.setVisibility(View.GONE);
        holder.tvSee.setVisibility(View.GONE);
        holder.tvEndRemark.setText(list.get(position).end_remark);
        String agreetime = timestampToDate(list.get(position).agreetime);
        holder.tvFinishTime.setText("确认已领取佣金时间：" + agreetime);
        // The markup only colors the phone number. It is used only in the branch where people is
        // not 1.
        String telHtml = "手机号：<font color='#2b6dad'>" + list.get(position).buy_tel + "</font>";
        if (people == 1) {
            holder.llInfo.setVisibility(View.VISIBLE);
            holder.tvBookingTel.setText("手机号：" + list.get(position).buy_tel);
        } else {
            holder.llInfo.setVisibility(View.GONE);
            holder.tvBookingTel.setText(Html.fromHtml(telHtml));
            // Tapping dials the buyer through NavigationManager.startTel. The number is read from
            // list at click time, using the position captured at bind.
            holder.tvBookingTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationManager.startTel(context, list.get(position).buy_tel);
                }
            });
        }

        if (from == 1) {
            holder.tvgetinfo.setText(list.get(position).big_money_remark);
        } else {
            holder.tvgetinfo.setText(list.get(position).cooperation_remark);
        }
        holder.tvApplyTime.setText("申请佣金时间:" + applytime);
        if (TextUtils.isEmpty(applytime)) {
            holder.tvApplyTime1.setVisibility(View.GONE);
        } else {
            holder.tvApplyTime1.setVisibility(View.VISIBLE);
        }
        holder.tvApplyTime1.setText("申请佣金时间:" + applytime);
        holder.tvRemark.setText("备注：" + list.get(position).remark);
        holder.tvRemark1.setText("备注：" + list.get(position).remark);
        // The details block is hidden for every record, whatever its status.
        holder.llSeeDetails.setVisibility(View.GONE);
        // Holders are recycled, so each status branch sets the visibility of the rows it needs
        // instead of relying on their previous state. Status 1 hides every commission row and both
        // remarks, and gives the info block a rounded bottom.
        if (list.get(position).status == 1) {
            holder.llGetmoney.setVisibility(View.GONE);
            holder.tvgetinfo.setVisibility(View.GONE);
            holder.llSee.setVisibility(View.GONE);
            holder.tvApplyTime.setVisibility(View.GONE);
            holder.tvApplyTime1.setVisibility(View.GONE);
            holder.tvPassTime.setVisibility(View.GONE);
            // Only when people is not 1 does the recommend block get the rounded-bottom background
            // in this branch.
            if (people != 1) {
                holder.llRecommendPeople.setBackgroundResource(R.drawable.sharpe_bottom_rl_white_gray);
            }
            holder.tvRemark.setVisibility(View.GONE);
            holder.tvRemark1.setVisibility(View.GONE);
            holder.llFinish.setVisibility(View.GONE);
            holder.llInfo.setBackgroundResource(R.drawable.sharpe_bottom_rl_white_gray);
        } else if (list.get(position).status == 2) {
            holder.llGetmoney.setVisibility(View.GONE);
            holder.llSee.setVisibility(View.VISIBLE);
            holder.tvApplyTime.setVisibility(View.VISIBLE);
            holder.tvApplyTime1.setVisibility(View.GONE);
            holder.tvPassTime.setVisibility(View.GONE);
            holder.llInfo.setBackgroundResource(R.drawable.sharpe_no_white_gray);
            holder.llRecommendPeople.setBackgroundResource(R.drawable.sharpe_no_white_gray);
            if (TextUtils.isEmpty(list.get(position).remark)) {
                holder.tvRemark.setVisibility(View.GONE);
                holder.tvRemark1.setVisibility(View.GONE);
            } else {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark1.setVisibility(View.GONE);
            }
            holder.llFinish.setVisibility(View.GONE);
        } else if (list.get(position).status == 3) {//已通知领取佣金
            holder.llGetmoney.setVisibility(View.VISIBLE);
            holder.tvgetinfo.setVisibility(View.VISIBLE);
            holder.llSee.setVisibility(View.GONE);
            holder.tvPassTime.setVisibility(View.VISIBLE);
            holder.tvApplyTime1.setVisibility(View.GONE);
            holder.tvPassTime.setText("通知领取佣金时间:" + updatetime);
            holder.llRecommendPeople.setBackgroundResource(R.drawable.sharpe_no_white_gray);
            if (TextUtils.isEmpty(list.get(position).remark)) {
                holder.tvRemark.setVisibility(View.GONE);
                holder.tvRemark1.setVisibility(View.GONE);
            } else {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark1.setVisibility(View.GONE);
            }
            holder.llFinish.setVisibility(View.GONE);
            holder.llGetmoney.setBackgroundResource(R.drawable.sharpe_bottom_rl_white_gray);
            holder.llInfo.setBackgroundResource(R.drawable.sharpe_no_white_gray);
        } else if (list.get(position).status == 4) {//申请佣金 已通过审核
            holder.llGetmoney.setVisibility(View.VISIBLE);
            holder.tvgetinfo.setVisibility(View.VISIBLE);
            holder.llSee.setVisibility(View.GONE);
            holder.tvApplyTime.setVisibility(View.GONE);
            holder.tvApplyTime1.setVisibility(View.VISIBLE);
            holder.tvPassTime.setVisibility(View.VISIBLE);
            holder.tvPassTime.setText("佣金审核通过时间:" + updatetime);
            holder.llInfo.setBackgroundResource(R.drawable.sharpe_no_white_gray);
            holder.llRecommendPeople.setBackgroundResource(R.drawable.sharpe_no_white_gray);
            if (TextUtils.isEmpty(list.get(position).remark)) {
                holder.tvRemark.setVisibility(View.GONE);
                holder.tvRemark1.setVisibility(View.GONE);
            } else {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark1.setVisibility(View.GONE);
            }
            holder.llFinish.setVisibility(View.GONE);
            holder.llGetmoney.setBackgroundResource(R.drawable.sharpe_bottom_rl_white_gray);
        } else if (list.get(position).status == 5) {//完成
            holder.llGetmoney.setBackgroundResource(R.drawable.sharpe_bottom_rl_white_gray);
            holder.llFinish.setVisibility(View.VISIBLE);
            // A positive applytime means a commission was applied for, so the card copies the
            // status 4 layout. An applytime of 0 or less falls through to the status 3 layout.
            if (list.get(position).applytime > 0) {//曾经申请过佣金显示 完结的内容
                holder.llGetmoney.setVisibility(View.VISIBLE);
                holder.tvgetinfo.setVisibility(View.VISIBLE);
                holder.llSee.setVisibility(View.GONE);
                holder.tvApplyTime.setVisibility(View.GONE);
                holder.tvApplyTime1.setVisibility(View.VISIBLE);
                holder.tvPassTime.setVisibility(View.VISIBLE);
                holder.tvPassTime.setText("佣金审核通过时间:" + updatetime);
                holder.llInfo.setBackgroundResource(R.drawable.sharpe_no_white_gray);
                holder.llRecommendPeople.setBackgroundResource(R.drawable.sharpe_no_white_gray);
                if (TextUtils.isEmpty(list.get(position).remark)) {
                    holder.tvRemark.setVisibility(View.GONE);
                    holder.tvRemark1.setVisibility(View.GONE);
                } else {
                    holder.tvRemark.setVisibility(View.VISIBLE);
                    holder.tvRemark1.setVisibility(View.GONE);
                }
            } else {
                holder.llGetmoney.setVisibility(View.VISIBLE);
                holder.tvgetinfo.setVisibility(View.VISIBLE);
                holder.llSee.setVisibility(View.GONE);
                holder.tvPassTime.setVisibility(View.VISIBLE);
                holder.tvApplyTime1.setVisibility(View.GONE);
                holder.tvPassTime.setText("通知领取佣金时间:" + updatetime);
                holder.llInfo.setBackgroundResource(R.drawable.sharpe_no_white_gray);
                holder.llRecommendPeople.setBackgroundResource(R.drawable.sharpe_no_white_gray);
                if (TextUtils.isEmpty(list.get(position).remark)) {
                    holder.tvRemark.setVisibility(View.GONE);
                    holder.tvRemark1.setVisibility(View.GONE);
                } else {
                    // This is the only branch that shows tvRemark1 instead of tvRemark. Both carry
                    // the same remark text.
                    holder.tvRemark.setVisibility(View.GONE);
                    holder.tvRemark1.setVisibility(View.VISIBLE);
                }
            }
        }

        // Listeners are rebound on every bind with that bind's position. mOnItemClickLitener must
        // be set before any tap, because the call goes straight through the field.
        holder.tvNoticeGetmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onNoticeGetmoney(position);
            }
        });
        holder.tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onSee(position);
            }
        });
        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onShare(position);
            }
        });
        // The share icon and the share label both report onShare.
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onShare(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Takes seconds since the epoch and multiplies by 1000 to get the milliseconds Date expects;
     * for example, 1500000000 becomes 1500000000000. It then formats the result as yyyy.MM.dd
     * HH:mm in the device's default time zone. An input of 0 yields the formatted epoch, not an
     * empty string. A fresh formatter is built on each call, so no SimpleDateFormat instance is
     * shared between calls.
     */
    public static String timestampToDate(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Long timestampLong = Long.valueOf(timestamp);
        String date = simpleDateFormat.format(new Date(timestampLong * 1000));
        return date;
    }

    /**
     * Looks up every child view once per inflated card, so each bind only sets text, visibility
     * and backgrounds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvRoomNum;
        private TextView tvBookingName;
        private TextView tvBookingTel;
        private TextView tvRecommendName;
        private TextView tvRecommendTel;
        private LinearLayout llGetmoney;
        private TextView tvgetinfo;
        private TextView tvNoticeGetmoney;
        private LinearLayout llSee;
        private TextView tvApplyInfo;
        private TextView tvSee;
        private TextView tvApplyTime;
        private TextView tvApplyTime1;
        private TextView tvPassTime;
        private TextView tvShare;
        private ImageView ivShare;
        private LinearLayout llInfo;
        private LinearLayout llRecommendPeople;
        private TextView tvRemark;
        private TextView tvRemark1;
        private TextView tvChannelName;
        private TextView tvChannelTel;
        private TextView tvQdName;
        private TextView tvCreateTime;
        private LinearLayout llSeeDetails;
        private TextView tvFinishTime;
        private LinearLayout llFinish;
        private TextView tvEndRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            tvChannelName = (TextView) itemView.findViewById(R.id.tv_channel_name);
            tvChannelTel = (TextView) itemView.findViewById(R.id.tv_channel_tel);
            tvRoomNum = (TextView) itemView.findViewById(R.id.tv_room_num);
            tvBookingName = (TextView) itemView.findViewById(R.id.tv_booking_name);
            tvBookingTel = (TextView) itemView.findViewById(R.id.tv_booking_tel);
            tvRecommendName = (TextView) itemView.findViewById(R.id.tv_recommend_name);
            tvRecommendTel = (TextView) itemView.findViewById(R.id.tv_recommend_tel);
            llGetmoney = (LinearLayout) itemView.findViewById(R.id.ll_getmoney);
            tvgetinfo = (TextView) itemView.findViewById(R.id.tv_getinfo);
            tvNoticeGetmoney = (TextView) itemView.findViewById(R.id.tv_notice_getmoney);
            llSee = (LinearLayout) itemView.findViewById(R.id.ll_see);
            tvApplyInfo = (TextView) itemView.findViewById(R.id.tv_apply_info);
            tvSee = (TextView) itemView.findViewById(R.id.tv_see);
            tvApplyTime = (TextView) itemView.findViewById(R.id.tv_apply_time);
            tvApplyTime1 = (TextView) itemView.findViewById(R.id.tv_apply_time_1);
            tvPassTime = (TextView) itemView.findViewById(R.id.tv_pass_time);
            tvShare = (TextView) itemView.findViewById(R.id.tv_share);
            ivShare = (ImageView) itemView.findViewById(R.id.iv_share);
            llInfo = (LinearLayout) itemView.findViewById(R.id.ll_info);
            llRecommendPeople = (LinearLayout) itemView.findViewById(R.id.ll_recommend_people);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
            tvRemark1 = (TextView) itemView.findViewById(R.id.tv_remark1);
            tvQdName = (TextView) itemView.findViewById(R.id.tv_qd_name);
            tvCreateTime = (TextView) itemView.findViewById(R.id.tv_create_time);
            llSeeDetails = (LinearLayout) itemView.findViewById(R.id.ll_see_details);
            tvFinishTime = (TextView) itemView.findViewById(R.id.tv_finish_time);
            llFinish = (LinearLayout) itemView.findViewById(R.id.ll_finish);
            tvEndRemark = (TextView) itemView.findViewById(R.id.tv_end_remark);
        }
    }

    /**
     * Replaces any earlier listener. The adapter holds at most one at a time.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {

        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Each callback receives the adapter position captured when the card was last bound.
     */
    public interface OnItemClickLitener {
        void onNoticeGetmoney(int position);

        void onSee(int position);

        void onShare(int position);
    }
}
