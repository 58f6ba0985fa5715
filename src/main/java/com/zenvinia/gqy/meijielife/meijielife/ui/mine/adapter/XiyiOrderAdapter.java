/*
 * Binds a list of laundry order records to RecyclerView rows. For each record it turns the
 * timestamps, shop name, delivery type, clothing entries, item totals and paid amount into text,
 * then shows or hides the row's status views and action buttons. The constructor's from string
 * picks one of three display modes. "1" drives the layout from each order's numeric status and
 * delivery type. "2" gives every order a finished layout with a comment button, and "3" gives
 * every order a cancelled layout with a delete button. Clicks are forwarded with the row position
 * to the one OnItemClickLitener registered through setOnItemClickLitener, and ViewHolder finds
 * each child view once per inflated row.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyiOrderBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * There is a single view type, and RecyclerView reuses holders for new positions. So
 * onBindViewHolder sets the text and visibility of each view it touches on every call instead of
 * relying on the layout's defaults; whatever a bind leaves unset still shows the previous order's
 * state.
 */
public class XiyiOrderAdapter extends RecyclerView.Adapter<XiyiOrderAdapter.ViewHolder> {

    /**
     * Used to build the category TextViews at bind time and to read color resources for them and
     * for the receive-status line.
     */
    private Context context;
    /**
     * Created from the context once in the constructor and reused for every holder that
     * onCreateViewHolder inflates.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Display mode fixed at construction with no setter, so every row of one adapter goes through
     * the same branch of onBindViewHolder. Listeners set in one branch therefore never end up on
     * rows bound by another. A value other than "1", "2" or "3", null included, binds only the
     * fields shared by all modes.
     */
    private String from;
    /**
     * Kept by reference, not copied, so later edits the caller makes to this list show up after
     * one of RecyclerView's notify methods is called. Row positions index straight into it, and
     * getItemCount reports its size.
     */
    List<XiyiOrderBean.DataBean> list;
    /**
     * Static, so one value is shared by every instance of this adapter; it starts false.
     */
    public static boolean isFirst = false;
    /**
     * The single receiver for all row clicks. It is null until setOnItemClickLitener is called,
     * and every click handler checks it before forwarding.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Only stores its arguments; no row is built until RecyclerView asks for holders.
     */
    public XiyiOrderAdapter(Context context, String from,       List<XiyiOrderBean.DataBean> list) {
        // The inflater is taken from the given context here, so holders inflate with that
        // context's theme.
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        this.list = list;
    }

    /**
     * Every row uses the one item layout, so viewType is never consulted.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        // Passing parent still lets the layout's root build its layout parameters for the list.
        ViewHolder holder = new ViewHolder(mLayoutInflater.inflate(R.layout.item_xiyi_order, parent, false));
        return holder;
    }

    /**
     * Fills one row in three stages: first the fields every mode shares, then the mode-specific
     * status text and view visibility, then the click handlers. The position is final so the
     * anonymous handlers below can capture it.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // A new formatter is built on each bind. Its pattern gives year-month-day with 24-hour
        // time, in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //把时间戳转换成时间
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));
        sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getUpdatetime() * 1000L))));

        holder.tv_create_time.setText("下单时间: " + createTime);

        // The shop name is appended as returned, so a null name shows as the text null through
        // string concatenation.
        holder.tv_shopname.setText("店铺名称: " + list.get(position).getShopname());

        // Delivery types 3 and 2 each get their own label. Every other value, 0 and 1 included,
        // falls through to the last label. The same three-way split on type recurs inside many
        // status cases below.
        if (list.get(position).getType() ==3){
            holder.tv_colloctiontype.setText("取送衣物方式:代收点取送");
        }else if (list.get(position).getType() == 2){
            holder.tv_colloctiontype.setText("取送衣物方式:商家上门取送");
        }else {
            holder.tv_colloctiontype.setText("取送衣物方式:用户到店取送");
        }

        //获取衣物分类和衣物加急数量
        holder.ll_classify.removeAllViews();

        // The container was just emptied because this loop creates fresh rows on each bind.
        // Without that, a recycled holder would keep the previous order's category rows above the
        // new ones. Both totals start at zero for each row.
        int wholecount = 0;
        int urgentcount = 0;
        // One TextView is added per clothes entry. It is styled in code at 16sp in the comment
        // text color, since it is not inflated from a layout. An empty entry list adds no rows and
        // leaves both totals at 0. For example, entries with classify_count 2 and 3 and
        // urgent_count 1 and 0 give 共计:5件 and 加急:1件.
        for (int i = 0; i < list.get(position).getWashclothesClothesInfo().size(); i++) {
            TextView classify_text = new TextView(context);
            // Each row reads the category name, a middle dot, then the child name.
            classify_text.setText("衣物品类: " + list.get(position).getWashclothesClothesInfo().get(i).getClassify_name().toString() + "·" + list.get(position).getWashclothesClothesInfo().get(i).getChild_name());
            classify_text.setTextSize(16);
            classify_text.setTextColor(context.getResources().getColor(R.color.textname_comment));

            holder.ll_classify.addView(classify_text);

            wholecount = wholecount + list.get(position).getWashclothesClothesInfo().get(i).getClassify_count();
            urgentcount = urgentcount + list.get(position).getWashclothesClothesInfo().get(i).getUrgent_count();

        }

        // The total is the plain sum of classify_count over all entries; urgent counts are summed
        // separately and are not added to it.
        holder.tv_whole_count.setText("共计:" + wholecount + "件");

        // A zero urgent total gets the fixed text 加急:0件. Any other value, negative included, is
        // printed as summed.
        if (urgentcount != 0) {
            holder.tv_urgent_count.setText("加急:" + urgentcount + "件");
        } else {
            holder.tv_urgent_count.setText("加急:0件");
        }

        // The amount from getMoney is appended as returned, with no formatting or rounding here,
        // followed by the currency character.
        holder.tv_paymoney.setText(list.get(position).getMoney() + "元");


        // The comment button is hidden up front for every mode. Only mode "2" shows it again, and
        // mode "1" hides it once more in each status case.
        holder.tv_pingjia.setVisibility(View.GONE);
        // In mode "1", the status switch below decides which views show. Each case sets the
        // visibility of every status-dependent view, so a recycled holder cannot carry a button
        // over from the order it showed before. A status outside 0 to 23 matches no case and
        // leaves those views as the previous binding of this holder set them.
        if (TextUtils.equals("1", from)) {
            // getTag returns Object, hence the cast. The tag holds the label read from the layout
            // when the holder was built, and it undoes a relabelling left by an earlier order.
            holder.tv_sao.setText((CharSequence) holder.tv_sao.getTag());
            // Cases repeat the full visibility list instead of sharing defaults. A new or edited
            // case must set every one of these views itself, or it will show whatever an earlier
            // order left on this holder.
            switch (list.get(position).getStatus()) {
                // Statuses 0 and 1 show the same layout: 待支付 with the cancel and pay buttons.
                // Those two buttons appear in no other status.
                case 0:
                    holder.tvStatus.setText("待支付");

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
                    holder.tvStatus.setText("待支付");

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
                // Status 2 is paid but not yet accepted. The receive-status line appears with 未接单
                // in the register-button color, and only the progress button is offered.
                case 2:
                    holder.tvStatus.setText("支付成功");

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
                // Status 3 turns the receive line to the hint color. The broadcast is first made
                // visible, and then each type branch sets it again; the later call wins. Type 3
                // hides the broadcast and shows the scan area, type 2 shows a notice about
                // arranging a pick-up time, and other types hide it.
                case 3:

                    holder.tvStatus.setText("支付成功");

                    holder.tv_broadcast.setVisibility(View.VISIBLE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);
                    holder.tv_receive_status.setTextColor(context.getResources().getColor(R.color.bg_hint));
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    // Any positive instruction shows the supplement button; zero or a negative
                    // value hides it. The same test is repeated in the later statuses that offer
                    // supplements.
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);

                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                        holder.tv_receive_status.setText("已接单,请将衣物放代收点,记得扫二维码码哦");
                    } else if (list.get(position).getType() == 2) {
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
                // Status 4 sets 未接单 but no text color, so the color stays whatever an earlier case
                // set on this holder. It is also the only status in which the progress button is
                // hidden.
                case 4:
                    holder.tvStatus.setText("支付成功");

                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);

                    holder.tv_receive_status.setText("未接单");
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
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
                // Status 5 shows 已接单 and, for type 3 only, the scan area. Like status 4, it leaves
                // the receive-status color unchanged.
                case 5:

                    holder.tvStatus.setText("支付成功");

                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);
                    holder.ll_receive_status.setVisibility(View.VISIBLE);

                    holder.tv_receive_status.setText("已接单");
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);

                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.VISIBLE);

                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);
                    }
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // Statuses 6, 18 and 20 show no action beyond the progress button.
                case 6:
                    holder.tvStatus.setText("支付成功");

                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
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
                // Status 7 is a cancelled order, as the cancelled tab shows it.
                case 7:
                    holder.tvStatus.setText("订单取消");

                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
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
                // Status 8 hides the receive line. Only type 2 gets a notice, saying that the shop
                // has come to collect the clothes.
                case 8:
                    holder.tvStatus.setText("支付成功");

                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.GONE);
                    } else if (list.get(position).getType() == 2) {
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
                // Status 9 shows a notice for every type, each naming a different way the washed
                // clothes come back. Type 3 waits for the shop to deliver them to the collection
                // point, type 2 books a delivery time with the shop, and other types fetch them
                // from the shop.
                case 9:

                    holder.tvStatus.setText("支付成功");

                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setText("通知:衣物已洗好,等待商家送往代收点!");
                    } else if (list.get(position).getType() == 2) {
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
                // Status 10 shows the confirm button and its tip for every type; type 3 also gets
                // the scan area, and type 2 a notice that the clothes were received. In the type 2
                // branch the broadcast is hidden and then shown again, and only the last call
                // counts.
                case 10:
                    holder.tvStatus.setText("支付成功");

                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setVisibility(View.GONE);

                    } else if (list.get(position).getType() == 2) {
                        holder.tv_broadcast.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setText("衣物已收到，请尽快确认衣物完好");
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
                // From status 11 on, the supplement button is shown when instruction is positive
                // and hidden otherwise.
                case 11:
                    holder.tvStatus.setText("支付成功");

                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setVisibility(View.GONE);

                    } else if (list.get(position).getType() == 2) {
                        // The broadcast view stays hidden for type 2, since no notice text is set
                        // in this case.
                        holder.tv_broadcast.setVisibility(View.GONE);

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
                // Status 12 is the second status with the confirm button and tip. Only types other
                // than 2 and 3 get a notice, asking the user to check the clothes they took away.
                case 12:
                    holder.tvStatus.setText("支付成功");

                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setVisibility(View.GONE);

                    } else if (list.get(position).getType() == 2) {
                        holder.tv_broadcast.setVisibility(View.GONE);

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
                // From status 13 to 16 the broadcast is not hidden before the type check, so each
                // branch sets it itself. In 13 and 14 only type 3 shows a notice: first that the
                // shop has been told to collect, then that it has taken the clothes.
                case 13:
                    holder.tvStatus.setText("支付成功");


                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setText("通知:已通知商家来取衣物");

                    } else if (list.get(position).getType() == 2) {
                        holder.tv_broadcast.setVisibility(View.GONE);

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
                case 14:
                    holder.tvStatus.setText("支付成功");

                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setText("通知:商家已取走衣物");

                    } else if (list.get(position).getType() == 2) {
                        holder.tv_broadcast.setVisibility(View.GONE);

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
                // Status 15 is the only status that shows the scan area and a notice together,
                // both for type 3. The notice asks the user to fetch the clothes from the
                // collection point.
                case 15:
                    holder.tvStatus.setText("支付成功");

                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setVisibility(View.VISIBLE);
                        holder.tv_broadcast.setText("通知:衣物已送到代收点，请尽快到代收点拿取");
                        // The scan label is changed here and, for type 3, is also set in later
                        // statuses. It is set back to the layout's label before the status
                        // switch on every bind.
                        holder.tv_sao.setText("代收点取衣物");
                    } else if (list.get(position).getType() == 2) {
                        holder.tv_broadcast.setVisibility(View.GONE);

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
                // Status 16 shows the confirm button and tip for every type. For type 3 it sets
                // the scan label while the scan area stays hidden, as statuses 17, 19 and 21 also
                // do.
                case 16:
                    holder.tvStatus.setText("支付成功");

                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_sao.setText("代收点取衣物");
                        holder.tv_broadcast.setVisibility(View.GONE);

                    } else if (list.get(position).getType() == 2) {
                        holder.tv_broadcast.setVisibility(View.GONE);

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
                // Statuses 17, 19 and 21 set their notice before the type check, so it shows for
                // every type unless a branch hides it. Of these, only status 19 hides it again,
                // and only for type 2.
                case 17:
                    holder.tvStatus.setText("支付成功");

                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);


                    // The refund-pending notice is set before the type branches, which touch only
                    // the scan area and its label, so every type sees it.
                    holder.tv_broadcast.setVisibility(View.VISIBLE);
                    holder.tv_broadcast.setText("申请退款中,等待商家回复");
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_sao.setText("代收点取衣物");
                    } else if (list.get(position).getType() == 2) {
                        holder.ll_saoma.setVisibility(View.GONE);

                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);

                    }
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                case 18:
                    holder.tvStatus.setText("支付成功");

                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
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
                case 19:
                    holder.tvStatus.setText("支付成功");

                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);

                    // The type 2 branch below hides this notice again, so type 2 orders see no
                    // refund-success text.
                    holder.tv_broadcast.setVisibility(View.VISIBLE);
                    holder.tv_broadcast.setText("申请退款成功");

                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_sao.setText("代收点取衣物");
                    } else if (list.get(position).getType() == 2) {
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
                case 20:
                    holder.tvStatus.setText("支付成功");

                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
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
                case 21:
                    holder.tvStatus.setText("支付成功");

                    holder.ll_receive_status.setVisibility(View.GONE);
                    holder.tv_receive_time.setVisibility(View.GONE);
                    holder.tv_canncle.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }

                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_broadcast.setVisibility(View.VISIBLE);
                    // The branches below change only the scan area and its label, so every type
                    // sees this payment notice.
                    holder.tv_broadcast.setText("补差价支付成功");
                    holder.tv_topay.setVisibility(View.GONE);
                    if (list.get(position).getType() == 3) {
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_sao.setText("代收点取衣物");
                    } else if (list.get(position).getType() == 2) {
                        holder.ll_saoma.setVisibility(View.GONE);

                    } else {
                        holder.ll_saoma.setVisibility(View.GONE);

                    }
                    holder.tv_ok.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_pingjia.setVisibility(View.GONE);
                    holder.tv_ok_tip.setVisibility(View.GONE);
                    break;
                // Status 22 is a finished order, as the finished tab shows it.
                case 22:
                    // Status 22 hides every action button except progress. The comment button is
                    // not offered here; it only appears in mode "2".
                    holder.tvStatus.setText("订单完成");

                    holder.tv_broadcast.setVisibility(View.GONE);
                    holder.ll_receive_status.setVisibility(View.GONE);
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
                // Status 23 reuses status 2's receive line, with the same color but the text 退款失败,
                // and offers no button besides progress.
                case 23:
                    holder.tvStatus.setText("支付成功");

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
            // Handlers are set again on every bind. They capture the position passed to this call,
            // so each callback gets the row index the caller can look up in its own list. With no
            // listener registered, the click is ignored.
            holder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(position);
                    }
                }
            });
            // The supplement button reports through onItemBuchong, and the log line runs only when
            // a listener is present.
            holder.tv_bucong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemBuchong(position);
                        Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                    }
                }
            });
            // The confirm button, visible only in statuses 10, 12 and 16, reports through
            // onDaohuo.
            holder.tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onDaohuo(position);
                        Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                    }
                }
            });


            // The whole scan area is clickable, not just its label, and reports through onSaoma.
            holder.ll_saoma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onSaoma(position);
                    }
                }
            });
            // Cancel and pay are visible only in statuses 0 and 1, but their handlers are attached
            // whatever the status, since hidden views receive no clicks.
            holder.tv_canncle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onCancle(position);
                    }
                }
            });
            // The progress button reports through onStatus; modes "2" and "3" attach the same
            // callback to it below.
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


        } else if (TextUtils.equals("2", from)) {
            // The refund text appears only when getRefund_success equals "success" exactly. Null,
            // empty or any other text gives 订单完成. TextUtils.equals accepts null, so a missing
            // value does not throw here.
            if (TextUtils.equals("success", list.get(position).getRefund_success()) && !TextUtils.isEmpty(list.get(position).getRefund_success())){
                holder.tvStatus.setText("退款，订单终止");
            }else {
                holder.tvStatus.setText("订单完成");
            }


            // This mode ignores the order's status and type: every order gets the same layout,
            // with progress and comment as the only visible buttons.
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
            holder.tv_pingjia.setVisibility(View.VISIBLE);
            // Comment clicks go to toComment, and this is the only mode that shows the comment
            // button.
            holder.tv_pingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.toComment(position);
                    }
                }
            });
            // Row clicks reach onItemClick through ll_content, as in mode "1".
            holder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(position);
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


        } else if (TextUtils.equals("3", from)) {

            // Mode "3" gives every order the cancelled layout, whatever its status, with progress
            // and delete visible.
            holder.tvStatus.setText("订单取消");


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
            // Here onItemClick is attached to tv_deteail instead of to ll_content as in the other
            // two modes.
            holder.tv_deteail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(position);
                    }
                }
            });
            // Delete is shown only in this mode and reports through onDelete.
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onDelete(position);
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



        }
    }

    @Override
    public int getItemCount() {

        // Reports the list's size at the time of the call. The list must be non-null, since size
        // is called on it directly.
        return list.size();
    }

    /**
     * Replaces any earlier listener. Passing null makes every click a no-op, since each handler
     * checks for null first.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Each method receives the adapter position that was bound to the clicked row. onItemClick and
     * onStatus come from all three modes. toPay, onCancle, onSaoma, onDaohuo and onItemBuchong
     * come only from mode "1", toComment only from mode "2", and onDelete only from mode "3".
     */
    public interface OnItemClickLitener {
        void onItemClick(int position);

        void toPay(int position);

        void onDelete(int position);

        void onDaohuo(int position);

        void onCancle(int position);

        void onStatus(int position);

        void onSaoma(int position);

        void toComment(int position);

        void onItemBuchong(int position);
    }

    /**
     * Looks up each child view once when a row is inflated, so binding does no view searching. The
     * same holder is later rebound to other positions.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_contact_user;
        TextView tv_shopname;
        LinearLayout ll_classify;
        TextView tv_whole_count, tv_urgent_count, tv_paymoney;
        TextView tv_create_time, tv_broadcast, tv_receive_time, tvStatus, tv_receive_status, tv_canncle, tv_xiyi_status, tv_topay, tv_bucong;
        TextView tv_delete, tv_ok, tv_ok_tip, tv_pingjia, tv_sao,tv_deteail,tv_colloctiontype;
        LinearLayout ll_receive_status, ll_saoma,ll_content;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_contact_user = itemView.findViewById(R.id.tv_contact_user);
            tv_deteail=itemView.findViewById(R.id.tv_deteail);
            tv_bucong=itemView.findViewById(R.id.tv_bucong);
            tvStatus = itemView.findViewById(R.id.tv_status);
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
            // The field tv_sao is read from the id tv_sao_sao.
            tv_sao = itemView.findViewById(R.id.tv_sao_sao);
            // Stores the label as inflated, before any bind can change it; mode "1" reads this tag
            // back to restore the label. This line must stay after the lookup above.
            tv_sao.setTag(tv_sao.getText());
            tv_create_time = itemView.findViewById(R.id.tv_create_time);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            tv_colloctiontype=itemView.findViewById(R.id.tv_colloctiontype);
            ll_receive_status = itemView.findViewById(R.id.ll_receive_status);
            ll_saoma = itemView.findViewById(R.id.ll_saoma);
            ll_content=itemView.findViewById(R.id.ll_content);
            tv_ok_tip = itemView.findViewById(R.id.tv_ok_tip);
        }
    }
}
