/*
 * Renders a mixed order list in a RecyclerView. Each row inflates one layout holding seven order
 * sections, and onBindViewHolder shows the one that matches ordertype: 6 recommend, 1 laundry, 2
 * water, 3 cleaning, 4 education, 5 polyhui, 7 house service. Any other value hides all seven.
 * Within the section, status picks the label and the visible buttons. Every button then gets a
 * listener that reports the bind-time position to OnItemClickLitener, or the view, position and
 * item to an education action listener. leftTimeMap carries cleaning countdowns across binds so
 * that a reused view's old MyCount is cancelled first.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.AllNewOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.MyCount;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A single view type serves every order kind, so each holder carries the views of all sections and
 * a bind decides what is visible. Rows are reused, so a branch must set the text and visibility it
 * relies on. Otherwise a view keeps whatever the previous bind of that holder left.
 */
public class AllNewOrderAdapter extends RecyclerView.Adapter<AllNewOrderAdapter.ViewHolder> {

    /**
     * Parsed once when the class loads. The education action buttons use these two colours: the
     * highlight for the pay action and the mute colour for the grey actions.
     */
    private static final int colorHighLight = Color.parseColor("#ff6633");
    private static final int colorMute = Color.parseColor("#666666");

    /**
     * Built from the constructor's context and used only by onCreateViewHolder to inflate rows.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * Receives almost every button callback. Most handlers call it without a null check, so
     * setOnItemClickLitener must run before a row can be tapped.
     */
    private OnItemClickLitener mOnItemClickLitener;
    //新订单
    private List<AllNewOrderData> list = new ArrayList<>();
    /**
     * Used for Glide loads, resource colours and strings, and for the TextViews added to the
     * laundry classify row.
     */
    private Context context;
    /**
     * Chooses the status label for recommend orders with status 4. The value 1 shows one red
     * label, 2 shows a blue one, and any other value leaves the label as it was.
     */
    private int from;
    /**
     * A minute-precision formatter with the same pattern that timestampToDate builds on each call.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");  //设置日期格式
    /**
     * Keyed by a holder's countdown TextView, with the MyCount last started on it as the value.
     * Holders are reused, so before a new counter starts on a view, the old one found here is
     * cancelled and replaced. This map tracks at most one counter per view.
     */
    private Map<TextView, Object> leftTimeMap = new HashMap<>();


    /**
     * The adapter keeps the caller's list object rather than a copy, so later edits by the caller
     * appear after a notify call. A null list makes getItemCount throw.
     */
    public AllNewOrderAdapter(Context context, int from, List<AllNewOrderData> list) {
        super();
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever its order kind. attachToRoot is false because
        // RecyclerView adds the view to the parent itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_all_order_user, parent, false));

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Kept final so the delete and education action handlers, which run after the bind, can
        // read the order's type and pass the whole item on.
        final AllNewOrderData item = (AllNewOrderData) getItem(position);

        // The first steps show the recommend section and hide the other six. A reused row may have
        // shown any of them before.
        if (list.get(position).ordertype == 6) {//推荐，维修，美缝服务
            holder.llRecommendOrder.setVisibility(View.VISIBLE);
            holder.llWashclothesOrder.setVisibility(View.GONE);
            holder.llCleanOrder.setVisibility(View.GONE);
            holder.llWaterOrder.setVisibility(View.GONE);
            holder.flEducationOrder.setVisibility(View.GONE);
            holder.llPolyhuiOrder.setVisibility(View.GONE);
            holder.llHouseServiceOrder.setVisibility(View.GONE);

            holder.tvWorkerName.setText(list.get(position).s_name);
            holder.tvServiceTime.setText(list.get(position).service_time);
            holder.tvMoney.setText("已支付预约金：" + list.get(position).money + "元");
            Glide.with(context).load(list.get(position).spic).into(holder.ivWorkerHead);
            // mtype is compared as a string code against a fixed table. For example "203" sets the
            // air-conditioner repair label, and a code missing from the table, such as "999",
            // falls through to the default recommend label. Calling equals on mtype needs a
            // non-null value.
            if (list.get(position).mtype.equals("101")) {
                holder.tvTypeRecommend.setText("保姆服务");
            } else if (list.get(position).mtype.equals("103")) {
                holder.tvTypeRecommend.setText("钟点工服务");
            } else if (list.get(position).mtype.equals("104")) {
                holder.tvTypeRecommend.setText("保洁服务");
            } else if (list.get(position).mtype.equals("106")) {
                holder.tvTypeRecommend.setText("皮具保养");
            } else if (list.get(position).mtype.equals("107")) {
                holder.tvTypeRecommend.setText("缝补服务");
            } else if (list.get(position).mtype.equals("108")) {
                holder.tvTypeRecommend.setText("开锁服务");
            } else if (list.get(position).mtype.equals("109")) {
                holder.tvTypeRecommend.setText("家电清洗");
            } else if (list.get(position).mtype.equals("110")) {
                holder.tvTypeRecommend.setText("搬运服务");
            } else if (list.get(position).mtype.equals("201")) {
                holder.tvTypeRecommend.setText("电视维修");
            } else if (list.get(position).mtype.equals("202")) {
                holder.tvTypeRecommend.setText("洗衣机维修");
            } else if (list.get(position).mtype.equals("203")) {
                holder.tvTypeRecommend.setText("空调维修");
            } else if (list.get(position).mtype.equals("204")) {
                holder.tvTypeRecommend.setText("冰箱维修");
            } else if (list.get(position).mtype.equals("205")) {
                holder.tvTypeRecommend.setText("热水器维修");
            } else if (list.get(position).mtype.equals("206")) {
                holder.tvTypeRecommend.setText("油烟机维系");
            } else if (list.get(position).mtype.equals("207")) {
                holder.tvTypeRecommend.setText("微波炉维修");
            } else if (list.get(position).mtype.equals("208")) {
                holder.tvTypeRecommend.setText("电脑维修");
            } else if (list.get(position).mtype.equals("209")) {
                holder.tvTypeRecommend.setText("手机维修");
            } else if (list.get(position).mtype.equals("210")) {
                holder.tvTypeRecommend.setText("小家电维修");
            } else if (list.get(position).mtype.equals("211")) {
                holder.tvTypeRecommend.setText("电动车维修");
            }else if(list.get(position).mtype.equals("212")){
                holder.tvTypeRecommend.setText("太阳能维修");
            }else if(list.get(position).mtype.equals("213")){
                holder.tvTypeRecommend.setText("燃气灶维修");
            }else if(list.get(position).mtype.equals("214")){
                holder.tvTypeRecommend.setText("橱柜家具维修");
            }
            else if(list.get(position).mtype.equals("215")){
                holder.tvTypeRecommend.setText("水电工维修");
            }
            else if (list.get(position).mtype.equals("301")) {
                holder.tvTypeRecommend.setText("房屋防水");
            } else if (list.get(position).mtype.equals("302")) {
                holder.tvTypeRecommend.setText("疏通");
            } else if (list.get(position).mtype.equals("303")) {
                holder.tvTypeRecommend.setText("瓷砖美缝");
            } else if (list.get(position).mtype.equals("304")) {
                holder.tvTypeRecommend.setText("门窗制作");
            } else if (list.get(position).mtype.equals("305")) {
                holder.tvTypeRecommend.setText("晾衣架");
            } else if (list.get(position).mtype.equals("306")) {
                holder.tvTypeRecommend.setText("雨棚");
            } else if (list.get(position).mtype.equals("307")) {
                holder.tvTypeRecommend.setText("打孔");
            } else if (list.get(position).mtype.equals("308")) {
                holder.tvTypeRecommend.setText("打孔");
            } else if (list.get(position).mtype.equals("309")) {
                holder.tvTypeRecommend.setText("马桶维修");
            } else if (list.get(position).mtype.equals("502")) {
                holder.tvTypeRecommend.setText("窗帘布艺");
            } else if (list.get(position).mtype.equals("503")) {
                holder.tvTypeRecommend.setText("玻璃贴膜");
            }else {//默认无
                holder.tvTypeRecommend.setText("推荐订单");
            }


            // The shop_name string resource is used as a format pattern, and s_name fills its
            // placeholder.
            holder.tvOrderCode.setText(String.format(context.getResources().getString(R.string.shop_name), list.get(position).s_name));

            // Statuses -1 and -2 both count as cancelled. Only delete and refund progress stay
            // visible, and the service time loses its background.
            if (list.get(position).status == -1 || list.get(position).status == -2) {//取消
                holder.tvStatus.setText("已取消");
                holder.tvContactShop.setVisibility(View.GONE);
                holder.tvQrcode.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRule.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvKnowReason.setVisibility(View.GONE);
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvAppendEvaluation.setVisibility(View.GONE);
                holder.tvKnowComment.setVisibility(View.GONE);
                holder.tvServiceTime.setBackground(null);
                holder.tvRefundProcess.setVisibility(View.VISIBLE);
            } else if (list.get(position).status == 2) {//待接单
                holder.tvStatus.setText("待接单");
                holder.tvContactShop.setVisibility(View.VISIBLE);
                holder.tvQrcode.setVisibility(View.VISIBLE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvRule.setVisibility(View.VISIBLE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvKnowReason.setVisibility(View.GONE);
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvAppendEvaluation.setVisibility(View.GONE);
                holder.tvKnowComment.setVisibility(View.GONE);
                holder.tvRefundProcess.setVisibility(View.GONE);
            } else if (list.get(position).status == 3) {//已接单
                holder.tvStatus.setText("已接单");
                holder.tvContactShop.setVisibility(View.VISIBLE);
                holder.tvQrcode.setVisibility(View.VISIBLE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvRule.setVisibility(View.VISIBLE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvKnowReason.setVisibility(View.GONE);
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvAppendEvaluation.setVisibility(View.GONE);
                holder.tvKnowComment.setVisibility(View.GONE);
                holder.tvRefundProcess.setVisibility(View.GONE);
            } else if (list.get(position).status == 4) {//待上门
                holder.tvContactShop.setVisibility(View.VISIBLE);
                holder.tvQrcode.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRule.setVisibility(View.GONE);
                holder.tvKnowReason.setVisibility(View.VISIBLE);
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvAppendEvaluation.setVisibility(View.GONE);
                holder.tvKnowComment.setVisibility(View.GONE);
                holder.tvRefundProcess.setVisibility(View.GONE);
                if (from == 1) {//拒接中
                    holder.tvStatus.setText("拒接单");
                    holder.tvStatus.setTextColor(Color.RED);
                    holder.tvServiceTime.setTextColor(context.getResources().getColor(R.color.textcolor));
                    holder.tvServiceTime.setBackground(null);
                    holder.tvDelete.setVisibility(View.GONE);
                } else if (from == 2) {//已拒接
                    holder.tvStatus.setText("已拒接");
                    holder.tvStatus.setTextColor(Color.parseColor("#2b6dad"));
                    holder.tvDelete.setVisibility(View.VISIBLE);
                    holder.tvServiceTime.setBackground(null);
                    holder.tvDelete.setVisibility(View.GONE);
                }

            } else if (list.get(position).status == 8) {//待评价
                holder.tvStatus.setText("待评价");
                holder.tvContactShop.setVisibility(View.VISIBLE);
                holder.tvQrcode.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRule.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvKnowReason.setVisibility(View.GONE);
                holder.tvEvaluate.setVisibility(View.VISIBLE);
                holder.tvAppendEvaluation.setVisibility(View.GONE);
                holder.tvKnowComment.setVisibility(View.GONE);
                holder.tvServiceTime.setBackground(null);
                holder.tvRefundProcess.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
            } else if (list.get(position).status == 9) {//已评价
                holder.tvStatus.setText("已评价");
                holder.tvContactShop.setVisibility(View.VISIBLE);
                holder.tvQrcode.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRule.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvKnowReason.setVisibility(View.GONE);
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvAppendEvaluation.setVisibility(View.VISIBLE);
                holder.tvKnowComment.setVisibility(View.GONE);
                holder.tvServiceTime.setBackground(null);
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvRefundProcess.setVisibility(View.GONE);
            } else if (list.get(position).status == 10) {//已追加评价
                holder.tvStatus.setText("已追加评价");
                holder.tvContactShop.setVisibility(View.VISIBLE);
                holder.tvQrcode.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRule.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvKnowReason.setVisibility(View.GONE);
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvAppendEvaluation.setVisibility(View.GONE);
                holder.tvKnowComment.setVisibility(View.VISIBLE);
                holder.tvServiceTime.setBackground(null);
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvRefundProcess.setVisibility(View.GONE);
            } else {
                holder.tvStatus.setText("未知");
            }

        } else if (list.get(position).ordertype == 1) {//洗衣，洗鞋，等正品订单
            holder.llWashclothesOrder.setVisibility(View.VISIBLE);
            holder.llRecommendOrder.setVisibility(View.GONE);
            holder.llWaterOrder.setVisibility(View.GONE);
            holder.llCleanOrder.setVisibility(View.GONE);
            holder.flEducationOrder.setVisibility(View.GONE);
            holder.llPolyhuiOrder.setVisibility(View.GONE);
            holder.llHouseServiceOrder.setVisibility(View.GONE);

            // 格式化下单时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // createtime and updatetime are seconds, so they are multiplied by 1000 before
            // building a Date. For example createtime 60 becomes 60000 ms. The string round trip
            // through parseLong returns that same long. The result is formatted in the device's
            // default time zone.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(this.list.get(position).createtime * 1000L))));
            String updateTime = sdf.format(new Date(Long.parseLong(String.valueOf(this.list.get(position).updatetime * 1000L))));
            holder.tv_create_time.setText("下单时间: " + createTime);
            holder.tv_shopname.setText("店铺名称: " + this.list.get(position).shopname);
            holder.tvShopnameWash.setText("商家:" + this.list.get(position).shopname);

            // type picks the pickup and delivery mode: 3 collection point, 2 merchant pickup at
            // the door, and anything else means the user brings the clothes to the shop. The same
            // three-way test returns in most status cases below.
            if (list.get(position).type == 3) {
                holder.tv_colloctiontype.setText("取送衣物方式:代收点取送");
            } else if (list.get(position).type == 2) {
                holder.tv_colloctiontype.setText("取送衣物方式:商家上门取送");
            } else {
                holder.tv_colloctiontype.setText("取送衣物方式:用户到店取送");
            }
            // 衣服分类
            holder.ll_classify.removeAllViews();
            // The classify row was emptied just above, so a reused holder does not pile up lines
            // from earlier binds. The loop adds one TextView per clothes entry and adds up its
            // counts. An empty list gives no lines and totals of 0. For example, entries with
            // counts 3 and 2 and urgent counts 1 and 0 show a total of 5 and an urgent count of 1.
            int wholecount = 0, urgentcount = 0;
            for (int i = 0; i < list.get(position).washclothesClothesInfo.size(); i++) {
                TextView tv = new TextView(context);
                tv.setText("衣物品类: " + list.get(position).washclothesClothesInfo.get(i).getClassify_name().toString() + "·"
                        + list.get(position).washclothesClothesInfo.get(i).getChild_name());

                tv.setTextSize(16f);
                tv.setTextColor(context.getResources().getColor(R.color.textname_comment));
                holder.ll_classify.addView(tv);
                wholecount += list.get(position).washclothesClothesInfo.get(i).getClassify_count();
                urgentcount += list.get(position).washclothesClothesInfo.get(i).getUrgent_count();
            }

            holder.tv_whole_count.setText("共计:" + wholecount + "件");
            // Both branches print the urgent count. A zero count prints the 0 form.
            if (urgentcount != 0) {
                holder.tv_urgent_count.setText("加急:" + urgentcount + "件");
            } else {
                holder.tv_urgent_count.setText("加急:0件");
            }

            holder.tv_paymoney.setText(list.get(position).money + "元");
            // The evaluation button is hidden before the status switch. The switch cases also hide
            // it, so a laundry row shows it for no status.
            holder.tv_pingjia.setVisibility(View.GONE);
            // Laundry status drives the payment label, the notice line, the accept-status line and
            // the action buttons. Only 0 to 5, 7 to 17, 19 and 21 to 23 have cases. Any other
            // status changes none of these views.
            switch (list.get(position).status) {
                // Statuses 0 and 1 are both unpaid. Only cancel, progress and pay are shown.
                case 0:
                    holder.tvStatusWash.setText("待支付");
                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.VISIBLE);
                    holder.tv_bucong.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.VISIBLE);
                    holder.ll_saoma.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.tvStatusWash.setText("待支付");
                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.VISIBLE);
                    holder.tv_bucong.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.VISIBLE);
                    holder.ll_saoma.setVisibility(View.GONE);
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // Paid but not yet accepted. The accept-status line shows the not-accepted text in
                // the register colour, and only the progress button remains.
                case 2:
                    holder.tvStatusWash.setText("支付成功");
                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);
                    holder.tv_receive_status.setText("未接单");
                    holder.tv_receive_status.setTextColor(context.getResources().getColor(R.color.bg_register_normal));
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    holder.tv_bucong.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    holder.ll_saoma.setVisibility(View.GONE);
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // Accepted after payment. The accept-status text colour is reset to the hint
                // colour, because status 2 and 23 set a different one on the same view.
                case 3:
                    holder.tvStatusWash.setText("支付成功");
                    holder.tv_broadcast.setVisibility(View.VISIBLE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);

                    holder.tv_receive_status.setTextColor(context.getResources().getColor(R.color.bg_hint));
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    // instruction above 0 means there is a supplementary note, so the supplement
                    // button appears. Cases 3 to 10 also hide it when there is no note.
                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    // Type 3 shows the scan row and asks the user to drop the clothes at the
                    // collection point. Type 2 shows a notice to arrange a pickup time. Other
                    // types show only the accepted text.
                    holder.tv_topay.setVisibility(View.GONE);

                    // 判断订单的送衣类型
                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                        holder.tv_receive_status.setText("已接单,请将衣物放代收点,记得扫二维码码哦");
                    } else if (list.get(position).type == 2) {
                        holder.tv_receive_status.setText("已接单");
                        holder.tv_broadcast.setText("通知:请与商家约定好上门收取衣物时间");
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.ll_saoma.setVisibility(View.GONE);
                    } else {
                        holder.tv_receive_status.setText("已接单");
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                    }

                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // Status 4 shows the not-accepted text and also hides the progress button. It is
                // the only paid laundry state here that hides progress.
                case 4:
                    holder.tvStatusWash.setText("支付成功");
                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);
                    holder.tv_receive_status.setText("未接单");
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.GONE);
                    holder.tv_topay.setVisibility(View.GONE);
                    holder.ll_saoma.setVisibility(View.GONE);
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // Status 5 shows the accepted text and keeps the scan row only for
                // collection-point orders, type 3.
                case 5:
                    holder.tvStatusWash.setText("支付成功");
                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);

                    holder.tv_receive_status.setText("已接单");
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);

                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                    }
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // Cancelled laundry order. Only progress and delete are shown. Delete is the
                // tv_delete view, which also serves as the recommend section's delete button.
                case 7:
                    // 取消订单
                    holder.tvStatusWash.setText("订单取消");
                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    holder.tv_bucong.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    holder.ll_saoma.setVisibility(View.GONE);
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.VISIBLE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // Clothes received. Only merchant-pickup orders, type 2, get a notice saying the
                // shop has collected the clothes.
                case 8:
                    // 订单收到衣物
                    holder.tvStatusWash.setText("支付成功");
                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);

                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                    } else if (list.get(position).type == 2) {
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setText("通知:店家已上门取衣物");
                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                    }

                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // Washed. All three pickup modes get a notice, each telling the user where the
                // clothes go next.
                case 9:
                    // 订单已洗好
                    holder.tvStatusWash.setText("支付成功");
                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setText("通知:衣物已洗好,等待商家送往代收点!");
                    } else if (list.get(position).type == 2) {
                        holder.tv_broadcast.setText("通知:衣物已洗好,联系商家预约送衣时间!");
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.ll_saoma.setVisibility(View.GONE);

                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setText("通知:衣物已洗好,快到店里去取!");
                    }

                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);

                    break;
                // The merchant confirmed receipt. Collection-point orders keep the scan row, and
                // merchant-pickup orders ask the user to check the clothes.
                case 10:
                    // 店家确认收到衣物
                    holder.tvStatusWash.setText("支付成功");
                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);

                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                    } else if (list.get(position).type == 2) {

                        holder.tv_broadcast.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setText("衣物已收到，请尽快确认衣物完好");
                        holder.ll_saoma.setVisibility(View.GONE);

                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                    }

                    // The confirm button and its tip appear together. The tip says the fee reaches
                    // the merchant's account only after the user confirms. Statuses 10, 12 and 16
                    // show this pair.
                    holder.tv_ok.setVisibility(View.VISIBLE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.VISIBLE);
                    holder.tv_ok_tip.setText("只有确认了费用才能到商户帐上");
                    break;
                // Delivered by the merchant. From here to status 21, the supplement button is only
                // ever made visible; these cases never hide it when instruction is 0.
                case 11:
                    // 商家上门已送达
                    holder.tvStatusWash.setText("支付成功");
                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);

                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                    } else if (list.get(position).type == 2) {

                        holder.tv_broadcast.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.ll_saoma.setVisibility(View.GONE);

                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                    }
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // Completed. The user is asked to confirm, and a walk-in order, type 1 or other,
                // adds a notice that the clothes were taken.
                case 12:
                    //订单已完成
                    holder.tvStatusWash.setText("支付成功");
                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);

                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                    } else if (list.get(position).type == 2) {

                        holder.tv_broadcast.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.ll_saoma.setVisibility(View.GONE);

                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setText("您已将衣物拿走，请确认衣物完好");
                    }
                    holder.tv_ok.setVisibility(View.VISIBLE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.VISIBLE);
                    holder.tv_ok_tip.setText("只有确认了费用才能到商户帐上");
                    break;
                // The merchant has been told to collect the clothes. Only collection-point orders
                // get a notice line about it.
                case 13:
                    //已通知商家取衣物
                    holder.tvStatusWash.setText("支付成功");
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);

                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setText("通知:已通知商家来取衣物");
                    } else if (list.get(position).type == 2) {

                        holder.tv_broadcast.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.ll_saoma.setVisibility(View.GONE);

                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                    }
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);

                    break;
                // The merchant has taken the clothes. Collection-point orders get a matching
                // notice, and the scan row stays hidden.
                case 14:
                    //商家已取走衣物
                    holder.tvStatusWash.setText("支付成功");
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);

                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setText("通知:商家已取走衣物");
                    } else if (list.get(position).type == 2) {

                        holder.tv_broadcast.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.ll_saoma.setVisibility(View.GONE);

                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                    }
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);

                    break;
                // The clothes are at the collection point. Type 3 shows the scan row, relabelled
                // for picking up, together with a notice to collect soon.
                case 15:
                    //代收点取衣物
                    holder.tvStatusWash.setText("支付成功");
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);

                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setText("通知:衣物已送到代收点，请尽快到代收点拿取");
                        // The scan button's text is switched to the pickup wording. Cases 16, 17,
                        // 19 and 21 set the same text.
                        holder.tv_sao.setText("代收点取衣物");
                    } else if (list.get(position).type == 2) {

                        holder.tv_broadcast.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.ll_saoma.setVisibility(View.GONE);

                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                    }
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);

                    break;
                // Status 16 asks the user to confirm, like statuses 10 and 12, but hides the scan
                // row for every type.
                case 16:
                    holder.tvStatusWash.setText("支付成功");
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);

                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                        holder.tv_sao.setText("代收点取衣物");
                    } else if (list.get(position).type == 2) {

                        holder.tv_broadcast.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.ll_saoma.setVisibility(View.GONE);

                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                    }
                    holder.tv_ok.setVisibility(View.VISIBLE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.VISIBLE);
                    holder.tv_ok_tip.setText("只有确认了费用才能到商户帐上");
                    break;
                // Refund requested. The notice line shows that the merchant's reply is awaited,
                // and the scan row is hidden for every type.
                case 17:
                    //申请退款中
                    holder.tvStatusWash.setText("支付成功");
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);

                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_broadcast.setVisibility(View.VISIBLE);
                    holder.tv_broadcast.setText("申请退款中,等待商家回复");
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_sao.setText("代收点取衣物");
                    } else if (list.get(position).type == 2) {

                        holder.ll_saoma.setVisibility(View.GONE);
                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                    }
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // Refund succeeded. The notice line shows it, except for merchant-pickup orders,
                // whose notice is hidden again.
                case 19:
                    //退款成功
                    holder.tvStatusWash.setText("支付成功");
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);

                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_broadcast.setVisibility(View.VISIBLE);
                    holder.tv_broadcast.setText("申请退款成功");
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_sao.setText("代收点取衣物");
                    } else if (list.get(position).type == 2) {
                        holder.tv_broadcast.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                    }
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // The price-difference payment succeeded. The notice line reports it for every
                // type.
                case 21:
                    holder.tvStatusWash.setText("支付成功");
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);

                    if (list.get(position).instruction > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_broadcast.setVisibility(View.VISIBLE);
                    holder.tv_broadcast.setText("补差价支付成功");
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).type == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_sao.setText("代收点取衣物");
                    } else if (list.get(position).type == 2) {
                        holder.ll_saoma.setVisibility(View.GONE);
                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                    }
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // TextUtils.equals accepts null, so a null refund_success reaches the completed
                // label. Only the exact value "success" shows the refund-terminated label.
                case 22:
                    if (TextUtils.equals("success", list.get(position).refund_success)) {
                        if (!TextUtils.isEmpty(list.get(position).refund_success)) {
                            holder.tvStatusWash.setText("退款，订单终止");
                        } else {
                            holder.tvStatusWash.setText("订单完成");
                        }
                    } else {
                        holder.tvStatusWash.setText("订单完成");
                    }
                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);

                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);

                    holder.tv_bucong.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    holder.ll_saoma.setVisibility(View.GONE);
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // Refund failed. The result uses the accept-status line in the register colour
                // instead of the notice line.
                case 23:
                    holder.tvStatusWash.setText("支付成功");
                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);
                    holder.tv_receive_status.setText("退款失败");
                    holder.tv_receive_status.setTextColor(context.getResources().getColor(R.color.bg_register_normal));
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);

                    holder.tv_bucong.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    holder.ll_saoma.setVisibility(View.GONE);
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;

            }

        } else if (list.get(position).ordertype == 2) {//2，生活用水
            // Water orders read shop data from lifeWaterCarriage and product data from
            // lifeWaterCarriageInfo. Both must be non-null for this branch.
            holder.llWashclothesOrder.setVisibility(View.GONE);
            holder.llRecommendOrder.setVisibility(View.GONE);
            holder.llCleanOrder.setVisibility(View.GONE);
            holder.llWaterOrder.setVisibility(View.VISIBLE);
            holder.flEducationOrder.setVisibility(View.GONE);
            holder.llPolyhuiOrder.setVisibility(View.GONE);
            holder.llHouseServiceOrder.setVisibility(View.GONE);

            holder.tvShopnameWater.setText(list.get(position).lifeWaterCarriage.shopname);
            holder.tvProTitle.setText(list.get(position).lifeWaterCarriageInfo.name);
            // The sale price is shown when present, otherwise the list price. For example
            // sales_price "" with price "12" gives ¥12, and sales_price "9" gives ¥9.
            holder.tvProPrice.setText("¥" + (TextUtils.isEmpty(list.get(position).lifeWaterCarriageInfo.sales_price) ? list.get(position).lifeWaterCarriageInfo.price :
                    list.get(position).lifeWaterCarriageInfo.sales_price));
            // Scans the pictures for pictype "two". When several match, the last one wins. When
            // none match, photoUrl stays empty and that value is handed to Glide as it is.
            String photoUrl = "";
            for (int i = 0; i < list.get(position).lifeWaterCarriageInfo.pics.size(); i++) {
                if (TextUtils.equals("two", list.get(position).lifeWaterCarriageInfo.pics.get(i).getPictype())) {
                    photoUrl = list.get(position).lifeWaterCarriageInfo.pics.get(i).getUrl();
                }

            }
            holder.tvWholeCountWater.setText("共计" + list.get(position).count + "件");
            holder.tvAllMoney.setText(list.get(position).money + "元");
            // centerCrop fills the thumbnail. Glide's SOURCE strategy caches the original download
            // rather than the resized result.
            Glide.with(context).load(photoUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.imgPr);
            // Water statuses: 0 and 1 unpaid, 2 paid, 3 accepted, 22 done, 17 refund requested, 20
            // refunded and 7 cancelled. Any other status leaves the buttons unchanged.
            switch (list.get(position).status) {
                case 0:
                    holder.tvStatusWater.setText("待支付");
                    holder.tvCanncleWater.setVisibility(View.VISIBLE);
                    holder.tvContact.setVisibility(View.GONE);
                    holder.tvCakan.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.VISIBLE);
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvDeleteWater.setVisibility(View.GONE);
                    holder.tvComment.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.tvStatusWater.setText("待支付");
                    holder.tvCanncleWater.setVisibility(View.VISIBLE);
                    holder.tvContact.setVisibility(View.GONE);
                    holder.tvCakan.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.VISIBLE);
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvDeleteWater.setVisibility(View.GONE);
                    holder.tvComment.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.tvStatusWater.setText("已支付");
                    holder.tvCanncleWater.setVisibility(View.GONE);
                    holder.tvContact.setVisibility(View.VISIBLE);
                    holder.tvCakan.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.GONE);
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvDeleteWater.setVisibility(View.GONE);
                    holder.tvComment.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.tvStatusWater.setText("已接单");
                    holder.tvCanncleWater.setVisibility(View.GONE);
                    holder.tvContact.setVisibility(View.VISIBLE);
                    holder.tvCakan.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.GONE);
                    holder.tvConfirm.setVisibility(View.VISIBLE);
                    holder.tvDeleteWater.setVisibility(View.GONE);
                    holder.tvComment.setVisibility(View.GONE);
                    break;
                // A finished order shows contact, delete and comment. The comment text follows
                // commentStatus: 0 asks to evaluate, 1 offers to append, and any other value, such
                // as 2, offers to view the evaluation.
                case 22:
                    holder.tvStatusWater.setText("订单完成");
                    holder.tvCanncleWater.setVisibility(View.GONE);
                    holder.tvContact.setVisibility(View.VISIBLE);
                    holder.tvCakan.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.GONE);
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvDeleteWater.setVisibility(View.VISIBLE);
                    holder.tvComment.setVisibility(View.VISIBLE);
                    if (list.get(position).commentStatus == 0) {
                        holder.tvComment.setText("去评价");
                    } else if (list.get(position).commentStatus == 1) {
                        holder.tvComment.setText("追加评价");
                    } else {
                        holder.tvComment.setText("查看评价");
                    }

                    break;
                // During a refund request and after a refund, the refund-view button tvCakan is
                // shown. Only the refunded state also allows delete.
                case 17:
                    holder.tvStatusWater.setText("申请退款");
                    holder.tvCanncleWater.setVisibility(View.GONE);
                    holder.tvContact.setVisibility(View.VISIBLE);
                    holder.tvCakan.setVisibility(View.VISIBLE);
                    holder.tvPay.setVisibility(View.GONE);
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvDeleteWater.setVisibility(View.GONE);
                    holder.tvComment.setVisibility(View.GONE);
                    break;
                case 20:
                    holder.tvStatusWater.setText("已退款");
                    holder.tvCanncleWater.setVisibility(View.GONE);
                    holder.tvContact.setVisibility(View.VISIBLE);
                    holder.tvCakan.setVisibility(View.VISIBLE);
                    holder.tvPay.setVisibility(View.GONE);
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvDeleteWater.setVisibility(View.VISIBLE);
                    holder.tvComment.setVisibility(View.GONE);
                    break;
                // A cancelled water order keeps only delete.
                case 7:
                    holder.tvStatusWater.setText("已取消");
                    holder.tvCanncleWater.setVisibility(View.GONE);
                    holder.tvContact.setVisibility(View.GONE);
                    holder.tvCakan.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.GONE);
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvDeleteWater.setVisibility(View.VISIBLE);
                    holder.tvComment.setVisibility(View.GONE);
                    break;
            }
        } else if (list.get(position).ordertype == 3) {//保洁
            // Cleaning orders fill company, worker, service time and head image, then branch on
            // status. Statuses 2 and 3 are split again by whether serve_time has passed.
            holder.llRecommendOrder.setVisibility(View.GONE);
            holder.llWashclothesOrder.setVisibility(View.GONE);
            holder.llCleanOrder.setVisibility(View.VISIBLE);
            holder.llWaterOrder.setVisibility(View.GONE);
            holder.flEducationOrder.setVisibility(View.GONE);
            holder.llPolyhuiOrder.setVisibility(View.GONE);
            holder.llHouseServiceOrder.setVisibility(View.GONE);

            holder.tvCompanyName.setText(list.get(position).company_name);
            // The worker name gets one of two suffixes, chosen by whether msex turned into text
            // equals "0". Any other value, including 1, picks the second suffix.
            holder.tvWorkerNameClean.setText(list.get(position).s_name
                    + (String.valueOf(list.get(position).msex).equals("0") ? "师傅" : "阿姨") + "清洗");
            // serve_time is in seconds. timestampToDate multiplies it by 1000 before formatting.
            holder.tvServiceTimeClean.setText(timestampToDate(list.get(position).serve_time));

            Glide.with(context).load(list.get(position).headurl).into(holder.ivWorkerHeadClean);
            // Cancelled cleaning order. Delete is shown whether or not end_reason_id is positive.
            // Every timed element, the rule row and the overtime button are hidden.
            if (list.get(position).status == -1) {//customerOrder.status.canceled
                holder.tvStatusClean.setText("已取消");
                holder.tvContactShopClean.setVisibility(View.GONE);
                if (list.get(position).end_reason_id > 0) {
                    holder.tvKnowClean.setVisibility(View.VISIBLE);
                    holder.tvDeleteClean.setVisibility(View.VISIBLE);
                } else {
                    holder.tvKnowClean.setVisibility(View.GONE);
                    holder.tvDeleteClean.setVisibility(View.VISIBLE);
                }
                holder.tvQrcodeClean.setVisibility(View.GONE);
                holder.tvCancelClean.setVisibility(View.GONE);
                holder.tvEvaluateClean.setVisibility(View.GONE);
                holder.llRuleClean.setVisibility(View.GONE);
                holder.llSurplusTimeClean.setVisibility(View.GONE);
                holder.vLineClean.setVisibility(View.GONE);
                holder.tvStopReasonClean.setVisibility(View.GONE);
                holder.tvAppendEvaluationClean.setVisibility(View.GONE);
                holder.tvKnowClean.setVisibility(View.GONE);
                holder.tvOvertimeClean.setVisibility(View.GONE);
            } else if (list.get(position).status == 1) {//customerOrder.status.new_order
                holder.tvStatusClean.setText("待接单");
                holder.tvContactShopClean.setVisibility(View.VISIBLE);
                holder.llSurplusTimeClean.setVisibility(View.GONE);
                holder.vLineClean.setVisibility(View.GONE);
                holder.tvKnowClean.setVisibility(View.GONE);
                holder.tvStopReasonClean.setVisibility(View.GONE);
                holder.tvAppendEvaluationClean.setVisibility(View.GONE);
                holder.tvKnowCommentClean.setVisibility(View.GONE);
                holder.tvEvaluateClean.setVisibility(View.GONE);
                holder.llRuleClean.setVisibility(View.VISIBLE);
                if(list.get(position).utimeout==2){//超时
                    holder.tvOvertimeClean.setVisibility(View.GONE);
                    holder.tvDeleteClean.setVisibility(View.VISIBLE);
                    holder.tvCancelClean.setVisibility(View.GONE);
                    holder.tvQrcodeClean.setVisibility(View.GONE);
                }else{
                    holder.tvDeleteClean.setVisibility(View.GONE);
                    holder.tvQrcodeClean.setVisibility(View.VISIBLE);
                    // getTime is in milliseconds, and integer division by 1000 drops the fraction
                    // to compare with serve_time in seconds. For example 1,999 ms counts as second
                    // 1. While the service time is still ahead, cancel and the normal rule link
                    // are shown.
                    if (new Date().getTime() / 1000 < list.get(position).serve_time) {//待接单未超时
                        holder.tvCancelClean.setVisibility(View.VISIBLE);
                        holder.tvOvertimeClean.setVisibility(View.GONE);
                        holder.tvRuleClean.setText("取消预约规则>");
                        holder.tvRuleClean.setTextColor(Color.parseColor("#666666"));
                    } else {//待接单超时
                        holder.tvCancelClean.setVisibility(View.GONE);
                        // In the overdue case the rule row is reused as a red notice, which
                        // overwrites the rule link text set in other states. Every branch showing
                        // the rule link resets the text and colour, so a recycled row is restored.
                        holder.tvRuleClean.setText("商家一直未接单，订单已超时");
                        holder.tvRuleClean.setTextColor(Color.RED);
                        holder.tvOvertimeClean.setVisibility(View.VISIBLE);
                    }
                }

            } else if (list.get(position).status == 2 && new Date().getTime() / 1000 < list.get(position).serve_time) {//customerOrder.status.taken_order
                //已接单未超时
                holder.tvStatusClean.setText("已接单");
                // Accepted with service still ahead. This is the only status-2 case with the
                // progress bar and countdown. When the current second equals serve_time, neither
                // status-2 branch matches and the row falls through to the unknown label.
                holder.tvContactShopClean.setVisibility(View.VISIBLE);
                holder.tvKnowCommentClean.setVisibility(View.GONE);
                holder.tvQrcodeClean.setVisibility(View.VISIBLE);
                holder.tvCancelClean.setVisibility(View.VISIBLE);
                holder.tvEvaluateClean.setVisibility(View.GONE);
                holder.llRuleClean.setVisibility(View.VISIBLE);
                holder.llSurplusTimeClean.setVisibility(View.VISIBLE);
                holder.vLineClean.setVisibility(View.VISIBLE);
                holder.tvKnowClean.setVisibility(View.GONE);
                holder.tvDeleteClean.setVisibility(View.GONE);
                holder.tvStopReasonClean.setVisibility(View.GONE);
                holder.tvAppendEvaluationClean.setVisibility(View.GONE);
                holder.tvOvertimeClean.setVisibility(View.GONE);
                holder.tvRuleClean.setText("取消预约规则>");
                holder.tvRuleClean.setTextColor(Color.parseColor("#666666"));
                //剩余多长时间
                Long totaltime = list.get(position).serve_time - list.get(position).receivingtime;
                // totaltime is the window from acceptance, receivingtime, to serve_time.
                // urplustime is what remains of it, and it is positive here because of the branch
                // test. receivingtime must come before serve_time, because a zero totaltime would
                // make the long division throw ArithmeticException.
                Long urplustime = list.get(position).serve_time - new Date().getTime() / 1000;
                // The start percentage is elapsed time over the whole window, worked in whole
                // seconds. Example: receivingtime 1000, serve_time 4600, now 2800 gives totaltime
                // 3600 and urplustime 1800, so the start is (3600 - 1800) * 100 / 3600 = 50. The
                // division is done in long arithmetic before the float cast, so the fraction is
                // already dropped; 1799 elapsed seconds still gives 49. The animation then runs
                // from 50 to 100 over the remaining 1800 * 1000 = 1,800,000 ms.
                setAnimation((int) (((float) ((totaltime - urplustime) * 100L / totaltime))), holder.mProgressBarClean, 100, urplustime * 1000);
                //倒计时
                MyCount tc = (MyCount) leftTimeMap.get(holder.tvSurplusTimeClean);
                // The holder may be reused from a row whose counter is still running on this same
                // TextView. Cancelling it first stops two counters from writing to one view.
                if (tc != null) {
                    tc.cancel();
                }
                // The new counter runs for the remaining seconds in milliseconds with a 1000 ms
                // step. For example, 1800 seconds left gives 1,800,000 ms.
                MyCount tc1 = new MyCount(urplustime * 1000, 1000, holder.tvSurplusTimeClean);
                tc1.start();
                // Recording the counter under its view lets the next bind of this holder find and
                // cancel it.
                leftTimeMap.put(holder.tvSurplusTimeClean, tc1);
            } else if (list.get(position).status == 2 && new Date().getTime() / 1000 > list.get(position).serve_time) {//待上门
                holder.tvStatusClean.setText("已接单");
                holder.tvKnowCommentClean.setVisibility(View.GONE);
                holder.tvContactShopClean.setVisibility(View.VISIBLE);
                holder.tvQrcodeClean.setVisibility(View.VISIBLE);
                holder.tvCancelClean.setVisibility(View.GONE);
                holder.tvEvaluateClean.setVisibility(View.VISIBLE);
                holder.llRuleClean.setVisibility(View.GONE);
                holder.llSurplusTimeClean.setVisibility(View.GONE);
                holder.vLineClean.setVisibility(View.GONE);
                holder.tvKnowClean.setVisibility(View.GONE);
                holder.tvDeleteClean.setVisibility(View.GONE);
                holder.tvStopReasonClean.setVisibility(View.GONE);
                holder.tvAppendEvaluationClean.setVisibility(View.GONE);
                holder.tvOvertimeClean.setVisibility(View.GONE);
            } else if (list.get(position).status == 4) {//已上门
                holder.tvStatusClean.setText("已上门");
                holder.tvKnowCommentClean.setVisibility(View.GONE);
                holder.tvContactShopClean.setVisibility(View.VISIBLE);
                holder.tvQrcodeClean.setVisibility(View.GONE);
                holder.tvCancelClean.setVisibility(View.GONE);
                holder.tvEvaluateClean.setVisibility(View.VISIBLE);
                holder.llRuleClean.setVisibility(View.GONE);

                holder.llSurplusTimeClean.setVisibility(View.GONE);
                holder.vLineClean.setVisibility(View.GONE);
                holder.tvKnowClean.setVisibility(View.GONE);
                holder.tvDeleteClean.setVisibility(View.GONE);
                holder.tvStopReasonClean.setVisibility(View.GONE);
                holder.tvAppendEvaluationClean.setVisibility(View.GONE);
                holder.tvOvertimeClean.setVisibility(View.GONE);
            } else if (list.get(position).status == 8) {//待评价
                holder.tvStatusClean.setText("待评价");
                holder.tvKnowCommentClean.setVisibility(View.GONE);
                holder.tvContactShopClean.setVisibility(View.VISIBLE);
                holder.tvQrcodeClean.setVisibility(View.GONE);
                holder.tvCancelClean.setVisibility(View.GONE);
                holder.tvEvaluateClean.setVisibility(View.VISIBLE);
                holder.llRuleClean.setVisibility(View.GONE);
                holder.llSurplusTimeClean.setVisibility(View.GONE);
                holder.vLineClean.setVisibility(View.GONE);
                holder.tvKnowClean.setVisibility(View.GONE);
                holder.tvDeleteClean.setVisibility(View.GONE);
                holder.tvAppendEvaluationClean.setVisibility(View.GONE);
                holder.tvOvertimeClean.setVisibility(View.GONE);
                if (list.get(position).end_reason_id > 0) {
                    holder.tvStopReasonClean.setVisibility(View.VISIBLE);
                } else {
                    holder.tvStopReasonClean.setVisibility(View.GONE);
                }
            } else if (list.get(position).status == 9) {//已评价
                holder.tvStatusClean.setText("已评价");
                holder.tvContactShopClean.setVisibility(View.VISIBLE);
                holder.tvQrcodeClean.setVisibility(View.GONE);
                holder.tvCancelClean.setVisibility(View.GONE);
                holder.tvEvaluateClean.setVisibility(View.GONE);
                holder.llRuleClean.setVisibility(View.GONE);
                holder.llSurplusTimeClean.setVisibility(View.GONE);
                holder.vLineClean.setVisibility(View.GONE);
                holder.tvKnowClean.setVisibility(View.GONE);
                holder.tvDeleteClean.setVisibility(View.GONE);
                holder.tvKnowCommentClean.setVisibility(View.GONE);
                holder.tvAppendEvaluationClean.setVisibility(View.VISIBLE);
                holder.tvOvertimeClean.setVisibility(View.GONE);
                if (list.get(position).end_reason_id > 0) {
                    holder.tvStopReasonClean.setVisibility(View.VISIBLE);
                } else {
                    holder.tvStopReasonClean.setVisibility(View.GONE);
                }
            } else if (list.get(position).status == 10) {//已追加评价
                holder.tvStatusClean.setText("已追加评价");
                holder.tvContactShopClean.setVisibility(View.VISIBLE);
                holder.tvQrcodeClean.setVisibility(View.GONE);
                holder.tvCancelClean.setVisibility(View.GONE);
                holder.tvEvaluateClean.setVisibility(View.GONE);
                holder.llRuleClean.setVisibility(View.GONE);
                holder.llSurplusTimeClean.setVisibility(View.GONE);
                holder.vLineClean.setVisibility(View.GONE);
                holder.tvKnowClean.setVisibility(View.GONE);
                holder.tvDeleteClean.setVisibility(View.VISIBLE);
                holder.tvAppendEvaluationClean.setVisibility(View.GONE);
                holder.tvStopReasonClean.setVisibility(View.GONE);
                holder.tvStopReasonClean.setVisibility(View.GONE);
                holder.tvKnowCommentClean.setVisibility(View.VISIBLE);
                holder.tvOvertimeClean.setVisibility(View.GONE);
            } else if (list.get(position).status == 3) {
                holder.tvStatusClean.setText("已转单");

                holder.tvStopReasonClean.setVisibility(View.GONE);
                holder.tvAppendEvaluationClean.setVisibility(View.GONE);
                holder.tvKnowCommentClean.setVisibility(View.GONE);
                holder.tvOvertimeClean.setVisibility(View.GONE);

                // Before serve_time the row looks like the status-2 accepted row, with its
                // progress bar and countdown. The counter swap through leftTimeMap works the same
                // way.
                if (new Date().getTime() / 1000 < list.get(position).serve_time) {//待接单未超时
                    holder.tvContactShopClean.setVisibility(View.VISIBLE);
                    holder.tvQrcodeClean.setVisibility(View.VISIBLE);
                    holder.tvCancelClean.setVisibility(View.VISIBLE);
                    holder.tvEvaluateClean.setVisibility(View.GONE);
                    holder.llRuleClean.setVisibility(View.VISIBLE);
                    holder.tvRuleClean.setText("取消预约规则>");
                    holder.tvRuleClean.setTextColor(Color.parseColor("#666666"));
                    holder.llSurplusTimeClean.setVisibility(View.VISIBLE);
                    holder.vLineClean.setVisibility(View.VISIBLE);
                    holder.tvKnowClean.setVisibility(View.GONE);
                    holder.tvDeleteClean.setVisibility(View.GONE);
                    //剩余多长时间
                    Long totaltime = list.get(position).serve_time - list.get(position).receivingtime;
                    Long urplustime = list.get(position).serve_time - new Date().getTime() / 1000;
                    // For example, receivingtime 0, serve_time 100 and now 25 give a start of 25 *
                    // 100 / 100 = 25 and a duration of the remaining 75,000 ms.
                    setAnimation((int) (((float) ((totaltime - urplustime) * 100L / totaltime))), holder.mProgressBarClean, 100, urplustime * 1000);
                    //倒计时
                    MyCount tc = (MyCount) leftTimeMap.get(holder.tvSurplusTimeClean);
                    if (tc != null) {
                        tc.cancel();
                    }
                    MyCount tc1 = new MyCount(urplustime * 1000, 1000, holder.tvSurplusTimeClean);
                    tc1.start();
                    leftTimeMap.put(holder.tvSurplusTimeClean, tc1);
                } else {//超时评价
                    // After serve_time the transferred order offers contact and evaluate. The
                    // countdown row and rule row are hidden.
                    holder.tvContactShopClean.setVisibility(View.VISIBLE);
                    holder.tvKnowCommentClean.setVisibility(View.GONE);
                    holder.tvQrcodeClean.setVisibility(View.GONE);
                    holder.tvCancelClean.setVisibility(View.GONE);
                    holder.tvEvaluateClean.setVisibility(View.VISIBLE);
                    holder.llRuleClean.setVisibility(View.GONE);
                    holder.tvKnowClean.setVisibility(View.GONE);
                    holder.tvDeleteClean.setVisibility(View.GONE);
                    holder.llSurplusTimeClean.setVisibility(View.GONE);
                    holder.vLineClean.setVisibility(View.GONE);
                }

            } else {
                // Statuses outside -1, 1, 2, 3, 4, 8, 9 and 10 only get the unknown label. Status
                // 2 with a serve_time equal to the current second also lands here.
                holder.tvStatusClean.setText("未知");
            }


        } else if (list.get(position).ordertype == 4) {//本地培训
            // Education orders read shop name and pictures from lifeFamilyEducation, and course
            // name, money and count from the order itself.
            holder.llRecommendOrder.setVisibility(View.GONE);
            holder.llWashclothesOrder.setVisibility(View.GONE);
            holder.llCleanOrder.setVisibility(View.GONE);
            holder.llWaterOrder.setVisibility(View.GONE);
            holder.flEducationOrder.setVisibility(View.VISIBLE);
            holder.llPolyhuiOrder.setVisibility(View.GONE);
            holder.llHouseServiceOrder.setVisibility(View.GONE);

            holder.name.setText(list.get(position).lifeFamilyEducation.shopname);
            // getStatus knows 0, 1 and 2 as well as the -1, 7 and 22 used by the button switch
            // below, and returns an empty string for anything else.
            holder.status.setText(getStatus(list.get(position).status));
            // Each picture with pictype 10 starts a Glide load into the cover. When several match,
            // the last request issued is the one the cover keeps.
            for (int j = 0; j < list.get(position).lifeFamilyEducation.picList.size(); j++) {
                if (list.get(position).lifeFamilyEducation.picList.get(j).pictype == 10) {
                    Glide.with(context).load(list.get(position).lifeFamilyEducation.picList.get(j).fileurl).into(holder.cover);
                }
            }
            holder.title.setText(list.get(position).course_name);
            // money is formatted with %s, so it may be a number or a string.
            holder.price.setText(String.format(Locale.getDefault(),"￥%s", list.get(position).money));
            // %d needs an integer count. Another type would throw IllegalFormatConversionException
            // when the text is built.
            holder.count.setText(String.format(Locale.getDefault(),"数量: %d    实际需付款: ", list.get(position).count));
            holder.total_price.setText(String.format(Locale.getDefault(),"%s元", list.get(position).money));

            // 设置按钮显示
            switch (list.get(position).status) {
                // Status -1 offers cancel in the muted style and pay in the orange highlighted
                // style, with the middle button hidden.
                case -1:
                    holder.action_third.setText("取消订单");
                    holder.action.setText("去支付");
                    holder.action_third.setBackgroundResource(R.drawable.shape_bg_rect_gray);
                    holder.action.setBackgroundResource(R.drawable.shape_bg_rect_orange);
                    holder.action_third.setTextColor(colorMute);
                    holder.action.setTextColor(colorHighLight);
                    holder.action_third.setVisibility(View.VISIBLE);
                    holder.action_ano.setVisibility(View.GONE);
                    holder.action.setVisibility(View.VISIBLE);
                    break;
                // Status 7 leaves only the middle button, as delete.
                case 7:
                    holder.action_ano.setText("删除订单");
                    holder.action_ano.setBackgroundResource(R.drawable.shape_bg_rect_gray);
                    holder.action_ano.setTextColor(colorMute);
                    holder.action_third.setVisibility(View.GONE);
                    holder.action_ano.setVisibility(View.VISIBLE);
                    holder.action.setVisibility(View.GONE);
                    break;
                // Status 22 shows all three buttons in grey. The right-hand button's text comes
                // from getCommentStatus, which gives an empty text for a commentStatus other than
                // 0, 1 or 2.
                case 22:
                    holder.action_third.setText("联系商户");
                    holder.action_ano.setText("删除订单");
                    holder.action.setText(getCommentStatus(list.get(position).commentStatus));
                    holder.action_third.setBackgroundResource(R.drawable.shape_bg_rect_gray);
                    holder.action_ano.setBackgroundResource(R.drawable.shape_bg_rect_gray);
                    holder.action.setBackgroundResource(R.drawable.shape_bg_rect_gray);
                    holder.action_third.setTextColor(colorMute);
                    holder.action_ano.setTextColor(colorMute);
                    holder.action.setTextColor(colorMute);
                    holder.action_third.setVisibility(View.VISIBLE);
                    holder.action_ano.setVisibility(View.VISIBLE);
                    holder.action.setVisibility(View.VISIBLE);
                    break;
            }

        } else if (list.get(position).ordertype == 5) {//5，聚惠
            // Polyhui orders show image, title, order code, a used or unused label, count and
            // money.
            holder.llRecommendOrder.setVisibility(View.GONE);
            holder.llWashclothesOrder.setVisibility(View.GONE);
            holder.llCleanOrder.setVisibility(View.GONE);
            holder.llWaterOrder.setVisibility(View.GONE);
            holder.flEducationOrder.setVisibility(View.GONE);
            holder.llPolyhuiOrder.setVisibility(View.VISIBLE);
            holder.llHouseServiceOrder.setVisibility(View.GONE);

            // The delete row and its divider appear together, only when delete equals 1.
            if (list.get(position).delete == 1) {//可删除
                holder.vLinePolyhui.setVisibility(View.VISIBLE);
                holder.llDeletePolyhui.setVisibility(View.VISIBLE);
            } else {
                holder.vLinePolyhui.setVisibility(View.GONE);
                holder.llDeletePolyhui.setVisibility(View.GONE);
            }
            // RESULT caches the transformed, centre-cropped image rather than the download.
            Glide.with(context).load(list.get(position).good_url).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.ivHead);
            holder.tvTitle.setText(list.get(position).good_name);
            holder.tvShopnamePolyhui.setText("订单编号：" + list.get(position).orderCode);
            // Only status 2 reads as unused. Every other value, including 0, shows the used label.
            if (list.get(position).status == 2) {//状态 2：未使用
                holder.tvStatusPolyhui.setText("未使用");
            } else {
                holder.tvStatusPolyhui.setText("已使用");
            }

            holder.tvNum.setText("共" + String.valueOf(list.get(position).count) + "张，实付");
            holder.tvMoneyPolihui.setText("￥" + list.get(position).money);


        } else if (list.get(position).ordertype == 7) {//家政
            // House service orders show image, title, count and realmoney, then QR, contact and
            // delete by status.
            holder.llRecommendOrder.setVisibility(View.GONE);
            holder.llWashclothesOrder.setVisibility(View.GONE);
            holder.llCleanOrder.setVisibility(View.GONE);
            holder.llWaterOrder.setVisibility(View.GONE);
            holder.flEducationOrder.setVisibility(View.GONE);
            holder.llPolyhuiOrder.setVisibility(View.GONE);
            holder.llHouseServiceOrder.setVisibility(View.VISIBLE);

            // A null good_url skips the load, so the image view keeps whatever a previous bind put
            // there.
            if (list.get(position).good_url != null) {
                Glide.with(context).load(list.get(position).good_url).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.ivHeadHouseService);
            }

            holder.tvTitleHouseService.setText(list.get(position).good_name);
            holder.tvNumHouseService.setText("共" + String.valueOf(list.get(position).count) + "张，实付");
            // This section shows realmoney. The polyhui section shows money.
            holder.tvMoneyHouseService.setText("￥" + list.get(position).realmoney);
            // Status 2, unused, offers QR and contact. Status 3, used, offers only delete. Other
            // statuses leave these three buttons as they were.
            if (list.get(position).status == 2) {//状态 2：未使用 3：已使用
                holder.tvQrcodeHouseService.setVisibility(View.VISIBLE);
                holder.tvContactHouseService.setVisibility(View.VISIBLE);
                holder.tvDeleteHouseService.setVisibility(View.GONE);
            } else if (list.get(position).status == 3) {
                holder.tvQrcodeHouseService.setVisibility(View.GONE);
                holder.tvContactHouseService.setVisibility(View.GONE);
                holder.tvDeleteHouseService.setVisibility(View.VISIBLE);
            }
        }  else {
            // An unknown ordertype hides every section, leaving an empty row of normal height.
            holder.llRecommendOrder.setVisibility(View.GONE);
            holder.llWashclothesOrder.setVisibility(View.GONE);
            holder.llCleanOrder.setVisibility(View.GONE);
            holder.llWaterOrder.setVisibility(View.GONE);
            holder.flEducationOrder.setVisibility(View.GONE);
            holder.llPolyhuiOrder.setVisibility(View.GONE);
            holder.llHouseServiceOrder.setVisibility(View.GONE);
        }

        // 退款进度
        holder.tvRefundProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are attached to every section's buttons on each bind, whatever section
                // is visible. setOnClickListener replaces the previous listener. Each handler
                // reports the position captured at this bind, not a position read again when
                // clicked.
                mOnItemClickLitener.onRefundProcess(position);
            }
        });
        holder.tvContactShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onContact(position);
            }
        });
        holder.tvQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onQrcode(position);
            }
        });
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onCancle(position);
            }
        });
        // A tap anywhere on the recommend section opens its detail through onDeteail.
        holder.llRecommendOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDeteail(position);
            }
        });
        // tvDelete and tv_delete are found by the same id, so they are one view. The tv_delete
        // listener set further down replaces this one, and that later handler sends recommend
        // orders to onDelete instead.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDelete(position);
            }
        });
        holder.tvKnowReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onKnowReason(position);
            }
        });
        holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnEvaluate(position);
            }
        });
        holder.tvAppendEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnAppendEvaluation(position);
            }
        });
        holder.tvKnowComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnKnowComment(position);
            }
        });
        holder.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onRule(position);
            }
        });
        // This handler and the laundry ones below check the listener for null before calling it.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(position);
                }
            }
        });
        // A supplement tap goes to onItemBuchong and also writes an error-level log entry.
        holder.tv_bucong.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemBuchong(position);
                    Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                }
            }
        });
        // The confirm button calls onDaohuo, the callback for confirming the clothes arrived.
        holder.tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onDaohuo(position);
                    Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                }
            }
        });

        // The scan row calls onSaoma whichever label tv_sao currently shows.
        holder.ll_saoma.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onSaoma(position);

                }
            }
        });
        holder.tv_canncle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onCancleWash(position);

                }
            }
        });
        holder.tv_xiyi_status.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onStatus(position);

                }
            }
        });
        holder.tv_topay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.toPay(position);

                }
            }
        });
        holder.tv_pingjia.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.toComment(position);

                }
            }
        });
        // This shared delete view routes by the bound item's ordertype. Type 6 calls onDelete, and
        // every other type, including laundry, calls onDeleteWash.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    if (item.ordertype == 6) {
                        mOnItemClickLitener.onDelete(position);
                    } else {
                        mOnItemClickLitener.onDeleteWash(position);
                    }

                }
            }
        });
        // The water buttons call their callbacks directly, so a missing listener would throw
        // NullPointerException on tap.
        holder.tvPay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mOnItemClickLitener.toPayWater(position);
            }
        });
        holder.tvCanncleWater.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onCancleWater(position);
            }
        });
        // A tap on the water section body opens the water order detail.
        holder.llWaterOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDeteailWater(position);
            }
        });
        holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onConfirmWater(position);
            }
        });
        holder.tvDeleteWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDeleteWater(position);
            }
        });
        holder.tvCakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.toCaKanWater(position);
            }
        });
        holder.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onCommentWater(position);
            }
        });
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onContactWater(position);
            }
        });
        holder.tvContactShopClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onContactClean(position);
            }
        });
        holder.tvQrcodeClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onQrcodeClean(position);
            }
        });
        holder.tvCancelClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onCancleClean(position);
            }
        });
        // A tap on the cleaning section body opens the cleaning detail. The buttons inside it have
        // their own callbacks.
        holder.llCleanOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDeteailClean(position);
            }
        });
        holder.tvDeleteClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDeleteClean(position);
            }
        });
        holder.tvKnowClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onKnowClean(position);
            }
        });
        holder.tvStopReasonClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onStopReasonClean(position);
            }
        });
        holder.tvEvaluateClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnEvaluateClean(position);
            }
        });
        holder.tvAppendEvaluationClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnAppendEvaluationClean(position);
            }
        });
        holder.tvKnowCommentClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnKnowCommentClean(position);
            }
        });
        holder.tvOvertimeClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnOvertimeClean(position);
            }
        });
        // The rule view gets this handler in every state, including the overdue state where its
        // text is the red timeout notice.
        holder.tvRuleClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onRuleClean(position);
            }
        });
        // A tap on the education section opens its detail through OnItemClickLitener. Its three
        // action buttons instead use the separate per-button listeners.
        holder.flEducationOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDetailsEducation(position);
            }
        });
        // The right-hand education button passes the view, position and item to
        // onItemActionClickListener, so the receiver can act on the order without looking it up
        // again.
        holder.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemActionClickListener != null) {
                    onItemActionClickListener.onClick(v, position, item);
                }
            }
        });
        // The middle education button, used as delete in statuses 7 and 22, goes to
        // onItemActionAnoClickListener.
        holder.action_ano.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemActionAnoClickListener != null) {
                    onItemActionAnoClickListener.onClick(v, position, item);
                }
            }
        });
        // The left-hand education button, cancel or contact, goes to
        // onItemActionThirdClickListener.
        holder.action_third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemActionThirdClickListener != null) {
                    onItemActionThirdClickListener.onClick(v, position, item);
                }
            }
        });
        // The polyhui and house service handlers all check the listener for null before calling.
        holder.llPolyhuiOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onDetailsPolyhui(position);
                }
            }
        });
        // The delete callback hangs on the whole llDeletePolyhui row rather than on the
        // tvDeletePolyhui text inside it.
        holder.llDeletePolyhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onDeletePolyhui(position);
                }
            }
        });
        // A tap on the house service section opens its detail. QR, contact and delete have their
        // own callbacks below.
        holder.llHouseServiceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onDetailsHouseService(position);
                }
            }
        });
        holder.tvDeleteHouseService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onDeleteHouseService(position);
                }
            }
        });
        holder.tvContactHouseService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onContactHouseService(position);
                }
            }
        });
        holder.tvQrcodeHouseService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onQrcodeHouseService(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list, so items the caller adds appear only after the
        // caller notifies the adapter.
        return list.size();
    }

    //进度条渲染
    private void setAnimation(int start, ProgressBar view, int max, Long process) {
        // Animates the bar from start to max over process milliseconds. The animator is not
        // stored, so an earlier animation on a reused bar is not cancelled by this call.
        // ValueAnimator's default interpolator eases in and out, so progress is not linear in
        // time.
        ValueAnimator animator = ValueAnimator.ofInt(start, max).setDuration(process);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame writes the current int value into the bar. For example start 50, max
                // 100 over 1,800,000 ms ends at 100 after thirty minutes.
                view.setProgress((Integer) valueAnimator.getAnimatedValue());
            }
        });
        animator.start();
    }

    //时间戳转时间
    public static String timestampToDate(long time) {
        // A new formatter is built on each call, so concurrent callers do not share
        // SimpleDateFormat state. The device's default time zone applies.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long timeLong = Long.valueOf(time);
        // time is in seconds and is scaled to milliseconds. For example 90 becomes 90,000 ms, and
        // 0 formats the epoch start in the local zone.
        String dt = simpleDateFormat.format(new Date(timeLong * 1000));
        return dt;
    }

    /**
     * Holds references to every section's views, looked up once per inflated row, so binding does
     * no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same root view that the RecyclerView.ViewHolder superclass keeps in its own
         * itemView field.
         */
        View itemView;
        //推荐订单
        private LinearLayout llRecommendOrder;//L布局
        private TextView tvRefundProcess;//退款进度
        private TextView tvContactShop;//联系商家
        private TextView tvQrcode;//二维码
        private TextView tvCancel;//取消
        private ImageView ivWorkerHead;//头像
        private TextView tvOrderCode;//厂家店铺
        private TextView tvTypeRecommend;//类型
        private TextView tvWorkerName;//师傅名称
        private TextView tvServiceTime;//服务时间
        private TextView tvStatus;//状态标签
        private TextView tvMoney;//预付金额
        private TextView tvEvaluate;//评价
        private TextView tvAppendEvaluation;//追加评价
        private TextView tvKnowComment;//知道了--家政
        /**
         * Found by the same id as tv_delete below, so both fields refer to one view.
         */
        private TextView tvDelete;//删除
        private TextView tvKnowReason;//知道原因
        private TextView tvRule;//退订规则
        //洗衣
        private LinearLayout llWashclothesOrder;
        private TextView tv_contact_user;
        private TextView tv_deteail;
        private LinearLayout ll_content;//内容
        private TextView tv_create_time;//下单时间
        private TextView tv_shopname;//商店名称
        private TextView tv_colloctiontype;//取送衣物方式
        private LinearLayout ll_classify;//衣物品类
        private TextView tv_whole_count;//共计
        private TextView tv_urgent_count;//加急
        private TextView tv_paymoney;//需支付
        private TextView tvShopnameWash;//商家名称
        private TextView tvStatusWash;//状态
        private TextView tv_broadcast;//系统消息
        private LinearLayout ll_receive_status;//接单状态
        private TextView tv_receive_status;//等待接单
        private TextView tv_receive_time;//接单时间
        private TextView tv_topay;//去支付
        private TextView tv_canncle;//取消
        private TextView tv_ok;//确认收货
        private TextView tv_bucong;//补充说明
        private TextView tv_xiyi_status;//洗衣进度
        private LinearLayout ll_saoma;//扫码
        /**
         * Looked up by R.id.tv_sao_sao. Some laundry statuses relabel it for pickup at the
         * collection point.
         */
        private TextView tv_sao;
        private TextView tv_pingjia;//评价
        private TextView tv_ok_tip;
        /**
         * Shares its id with tvDelete, so the recommend and laundry sections drive one delete
         * view.
         */
        private TextView tv_delete;//删除


        //生活用水
        private LinearLayout llWaterOrder;
        private TextView tvShopnameWater;//商家名称
        private TextView tvStatusWater;//状态
        private TextView tvProTitle;//商品标题
        private TextView tvProPrice;//商品金额
        private TextView tvWholeCountWater;//总数量
        private TextView tvHeji;//合计
        private TextView tvAllMoney;//总金额
        private TextView tvCanncleWater;
        private TextView tvPay;
        private TextView tvContact;
        private TextView tvCakan;
        private TextView tvConfirm;
        private TextView tvComment;
        private TextView tvDeleteWater;
        private ImageView imgPr;//图片
        //保洁
        private LinearLayout llCleanOrder;
        /**
         * Progress of the cleaning service window, animated toward 100 by setAnimation.
         */
        private ProgressBar mProgressBarClean;
        /**
         * The countdown view that MyCount writes into. It is also the key in leftTimeMap.
         */
        private TextView tvSurplusTimeClean;//剩余时间 进度条
        private TextView tvCompanyName;//公司名称
        private TextView tvWorkerNameClean;//师傅名称
        private TextView tvServiceTimeClean;//服务时间
        private TextView tvStatusClean;//状态
        private TextView tvContactShopClean;//联系商家
        private TextView tvKnowCommentClean;//已追加评价--保洁
        private TextView tvQrcodeClean;//二维码
        private TextView tvCancelClean;//取消
        private TextView tvEvaluateClean;//评价
        private TextView tvAppendEvaluationClean;//追加评价
        private TextView tvStopReasonClean;//中止原因
        private TextView tvDeleteClean;//删除
        private TextView tvKnowClean;//知道原因
        private LinearLayout llRuleClean;//退订规则L布局
        private TextView tvRuleClean;//退订规则
        private TextView tvOvertimeClean;//订单超时
        private LinearLayout llSurplusTimeClean;
        private ImageView ivWorkerHeadClean;//头像
        private View vLineClean;//分割虚线
        //本地培训
        private FrameLayout flEducationOrder;
        TextView name;
        TextView status;
        TextView title;  //课程标题
        TextView price;     //单价
        TextView count;     //数量
        TextView total_price;
        ImageView cover;

        /**
         * The three education buttons, right, middle and left. Their texts, drawables and colours
         * change per status.
         */
        TextView action;
        TextView action_ano;
        TextView action_third;
        //聚惠
        private LinearLayout llPolyhuiOrder;
        private TextView tvShopnamePolyhui;//订单编号
        private TextView tvStatusPolyhui;//状态
        private ImageView ivHead;//图片
        private TextView tvTitle;//标题
        private TextView tvNum;//数量，实付：
        private TextView tvMoneyPolihui;//金额
        private View vLinePolyhui;//分割线
        /**
         * The clickable delete row for polyhui orders. It is shown with its divider only when
         * delete equals 1.
         */
        private LinearLayout llDeletePolyhui;//删除布局
        private TextView tvDeletePolyhui;//删除
        //家庭服务
        private LinearLayout llHouseServiceOrder;
        private ImageView ivHeadHouseService;//图片
        private TextView tvTitleHouseService;//标题
        private TextView tvNumHouseService;//数量，实付：
        private TextView tvMoneyHouseService;//金额
        private TextView tvContactHouseService;//联系商户
        private TextView tvQrcodeHouseService;//二维码
        private TextView tvDeleteHouseService;//删除


        /**
         * Runs once per inflate and looks up the views of all seven sections, whichever one the
         * row will show.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            //家政推荐订单Item
            tvOrderCode = itemView.findViewById(R.id.tv_order_code);
            tvWorkerName = itemView.findViewById(R.id.tv_worker_name);
            tvServiceTime = itemView.findViewById(R.id.tv_service_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvContactShop = itemView.findViewById(R.id.tv_contact_shop);
            tvQrcode = itemView.findViewById(R.id.tv_qrcode);
            tvCancel = itemView.findViewById(R.id.tv_cancel);
            tvEvaluate = itemView.findViewById(R.id.tv_evaluate);
            tvAppendEvaluation = itemView.findViewById(R.id.tv_append_evaluation);
            // Same id as tv_delete, so this lookup returns the view that tv_delete gets later in
            // this constructor.
            tvDelete = itemView.findViewById(R.id.tv_delete);
            tvRule = itemView.findViewById(R.id.tv_rule);
            ivWorkerHead = itemView.findViewById(R.id.iv_worker_head);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvKnowReason = itemView.findViewById(R.id.tv_know_reason);
            tvKnowComment = itemView.findViewById(R.id.tv_know_comment);
            llRecommendOrder = itemView.findViewById(R.id.ll_recommend_order);
            tvTypeRecommend = itemView.findViewById(R.id.tv_type_recommend);
            tvRefundProcess = itemView.findViewById(R.id.tv_refund_process);
            //洗衣订单Item
            llWashclothesOrder = itemView.findViewById(R.id.ll_washclothes_order);
            tv_contact_user = itemView.findViewById(R.id.tv_contact_user);
            tv_deteail = itemView.findViewById(R.id.tv_deteail);
            tv_bucong = itemView.findViewById(R.id.tv_bucong);
            tvStatusWash = itemView.findViewById(R.id.tv_status_wash);
            tv_shopname = itemView.findViewById(R.id.tv_shopname);
            ll_classify = itemView.findViewById(R.id.ll_classify);
            tv_broadcast = itemView.findViewById(R.id.tv_broadcast);
            tv_receive_status = itemView.findViewById(R.id.tv_receive_status);
            tv_receive_time = itemView.findViewById(R.id.tv_receive_time);
            tv_whole_count = itemView.findViewById(R.id.tv_whole_count);
            tv_urgent_count = itemView.findViewById(R.id.tv_urgent_count);
            tv_paymoney = itemView.findViewById(R.id.tv_paymoney);
            tv_canncle = itemView.findViewById(R.id.tv_canncle);
            tv_xiyi_status = itemView.findViewById(R.id.tv_xiyi_status);
            tv_topay = itemView.findViewById(R.id.tv_topay);
            tv_ok = itemView.findViewById(R.id.tv_ok);
            tv_pingjia = itemView.findViewById(R.id.tv_pingjia);
            // The field name and the id differ, and the id R.id.tv_sao_sao is what binds it.
            tv_sao = itemView.findViewById(R.id.tv_sao_sao);
            tv_create_time = itemView.findViewById(R.id.tv_create_time);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            tv_colloctiontype = itemView.findViewById(R.id.tv_colloctiontype);
            ll_receive_status = itemView.findViewById(R.id.ll_receive_status);
            ll_saoma = itemView.findViewById(R.id.ll_saoma);
            ll_content = itemView.findViewById(R.id.ll_content);
            tv_ok_tip = itemView.findViewById(R.id.tv_ok_tip);
            tvShopnameWash = itemView.findViewById(R.id.tv_shopname_wash);
            //生活用水
            llWaterOrder = itemView.findViewById(R.id.ll_water_order);
            tvPay = itemView.findViewById(R.id.tv_pay);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvDeleteWater = itemView.findViewById(R.id.tv_delete_water);
            tvConfirm = itemView.findViewById(R.id.tv_confirm);
            tvShopnameWater = itemView.findViewById(R.id.tv_shopname_water);
            tvStatusWater = itemView.findViewById(R.id.tv_status_water);
            imgPr = itemView.findViewById(R.id.img_pr);
            tvProTitle = itemView.findViewById(R.id.tv_pro_title);
            tvProPrice = itemView.findViewById(R.id.tv_pro_price);
            tvWholeCountWater = itemView.findViewById(R.id.tv_whole_count_water);
            tvHeji = itemView.findViewById(R.id.tv_heji);
            tvAllMoney = itemView.findViewById(R.id.tv_all_money);
            tvCanncleWater = itemView.findViewById(R.id.tv_canncle_water);
            tvContact = itemView.findViewById(R.id.tv_contact);
            tvCakan = itemView.findViewById(R.id.tv_cakan);
            //保洁
            llCleanOrder = itemView.findViewById(R.id.ll_clean_order);
            mProgressBarClean = itemView.findViewById(R.id.bar_clean);
            tvSurplusTimeClean = itemView.findViewById(R.id.tv_surplus_time_clean);
            tvCompanyName = itemView.findViewById(R.id.tv_company_name);
            tvWorkerNameClean = itemView.findViewById(R.id.tv_worker_name_clean);
            tvServiceTimeClean = itemView.findViewById(R.id.tv_service_time_clean);
            tvStatusClean = itemView.findViewById(R.id.tv_status_clean);
            tvContactShopClean = itemView.findViewById(R.id.tv_contact_shop_clean);
            tvQrcodeClean = itemView.findViewById(R.id.tv_qrcode_clean);
            tvCancelClean = itemView.findViewById(R.id.tv_cancel_clean);
            tvEvaluateClean = itemView.findViewById(R.id.tv_evaluate_clean);
            tvAppendEvaluationClean = itemView.findViewById(R.id.tv_append_evaluation_clean);
            tvStopReasonClean = itemView.findViewById(R.id.tv_stop_reason_clean);
            tvDeleteClean = itemView.findViewById(R.id.tv_delete_clean);
            tvKnowClean = itemView.findViewById(R.id.tv_know_clean);
            llRuleClean = itemView.findViewById(R.id.ll_rule_clean);
            tvRuleClean = itemView.findViewById(R.id.tv_rule_clean);
            tvOvertimeClean = itemView.findViewById(R.id.tv_overtime_clean);
            llSurplusTimeClean = itemView.findViewById(R.id.ll_surplus_time_clean);
            ivWorkerHeadClean = itemView.findViewById(R.id.iv_worker_head_clean);
            tvKnowCommentClean = itemView.findViewById(R.id.tv_know_comment_clean);
            vLineClean = itemView.findViewById(R.id.v_line_clean);
            // Stores the root view that the superclass constructor has already received.
            this.itemView = itemView;

            //本地培训

            flEducationOrder = itemView.findViewById(R.id.fl_education_order);

            name = itemView.findViewById(R.id.name);
            status = itemView.findViewById(R.id.status);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            count = itemView.findViewById(R.id.count);
            total_price = itemView.findViewById(R.id.total_price);
            cover = itemView.findViewById(R.id.cover);

            action = itemView.findViewById(R.id.action);
            action_ano = itemView.findViewById(R.id.action_ano);
            action_third = itemView.findViewById(R.id.action_third);

            //聚惠
            llPolyhuiOrder = itemView.findViewById(R.id.ll_polyhui_order);
            tvShopnamePolyhui = itemView.findViewById(R.id.tv_shopname_polyhui);
            tvStatusPolyhui = itemView.findViewById(R.id.tv_status_polyhui);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvMoneyPolihui = itemView.findViewById(R.id.tv_money_polihui);
            vLinePolyhui = itemView.findViewById(R.id.v_line_polyhui);
            llDeletePolyhui = itemView.findViewById(R.id.ll_delete_polyhui);
            tvDeletePolyhui = itemView.findViewById(R.id.tv_delete_polyhui);
            //家庭服务
            llHouseServiceOrder = itemView.findViewById(R.id.ll_house_service_order);
            ivHeadHouseService = itemView.findViewById(R.id.iv_head_house_service);
            tvTitleHouseService = itemView.findViewById(R.id.tv_title_house_service);
            tvNumHouseService = itemView.findViewById(R.id.tv_num_house_service);
            tvMoneyHouseService = itemView.findViewById(R.id.tv_money_house_service);
            tvContactHouseService = itemView.findViewById(R.id.tv_contact_house_service);
            tvQrcodeHouseService = itemView.findViewById(R.id.tv_qrcode_house_service);
            tvDeleteHouseService = itemView.findViewById(R.id.tv_delete_house_service);

        }
    }

    // 条目内各按钮的点击回调
    public static interface OnItemClickLitener {
        /**
         * Every callback receives the adapter position captured when the row was last bound.
         * Callbacks are grouped by section: laundry, water, cleaning, recommend, then polyhui,
         * house service and education.
         */
        void onItemClick(int position);

        void onItemBuchong(int position);

        void onSaoma(int position);

        void onStatus(int position);

        void onCancleWash(int position);

        void toPay(int position);

        void onDaohuo(int position);

        void toComment(int position);

        void onDeleteWash(int position);

        /**
         * Water callbacks: pay, cancel, detail, confirm receipt, delete, view refund, comment and
         * contact.
         */
        void toPayWater(int position);

        void onCancleWater(int position);

        void onDeteailWater(int position);

        void onConfirmWater(int position);

        void onDeleteWater(int position);

        void toCaKanWater(int position);

        void onCommentWater(int position);

        void onContactWater(int position);

        /**
         * Cleaning callbacks, one per cleaning button plus onDeteailClean for taps on the section
         * body.
         */
        void onContactClean(int position);

        void onQrcodeClean(int position);

        void onCancleClean(int position);

        void onDeteailClean(int position);

        void onDeleteClean(int position);

        void onKnowClean(int position);

        void onStopReasonClean(int position);

        void OnEvaluateClean(int position);

        void OnAppendEvaluationClean(int position);

        void OnKnowCommentClean(int position);

        void OnOvertimeClean(int position);

        void onRuleClean(int position);

        /**
         * Recommend callbacks. onDelete is also reached from the shared delete view when ordertype
         * is 6.
         */
        void onDeteail(int position);

        void onDelete(int position);

        void onKnowReason(int position);

        void OnEvaluate(int position);

        void OnAppendEvaluation(int position);

        void OnKnowComment(int position);

        void onRule(int position);

        void onRefundProcess(int position);

        void onContact(int position);

        void onQrcode(int position);

        void onCancle(int position);

        /**
         * Polyhui and house service callbacks, each called only when the listener is non-null.
         */
        void onDetailsPolyhui(int position);

        void onDeletePolyhui(int position);

        void onDetailsHouseService(int position);

        void onDeleteHouseService(int position);

        void onContactHouseService(int position);

        void onQrcodeHouseService(int position);

        /**
         * Called when the education section body is tapped. The education buttons use the generic
         * listeners instead.
         */
        void onDetailsEducation(int position);
    }

    /**
     * Set this before the list can be tapped, since most row handlers call the stored listener
     * directly.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    // 本地培训订单的点击回调
    private OnItemClickListener<AllNewOrderData> onItemClickListener;

    /**
     * Stores a whole-row education listener. The bind code shown here calls only the three action
     * listeners below.
     */
    public void setOnItemClickListener(OnItemClickListener<AllNewOrderData> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener<AllNewOrderData> onItemActionClickListener;

    /**
     * Receives the right-hand education button, with view, position and item.
     */
    public void setOnItemActionClickListener(OnItemClickListener<AllNewOrderData> onItemActionClickListener) {
        this.onItemActionClickListener = onItemActionClickListener;
    }

    private OnItemClickListener<AllNewOrderData> onItemActionAnoClickListener;

    /**
     * Receives the middle education button, with view, position and item.
     */
    public void setOnItemActionAnoClickListener(OnItemClickListener<AllNewOrderData> onItemActionAnoClickListener) {
        this.onItemActionAnoClickListener = onItemActionAnoClickListener;
    }

    private OnItemClickListener<AllNewOrderData> onItemActionThirdClickListener;

    /**
     * Receives the left-hand education button, with view, position and item.
     */
    public void setOnItemActionThirdClickListener(OnItemClickListener<AllNewOrderData> onItemActionThirdClickListener) {
        this.onItemActionThirdClickListener = onItemActionThirdClickListener;
    }

    /**
     * This maps the education status to a label. Only 0, 1, 2, -1, 22 and 7 are known; anything else
     * gives an empty string.
     */
    private static String getStatus(int flag) {
        // Starts empty, so a flag with no case returns "".
        String statusContent = "";
        switch (flag) {
            // Stacked labels share one result. For example -1 returns the pay label like 0, 22
            // returns the completed label like 1, and 7 returns the cancelled label like 2.
            case 0:
            case -1:
                statusContent = "去支付";
                break;

            case 1:
            case 22:
                statusContent = "订单完成";
                break;

            case 2:
            case 7:
                statusContent = "已取消";
                break;

        }
        return statusContent;
    }

    /**
     * Returns Object, so callers cast it to AllNewOrderData. An out-of-range position throws
     * IndexOutOfBoundsException from the list.
     */
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Maps 0, 1 and 2 to the evaluate, append and view labels. Any other value returns "", whereas
     * the water branch's inline mapping shows the view label for every value above 1.
     */
    public static String getCommentStatus(int status) {
        String commentStatus = "";
        switch (status) {
            case 0:
                commentStatus = "去评价";
                break;

            case 1:
                commentStatus = "追加评价";
                break;

            case 2:
                commentStatus = "查看评价";
                break;

        }
        return commentStatus;
    }

}
