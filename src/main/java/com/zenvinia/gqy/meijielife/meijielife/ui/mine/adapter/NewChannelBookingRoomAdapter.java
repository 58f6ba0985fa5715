/*
 * Shows a list of booking records as cards in a RecyclerView, one card per record, numbered by
 * position. onBindViewHolder first writes every text field and sets shared defaults, then sets
 * visibilities and backgrounds. These depend on the record's status, the people and from values
 * given to the constructor, and the record's qdlx and applytime fields. Epoch-second fields go
 * through timestampToDate for display. Taps on the share, see, notice and phone views pass the
 * bound position to the listener from setOnItemClickLitener. The handlers call that listener
 * without a check, so it must be set before any of those views can be tapped.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import static android.view.View.GONE;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewChannelBookingRoomAdapter extends RecyclerView.Adapter<NewChannelBookingRoomAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * the caller makes to that list show only after the caller notifies the adapter.
     */
    private List<BigMoneyOrderData> list = new ArrayList<>();
    SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * A value of 1 fills tvgetinfo from big_money_remark; any other value uses cooperation_remark.
     */
    private int from;
    /**
     * A value of 1 shows llInfo and a plain phone number. Any other value hides llInfo, shows the
     * number as a coloured HTML span, and in status 1 also changes the llRecommendPeople
     * background.
     */
    private int people;

    public NewChannelBookingRoomAdapter(Context context, int from, List<BigMoneyOrderData> list, int people) {
        // Taken once here so every onCreateViewHolder call reuses the same inflater.
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        this.list = list;
        this.people = people;
    }

    @Override
    public NewChannelBookingRoomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params to the
        // card, while RecyclerView still adds the view itself.
        return new NewChannelBookingRoomAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_new_booking_room, parent, false));

    }

    @Override
    public void onBindViewHolder(final NewChannelBookingRoomAdapter.ViewHolder holder, final int position) {

        // Adds one so the first card is numbered 1: position 0 gives the label followed by 1.
        holder.tvRoomNum.setText("预约看房" + (position + 1));
        holder.tvBookingName.setText("预约看房人：" + list.get(position).buy_name);
        holder.tvRecommendName.setText("推荐人：" + list.get(position).cooperation_name);
        holder.tvRecommendTel.setText("手机号：" + list.get(position).cooperation_tel);
        holder.tvChannelName.setText("姓名：" + list.get(position).ditch_name);
        // tvChannelName and tvQdName both show ditch_name, each under its own label.
        holder.tvQdName.setText("渠道人员：" + list.get(position).ditch_name);
        holder.tvChannelTel.setText("手机号：" + list.get(position).ditch_tel);

        // Each time field is formatted once per bind, as seconds since the epoch. For example, a
        // value of 1 becomes 1000 ms inside timestampToDate.
        String applytime = timestampToDate(list.get(position).applytime);
        String updatetime = timestampToDate(list.get(position).updatetime);
        String creattime = timestampToDate(list.get(position).createtime);

        holder.tvCreateTime.setText("预约看房人提交时间："+ creattime);
        // These four controls are hidden on every bind, and no status branch below shows them
        // again, although their click listeners are still attached at the end.
        holder.ivShare.setVisibility(View.GONE);
        holder.tvShare.setVisibility(View.GONE);
        holder.tvNoticeGetmoney.setVisibility(View.GONE);
        holder.tvSee.setVisibility(View.GONE);
        String agreetime = timestampToDate(list.get(position).agreetime);
        holder.tvFinishTime.setText("确认已领取佣金时间："+ agreetime);
        holder.tvEndRemark.setText(list.get(position).end_remark);
        // Built before the people check but used only in its else branch, where Html.fromHtml
        // turns the font tag into a coloured span around the number.
        String telHtml = "手机号：<font color='#2b6dad'>" + list.get(position).buy_tel + "</font>";
        // A qdlx of 1 hides the contact marker; every other value shows it, so a recycled card
        // never keeps the previous record's state.
        if (list.get(position).qdlx == 1) {
            holder.ivHasContact.setVisibility(View.GONE);
        } else {
            holder.ivHasContact.setVisibility(View.VISIBLE);
        }
        if (people == 1) {
            holder.llInfo.setVisibility(View.VISIBLE);
            holder.tvBookingTel.setText("手机号：" + list.get(position).buy_tel);
        } else {
            holder.llInfo.setVisibility(View.GONE);
            holder.tvBookingTel.setText(Html.fromHtml(telHtml));
        }

        if (from == 1) {
            holder.tvgetinfo.setText(list.get(position).big_money_remark);
        } else {
            holder.tvgetinfo.setText(list.get(position).cooperation_remark);
        }
        // tvApplyTime and tvApplyTime1 carry the same apply-time text; each status branch decides
        // which of the two is visible.
        holder.tvApplyTime.setText("申请佣金时间:" + applytime);
        // This visibility is only a default: each of the status branches 1 to 5 overwrites it for
        // tvApplyTime1.
        if(TextUtils.isEmpty(applytime)){
            holder.tvApplyTime1.setVisibility(View.GONE);
        }else {
            holder.tvApplyTime1.setVisibility(View.VISIBLE);
        }
        holder.tvApplyTime1.setText("申请佣金时间:" + applytime);
        holder.tvRemark.setText("备注：" + list.get(position).remark);
        holder.tvRemark1.setText("备注：" + list.get(position).remark);
        // llSeeDetails is hidden on every bind and is not touched by any status branch.
        holder.llSeeDetails.setVisibility(View.GONE);
        // Status 1 hides all money, time and remark views.
        if (list.get(position).status == 1) {

            holder.llGetmoney.setVisibility(View.GONE);
            holder.tvgetinfo.setVisibility(View.GONE);
            holder.llSee.setVisibility(View.GONE);
            holder.tvApplyTime.setVisibility(GONE);
            holder.tvApplyTime1.setVisibility(GONE);
            holder.tvPassTime.setVisibility(GONE);
            // Only in status 1 does the recommender block's background depend on people; with
            // people 1 it keeps whatever background it already had.
            if (people != 1) {
                holder.llRecommendPeople.setBackgroundResource(
                        R.drawable.sharpe_bottom_rl_white_gray);
            }
            holder.tvRemark.setVisibility(GONE);
            holder.tvRemark1.setVisibility(GONE);
            holder.llFinish.setVisibility(GONE);
        } else if (list.get(position).status == 2) {
            holder.llGetmoney.setVisibility(View.GONE);
            holder.llSee.setVisibility(View.VISIBLE);
            holder.tvApplyTime.setVisibility(View.VISIBLE);
            holder.tvApplyTime1.setVisibility(GONE);
            holder.tvPassTime.setVisibility(GONE);
            holder.llInfo.setBackgroundResource(R.drawable.sharpe_no_white_gray);
            holder.llRecommendPeople.setBackgroundResource(
                    R.drawable.sharpe_no_white_gray);
            if (TextUtils.isEmpty(list.get(position).remark)) {
                holder.tvRemark.setVisibility(GONE);
                holder.tvRemark1.setVisibility(GONE);
            } else {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark1.setVisibility(GONE);
            }
            holder.llFinish.setVisibility(GONE);
            holder.llGetmoney.setBackgroundResource(
                    R.drawable.sharpe_bottom_rl_white_gray);
        } else if (list.get(position).status == 3) {
            holder.llGetmoney.setVisibility(View.VISIBLE);
            holder.tvgetinfo.setVisibility(View.VISIBLE);
            holder.llSee.setVisibility(GONE);
            holder.tvApplyTime.setVisibility(GONE);
            holder.tvPassTime.setVisibility(View.VISIBLE);
            holder.tvApplyTime1.setVisibility(GONE);
            holder.tvPassTime.setText("通知领取佣金时间:" + updatetime);
            holder.llInfo.setBackgroundResource(R.drawable.sharpe_no_white_gray);
            holder.llRecommendPeople.setBackgroundResource(
                    R.drawable.sharpe_no_white_gray);
            if (TextUtils.isEmpty(list.get(position).remark)) {
                holder.tvRemark1.setVisibility(GONE);
                holder.tvRemark.setVisibility(GONE);
            } else {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark1.setVisibility(GONE);
            }
            holder.llFinish.setVisibility(GONE);
            holder.llGetmoney.setBackgroundResource(
                    R.drawable.sharpe_bottom_rl_white_gray);
        } else if (list.get(position).status == 4) {
            holder.llGetmoney.setVisibility(View.VISIBLE);
            holder.tvgetinfo.setVisibility(View.VISIBLE);
            holder.llSee.setVisibility(GONE);
            holder.tvApplyTime.setVisibility(GONE);
            holder.tvApplyTime1.setVisibility(View.VISIBLE);
            holder.tvPassTime.setVisibility(View.VISIBLE);
            holder.tvPassTime.setText("佣金审核通过时间:" + updatetime);
            holder.llInfo.setBackgroundResource(R.drawable.sharpe_no_white_gray);
            holder.llRecommendPeople.setBackgroundResource(
                    R.drawable.sharpe_no_white_gray);
            if (TextUtils.isEmpty(list.get(position).remark)) {
                holder.tvRemark.setVisibility(GONE);
                holder.tvRemark1.setVisibility(GONE);
            } else {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark1.setVisibility(GONE);
            }
            holder.llFinish.setVisibility(GONE);
            holder.llGetmoney.setBackgroundResource(
                    R.drawable.sharpe_bottom_rl_white_gray);
        } else if (list.get(position).status == 5) {
            holder.llFinish.setVisibility(View.VISIBLE);
            // For example, applytime 1700 takes this branch with the approval label; applytime 0
            // takes the else branch with the announcement label.
            if (list.get(position).applytime > 0) {
                holder.llGetmoney.setVisibility(View.VISIBLE);
                holder.tvgetinfo.setVisibility(View.VISIBLE);
                holder.llSee.setVisibility(GONE);
                holder.tvApplyTime.setVisibility(GONE);
                holder.tvApplyTime1.setVisibility(View.VISIBLE);
                holder.tvPassTime.setVisibility(View.VISIBLE);
                holder.tvPassTime.setText("佣金审核通过时间:" + updatetime);
                holder.llInfo.setBackgroundResource(
                        R.drawable.sharpe_no_white_gray);
                holder.llRecommendPeople.setBackgroundResource(
                        R.drawable.sharpe_no_white_gray);
                if (TextUtils.isEmpty(list.get(position).remark)) {
                    holder.tvRemark.setVisibility(GONE);
                    holder.tvRemark1.setVisibility(GONE);
                } else {
                    holder.tvRemark.setVisibility(View.VISIBLE);
                    holder.tvRemark1.setVisibility(GONE);
                }
            } else {
                holder.llGetmoney.setVisibility(View.VISIBLE);
                holder.tvgetinfo.setVisibility(View.VISIBLE);
                holder.llSee.setVisibility(GONE);
                holder.tvApplyTime.setVisibility(GONE);
                holder.tvPassTime.setVisibility(View.VISIBLE);
                holder.tvApplyTime1.setVisibility(GONE);
                holder.tvPassTime.setText("通知领取佣金时间:" + updatetime);
                holder.llInfo.setBackgroundResource(
                        R.drawable.sharpe_no_white_gray);
                holder.llRecommendPeople.setBackgroundResource(
                        R.drawable.sharpe_no_white_gray);
                if (TextUtils.isEmpty(list.get(position).remark)) {
                    holder.tvRemark1.setVisibility(GONE);
                    holder.tvRemark.setVisibility(GONE);
                } else {
                    holder.tvRemark.setVisibility(GONE);
                    holder.tvRemark1.setVisibility(View.VISIBLE);
                }
            }
            // Applied after both status 5 sub-cases, so the money block gets the same bottom
            // background either way.
            holder.llGetmoney.setBackgroundResource(
                    R.drawable.sharpe_bottom_rl_white_gray);
        }
        // A fresh listener is created on every bind and captures that bind's position. If items
        // move without a rebind, the position reported can differ from the item's current place.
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
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onShare(position);
            }
        });
        holder.tvBookingTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onTel(position);
            }
        });
    }

    /**
     * Reads the list passed to the constructor, so that list must not be null.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Multiplies the seconds value by 1000, because Date expects milliseconds, and formats it in
     * the device's default time zone as year.month.day hour:minute. Inputs larger than
     * Long.MAX_VALUE / 1000 overflow when multiplied. A new formatter is made on each call, so no
     * SimpleDateFormat instance is shared between callers.
     */
    public static String timestampToDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        // Boxing and unboxing here leaves the value unchanged.
        long timestamp = Long.valueOf(time);
        String date = simpleDateFormat.format(new java.util.Date(timestamp * 1000));
        return date;
    }

    /**
     * Every callback receives the adapter position captured when the card was last bound.
     */
    public interface OnItemClickLitener {
        void onTel(int position);

        void onShare(int position);

        void onSee(int position);

        void onNoticeGetmoney(int position);
    }

    /**
     * Replaces any earlier listener; the click handlers read this field at tap time.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Looks up each view once when the holder is created, so binding does no repeated searches. If
     * an id is absent from item_new_booking_room, findViewById returns null and the first bind
     * that touches that field throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvChannelName;
        private TextView tvChannelTel;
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
        private TextView tvQdName;
        private TextView tvCreateTime;
        private LinearLayout llSeeDetails;
        private ImageView ivHasContact;
        private LinearLayout llFinish;
        private TextView tvFinishTime;
        private TextView tvEndRemark;


        public ViewHolder(View itemView) {
            super(itemView);
            tvChannelName = itemView.findViewById(R.id.tv_channel_name);
            tvChannelTel = itemView.findViewById(R.id.tv_channel_tel);
            tvRoomNum = itemView.findViewById(R.id.tv_room_num);
            tvBookingName = itemView.findViewById(R.id.tv_booking_name);
            tvBookingTel = itemView.findViewById(R.id.tv_booking_tel);
            tvRecommendName = itemView.findViewById(R.id.tv_recommend_name);
            tvRecommendTel = itemView.findViewById(R.id.tv_recommend_tel);
            llGetmoney = itemView.findViewById(R.id.ll_getmoney);
            tvgetinfo = itemView.findViewById(R.id.tv_getinfo);
            tvNoticeGetmoney = itemView.findViewById(R.id.tv_notice_getmoney);
            llSee = itemView.findViewById(R.id.ll_see);
            tvApplyInfo = itemView.findViewById(R.id.tv_apply_info);
            tvSee = itemView.findViewById(R.id.tv_see);
            tvApplyTime = itemView.findViewById(R.id.tv_apply_time);
            tvApplyTime1 = itemView.findViewById(R.id.tv_apply_time_1);
            tvPassTime = itemView.findViewById(R.id.tv_pass_time);
            tvShare = itemView.findViewById(R.id.tv_share);
            ivShare = itemView.findViewById(R.id.iv_share);
            llInfo = itemView.findViewById(R.id.ll_info);
            llRecommendPeople = itemView.findViewById(R.id.ll_recommend_people);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            tvRemark1 = itemView.findViewById(R.id.tv_remark1);
            tvQdName = itemView.findViewById(R.id.tv_qd_name);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            llSeeDetails = itemView.findViewById(R.id.ll_see_details);
            ivHasContact = itemView.findViewById(R.id.iv_has_contact);
            llFinish = itemView.findViewById(R.id.ll_finish);
            tvFinishTime = itemView.findViewById(R.id.tv_finish_time);
            tvEndRemark = itemView.findViewById(R.id.tv_end_remark);


        }

    }
}
