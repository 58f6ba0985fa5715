/*
 * Binds a list of BigMoneyOrderData records into RecyclerView cards, one card per booking, each
 * built from item_project_progress and showing the buyer, the project contact, the remark and
 * several times. onBindViewHolder formats each record's second-based timestamps through
 * timestampToDate. It then uses the record's status, 1 to 5, to decide which views the card shows,
 * so each card shows only the fields of its stage. Taps on the apply-money and has-got-money views
 * are forwarded with the row position to the OnItemClickLitener given to setOnItemClickLitener.
 * That listener has to be set before any of these views is tapped.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

public class ProjectProgessAdapter extends RecyclerView.Adapter<ProjectProgessAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, so getItemCount and binding
     * read that same list. Changes to it appear only after the caller notifies the adapter.
     */
    private List<BigMoneyOrderData> list = new ArrayList<>();
    private Context context;
    private int from;
    SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    private LayoutInflater mLayoutInflater;

    public ProjectProgessAdapter(Context context , int from , List<BigMoneyOrderData> list) {
        // The inflater is built once from the context and reused by onCreateViewHolder for every
        // card.
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        this.list = list;
    }

    @Override
    public ProjectProgessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself. The parent is still
        // passed so the layout root's parameters are resolved against it.
        return new ProjectProgessAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_project_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(ProjectProgessAdapter.ViewHolder holder, final int position) {
        // Every time field is formatted even when the status below hides its view, so each value
        // passes through timestampToDate on every bind.
        String applyTime = timestampToDate(list.get(position).applytime);
        String passTime = timestampToDate(list.get(position).updatetime);
        // The heading carries the 1-based position, so position 0 is labelled as entry 1.
        holder.tvNum.setText("预约看房信息"+(position+1));
        holder.tvBuyName.setText("姓名："+list.get(position).buy_name);
        holder.tvBuyTel.setText("手机号："+list.get(position).buy_tel);
        holder.tvApplyInfo.setText(list.get(position).cooperation_remark);
        holder.tvChargeName.setText("奖励领取项目对接人："+list.get(position).joint_name);
        holder.tvChargeTel.setText("项目对接人电话："+list.get(position).joint_tel);
        holder.tvApplyTime.setText("申请奖励金时间:"+applyTime);
        holder.tvPassTime.setText("通知领取奖励金时间:"+passTime);

        String createtime = timestampToDate(list.get(position).createtime);
        String finishTime = timestampToDate(list.get(position).agreetime);
        holder.tvFinishTime.setText("确认领取奖励金时间:" + finishTime);
        holder.tvCreateTime.setText("预约看房人提交时间："+createtime);
        holder.tvRemark.setText("备注："+list.get(position).remark);

        // Holders are recycled, so each branch sets the visibility of the views it handles on
        // every bind. Status 1 shows only the apply-money button and hides the contact, time,
        // remark and has-got views. A status outside 1 to 5 enters no branch, so that card keeps
        // the visibility and colour left by the record last bound to the holder.
        if (list.get(position).status == 1){
            holder.tvApplyMoney.setVisibility(View.VISIBLE);
            holder.tvApplyInfo.setVisibility(View.GONE);
            holder.tvChargeName.setVisibility(View.GONE);
            holder.tvChargeTel.setVisibility(View.GONE);
            holder.tvApplyTime.setVisibility(View.GONE);
            holder.tvPassTime.setVisibility(View.GONE);
            holder.tvRemark.setVisibility(View.GONE);
            holder.ivHasGetmoney.setVisibility(View.GONE);
            holder.llHasGetmoney.setVisibility(View.GONE);
            holder.vLineb.setVisibility(View.GONE);
            holder.tvFinishTime.setVisibility(View.GONE);
            holder.tvApplyInfo.setTextColor(context.getResources().getColor(R.color.yancy_deeporange650));
        }else if (list.get(position).status == 2){
            holder.tvApplyMoney.setVisibility(View.GONE);
            holder.tvApplyInfo.setVisibility(View.VISIBLE);
            holder.tvChargeName.setVisibility(View.GONE);
            holder.tvChargeTel.setVisibility(View.GONE);
            holder.tvApplyTime.setVisibility(View.VISIBLE);
            holder.tvPassTime.setVisibility(View.GONE);
            if (TextUtils.isEmpty(list.get(position).remark)){
                holder.tvRemark.setVisibility(View.GONE);
            }else {
                holder.tvRemark.setVisibility(View.VISIBLE);
            }
            holder.ivHasGetmoney.setVisibility(View.GONE);
            holder.llHasGetmoney.setVisibility(View.GONE);
            holder.vLineb.setVisibility(View.GONE);
            holder.tvFinishTime.setVisibility(View.GONE);
            holder.tvApplyInfo.setTextColor(context.getResources().getColor(R.color.yancy_deeporange650));
        }else if (list.get(position).status == 3){
            holder.tvApplyMoney.setVisibility(View.GONE);
            holder.tvApplyInfo.setVisibility(View.VISIBLE);
            holder.tvChargeName.setVisibility(View.VISIBLE);
            holder.tvChargeTel.setVisibility(View.VISIBLE);
            holder.tvApplyTime.setVisibility(View.GONE);
            holder.tvPassTime.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(list.get(position).remark)){
                holder.tvRemark.setVisibility(View.GONE);
            }else {
                holder.tvRemark.setVisibility(View.VISIBLE);
            }
            holder.ivHasGetmoney.setVisibility(View.GONE);
            holder.llHasGetmoney.setVisibility(View.VISIBLE);
            holder.vLineb.setVisibility(View.VISIBLE);
            holder.tvFinishTime.setVisibility(View.GONE);
            holder.tvApplyInfo.setTextColor(context.getResources().getColor(R.color.yancy_deeporange650));
        }else if (list.get(position).status == 4){
            holder.tvApplyMoney.setVisibility(View.GONE);
            holder.tvApplyInfo.setVisibility(View.VISIBLE);
            holder.tvChargeName.setVisibility(View.VISIBLE);
            holder.tvChargeTel.setVisibility(View.VISIBLE);
            holder.tvApplyTime.setVisibility(View.VISIBLE);
            holder.tvPassTime.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(list.get(position).remark)){
                holder.tvRemark.setVisibility(View.GONE);
            }else {
                holder.tvRemark.setVisibility(View.VISIBLE);
            }
            holder.ivHasGetmoney.setVisibility(View.GONE);
            holder.llHasGetmoney.setVisibility(View.VISIBLE);
            holder.vLineb.setVisibility(View.VISIBLE);
            holder.tvFinishTime.setVisibility(View.GONE);
            holder.tvApplyInfo.setTextColor(context.getResources().getColor(R.color.yancy_deeporange650));
        }else if (list.get(position).status == 5){
            holder.ivHasGetmoney.setVisibility(View.VISIBLE);
            holder.vLineb.setVisibility(View.GONE);
            holder.llHasGetmoney.setVisibility(View.GONE);
            holder.tvApplyInfo.setVisibility(View.VISIBLE);
            holder.tvApplyMoney.setVisibility(View.GONE);
            holder.tvApplyTime.setVisibility(View.VISIBLE);
            // Only this branch sets the creation-time view. In statuses 1 to 4 it keeps the
            // visibility from the layout or from an earlier bind of the holder.
            holder.tvCreateTime.setVisibility(View.VISIBLE);
            holder.tvChargeName.setVisibility(View.VISIBLE);
            holder.tvChargeTel.setVisibility(View.VISIBLE);
            holder.tvPassTime.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(list.get(position).remark)){
                holder.tvRemark.setVisibility(View.GONE);
            }else {
                holder.tvRemark.setVisibility(View.VISIBLE);
            }
            holder.tvFinishTime.setVisibility(View.VISIBLE);
            holder.tvApplyInfo.setTextColor(context.getResources().getColor(R.color.textcolor));
        }
        // Listeners are replaced on every bind and capture this bind's position. A tap therefore
        // reports the index the card had when it was last bound.
        holder.tvApplyMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onApplyMoney(position);
            }
        });

        // This reports the same captured position to onHasGetmoney. The listener sits on the text
        // view, not on the surrounding has-got row.
        holder.tvHasGetmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOnItemClickLitener.onHasGetmoney(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 把时间戳转化为时间
     */
    public static String timestampToDate(long time) {
        // The input is seconds since the epoch and is multiplied by 1000 to get Date's
        // milliseconds. It is formatted in the device's default time zone, so 86400 becomes
        // 86400000 ms, which reads 1970.01.02 00:00 in UTC. A new formatter is built on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Long timeLong = Long.valueOf(time);
        String d = simpleDateFormat.format(new Date(timeLong * 1000));
        return d;
    }


    /**
     * Each row view is looked up once, when the holder is created, so binding only sets text,
     * colour and visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNum, tvBuyName, tvBuyTel, tvApplyMoney, tvApplyInfo, tvChargeName, tvChargeTel, tvApplyTime, tvPassTime, tvFinishTime, tvCreateTime, tvHasGetmoney ,tvRemark;
        private LinearLayout llInfo;

        private ImageView ivHasGetmoney;
        private LinearLayout llHasGetmoney;
        private View vLineb;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvBuyName = (TextView) itemView.findViewById(R.id.tv_buy_name);
            tvBuyTel = (TextView) itemView.findViewById(R.id.tv_buy_tel);
            tvApplyMoney = (TextView) itemView.findViewById(R.id.tv_apply_money);
            tvApplyInfo = (TextView) itemView.findViewById(R.id.tv_apply_info);
            tvChargeName = (TextView) itemView.findViewById(R.id.tv_charge_name);
            tvChargeTel = (TextView) itemView.findViewById(R.id.tv_charge_tel);
            tvApplyTime = (TextView) itemView.findViewById(R.id.tv_apply_time);
            tvPassTime = (TextView) itemView.findViewById(R.id.tv_pass_time);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
            tvCreateTime = (TextView) itemView.findViewById(R.id.tv_create_time);
            llHasGetmoney = (LinearLayout) itemView.findViewById(R.id.ll_has_getmoney);
            ivHasGetmoney = (ImageView) itemView.findViewById(R.id.iv_has_getmoney);
            tvFinishTime = (TextView) itemView.findViewById(R.id.tv_finish_time);
            llInfo = (LinearLayout) itemView.findViewById(R.id.ll_info);
            tvHasGetmoney = (TextView) itemView.findViewById(R.id.tv_has_getmoney);
            vLineb = (View)itemView.findViewById(R.id.v_lineb);
        }
    }

    //自定义recyclerview点击事件
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Both callbacks receive the position captured at bind time. The adapter does not change the
     * list or the status after a tap, so any update and the notify call come from the implementer.
     */
    public interface OnItemClickLitener {
        void onApplyMoney(int position);

        void onHasGetmoney(int position);

    }

    /**
     * Holds one listener, and a later call replaces the earlier one.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
