/*
 * Binds a list of XiyiOrderBean.DataBean orders to RecyclerView cards inflated from
 * item_reservation_xiyi_order. Each card shows the order's creation time, one line per clothing
 * category, the item and urgent totals, and the amount. When the constructor's from value equals
 * "1", onBindViewHolder also maps each order's status code and its type (1, 2 or anything else) to
 * a status label, an address line and a set of shown, enabled or greyed action views. It then
 * wires every action view to an OnItemClickLitener callback that carries the bound position.
 * ViewHolder records the layout's original colours and backgrounds so that setActionEnabled can
 * restore a view that another status greyed out. RecyclerView reuses holders, so binding must
 * overwrite whatever the previous order left on them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Keeps no per-row state of its own beyond the list reference and the from flag. Everything shown
 * lives in ViewHolder views that RecyclerView reuses across positions. So any view property one
 * status branch changes stays changed on the next order bound to that holder, unless that order's
 * branch sets it again.
 */
public class MyXiyiReservationAdapter extends RecyclerView.Adapter<MyXiyiReservationAdapter.ViewHolder> {

    /**
     * Used during binding to create the category TextViews and to look up colours and drawables.
     * It also supplies the LayoutInflater built in the constructor.
     */
    private Context context;

    /**
     * Compared with "1" through TextUtils.equals, which treats null as unequal to "1". Only that
     * value turns on status rendering, the contact button and all click listeners. It is fixed per
     * adapter instance, so either every row of one adapter gets those features or none does.
     */
    private String from;
    /**
     * 布局加载器
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Null until setOnItemClickLitener is called. The click handlers read this field when the tap
     * happens, not when the row is bound. A listener set after binding therefore still receives
     * clicks from rows already on screen.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * The constructor stores the caller's list reference as it is. Later changes the caller makes
     * to that list show up in getItemCount and the next bind, once RecyclerView is notified. The
     * list must not be null, because getItemCount calls size() on it.
     */
    List<XiyiOrderBean.DataBean> list;

    /**
     * Static, so one value is shared by every instance of this adapter in the process rather than
     * held per list.
     */
    public static boolean isFirst = false;

    /**
     * Replaces any earlier listener. Passing null turns every action tap into a no-op, since each
     * handler checks the field for null before calling it.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    /**
     * @param context       上下文
     * @param list        数据
     */
    public MyXiyiReservationAdapter(Context context, String from, List<XiyiOrderBean.DataBean> list) {
        // The inflater is obtained once and reused for every onCreateViewHolder call. from decides
        // whether onBindViewHolder renders the status-driven controls and attaches click
        // listeners. The list is used directly as the backing data.
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        this.list = list;
    }

    /**
     * All rows share one layout, so viewType is ignored. Passing parent with attachToRoot false
     * lets the XML root's layout params resolve against the RecyclerView without attaching the
     * view, which RecyclerView does itself. ViewHolder's constructor then looks up the views and
     * records the original action styles.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_reservation_xiyi_order, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
    /**
     * Fills the shared fields first: time, category lines, totals and money. If from is "1" it
     * shows the contact button, runs the status switch and attaches the click listeners. The final
     * position is captured by the listeners, so each tap reports the index as of this bind.
     */
    @Override
    public void onBindViewHolder(MyXiyiReservationAdapter.ViewHolder holder, final int position) {
        // A new formatter is built on every bind. The pattern is 24-hour, and the output uses the
        // device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The stored time is treated as seconds since the epoch and multiplied by 1000L to get the
        // milliseconds Date expects. For example, 90 becomes 90000 ms. The long literal makes the
        // product long arithmetic, so large second counts do not overflow int. The String.valueOf
        // and parseLong round trip yields the same long value.
        String create_time = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));
        sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getUpdatetime() * 1000L))));
        // The formatted creation time is prefixed with the order-time label, for example "下单时间: "
        // followed by the yyyy-MM-dd HH:mm:ss text.
        holder.tv_create_time.setText("下单时间: " + create_time);
        // Category lines are added as new children on every bind. Clearing first is required
        // because a recycled holder would otherwise show the previous order's categories stacked
        // above this order's.
        holder.ll_classify.removeAllViews();
        // Both totals restart at zero for each bind. An order with an empty clothes-info list adds
        // no category lines and shows 0 for both counts.
        int whole_count = 0;
        int urgent_count = 0;
        // Adds one TextView per clothes-info entry, in list order, and accumulates the counts in
        // the same pass. The entry list must be non-null, since size() is called on it.
        for (int i = 0; i < list.get(position).getWashclothesClothesInfo().size(); i++) {
            TextView textView = new TextView(context);
            // The line reads "衣物品类: <classify name>·<child name>". Both names must be non-null,
            // because toString() is called on each.
            textView.setText("衣物品类: " + list.get(position).getWashclothesClothesInfo().get(i).getClassify_name().toString() + "·" + list.get(position).getWashclothesClothesInfo().get(i).getChild_name().toString());
            // Text size 16 is in scaled pixels, the unit TextView.setTextSize(float) uses.
            textView.setTextSize(16);
            textView.setTextColor(context.getResources().getColor(R.color.textname_comment));
            holder.ll_classify.addView(textView);
            // Worked example: entries with classify counts 2 and 3 and urgent counts 1 and 0 give
            // whole_count 5 and urgent_count 1. The card then shows "共计:5件" and "加急:1件".
            whole_count = whole_count + list.get(position).getWashclothesClothesInfo().get(i).getClassify_count();
            urgent_count = urgent_count + list.get(position).getWashclothesClothesInfo().get(i).getUrgent_count();
        }
        holder.tv_whole_count.setText("共计:" + whole_count + "件");
        // A non-zero total prints its number, for example "加急:2件". Zero takes the else branch and
        // prints "加急:0件", so the urgent line is always filled.
        if (urgent_count != 0) {
            holder.tv_urgent_count.setText("加急:" + urgent_count + "件");
        } else {
            holder.tv_urgent_count.setText("加急:" + 0 + "件");
        }
        // The money value is concatenated unformatted, followed by the yuan suffix "元".
        holder.tv_paymoney.setText(list.get(position).getMoney() + "元");
        // Everything inside this block runs only for from equal to "1". For any other value, the
        // status label, delivery line, action buttons and all click listeners, including the
        // detail tap, are left as the layout or an earlier bind set them.
        if (TextUtils.equals("1", from)) {

            // The contact button is made visible only here. Outside this block its visibility is
            // whatever the inflated layout defines.
            holder.tv_contact_user.setVisibility(View.VISIBLE);
            holder.tv_contact_user.setText("联系用户");
            // Handles status codes 2, 3, 5, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19 and 23.
            // Within each case, type 1 hides the address, type 2 shows getAddress, and any other
            // type shows getCollection_name. Any unlisted status matches no case, so none of the
            // status views are touched and the recycled holder keeps the previous order's label
            // and buttons.
            switch (list.get(position).getStatus()) {
                // Status 2 shows "已支付" and the accept button tv_receive. It is the only status
                // that shows tv_receive. The supplement, refund, pickup-code and action views are
                // all hidden.
                case 2:
                    holder.tv_status.setText("已支付");
                    // Type 1 hides the address line. Type 2 shows the user's address. Every other
                    // type value shows the collection-point name instead.
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 用户到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());

                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());

                    }
                    holder.ll_saoma.setVisibility(View.GONE);
                    holder.tv_receive.setVisibility(View.VISIBLE);
                    holder.tv_bucong.setVisibility(View.GONE);
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_xiyi_broad.setVisibility(View.GONE);
                    holder.ll_saoma.setVisibility(View.GONE);
                    holder.tv_saoma_broad.setVisibility(View.GONE);
                    holder.tv_xiyi_ziji.setVisibility(View.GONE);
                    // Every handled status makes tv_xiyi_status visible. Every handled status
                    // except 23 hides tv_xiyi_unreceive.
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    break;
                // Status 3 shows "已接单". Type 1 offers tv_xiyi_ziji and type 2 offers
                // tv_xiyi_broad, each with the text "衣物已拿到" and restored to its enabled style.
                // Other types show neither action and keep ll_saoma hidden.
                case 3:
                    holder.tv_status.setText("已接单");
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_broad.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.VISIBLE);
                        holder.tv_xiyi_ziji.setText("衣物已拿到");
                        // Statuses 12 and 10 grey out and disable tv_xiyi_ziji and tv_xiyi_broad,
                        // and their backgrounds are nulled there. Restoring the colours and
                        // background captured at holder creation keeps a reused holder from
                        // showing this active button greyed out.
                        setActionEnabled(holder.tv_xiyi_ziji, holder.ziji_text_color, holder.ziji_background);
                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_broad.setVisibility(View.VISIBLE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_xiyi_broad.setText("衣物已拿到");
                        setActionEnabled(holder.tv_xiyi_broad, holder.broad_text_color, holder.broad_background);
                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.GONE);
                        // The grey background is applied while ll_saoma stays hidden. Every branch
                        // that makes ll_saoma visible (statuses 5, 8, 9 and 13) sets its own
                        // background, so this one is never what the user sees.
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item_hui));
                        holder.tv_xiyi_broad.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                    }
                    holder.tv_receive.setVisibility(View.GONE);
                    holder.tv_bucong.setVisibility(View.VISIBLE);
                    holder.tv_saoma_broad.setVisibility(View.GONE);
                    // In status 3 the supplement button uses the orange drawable and the
                    // text_login_register colour. Statuses 5, 8 to 17, 19 and 23 use
                    // bg__chart_item with bg_chart_strik wherever they set its style.
                    holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_two_orange));
                    holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.text_login_register));
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    break;

                // Status 5 has the same per-type actions as status 3. The difference is that the
                // other-types branch shows ll_saoma with the bg__chart_item background. The label
                // is set after the type branch.
                case 5:
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.VISIBLE);
                        holder.tv_xiyi_broad.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setText("衣物已拿到");
                        setActionEnabled(holder.tv_xiyi_ziji, holder.ziji_text_color, holder.ziji_background);
                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_xiyi_broad.setVisibility(View.VISIBLE);
                        holder.tv_xiyi_broad.setText("衣物已拿到");
                        setActionEnabled(holder.tv_xiyi_broad, holder.broad_text_color, holder.broad_background);
                        holder.ll_saoma.setVisibility(View.GONE);
                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.tv_xiyi_broad.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));

                    }
                    // "支付成功" is used only for status 5. Every other handled status except 3 shows
                    // "已支付".
                    holder.tv_status.setText("支付成功");
                    holder.tv_receive.setVisibility(View.GONE);
                    holder.tv_bucong.setVisibility(View.VISIBLE);
                    // In status 5 the supplement button is always visible, whatever getInstruction
                    // returns, and always restyled.
                    holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                    holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_saoma_broad.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    break;
                // Status 8 shows tv_xiyi_broad for every type, with the text "衣物已清洗", white text
                // on the blue drawable and enabled. For the other types, ll_saoma is also visible
                // with the bg__chart_item background.
                case 8:
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.ll_saoma.setVisibility(View.GONE);
                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                    }
                    holder.tv_status.setText("已支付");
                    holder.tv_receive.setVisibility(View.GONE);
                    // When getInstruction is above zero, the supplement button is shown and
                    // restyled. Otherwise it is still shown, but its background and colour stay as
                    // the holder last had them, for example the orange style from status 3.
                    // Statuses 11, 13 and 14 follow the same rule.
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                        holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    }else {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    }
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_xiyi_broad.setVisibility(View.VISIBLE);
                    // The white-on-blue style is set explicitly rather than through
                    // setActionEnabled, so this button looks the same whatever style the layout
                    // gave it.
                    holder.tv_xiyi_broad.setTextColor(context.getResources().getColor(R.color.white));
                    holder.tv_xiyi_broad.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_blue_blue));
                    holder.tv_xiyi_broad.setText("衣物已清洗");
                    // Re-enabling matters after status 10, which disables this same view.
                    // setOnClickListener further down makes it clickable again.
                    holder.tv_xiyi_broad.setEnabled(true);
                    holder.tv_saoma_broad.setVisibility(View.GONE);
                    holder.tv_xiyi_ziji.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    break;
                // Status 9 depends on type. Type 1 gets an enabled tv_xiyi_ziji with "用户衣物已取走".
                // Type 2 gets a white-on-blue, enabled tv_xiyi_broad with "衣物已送到". Other types get
                // a blue ll_saoma whose label reads "衣物放到代收点".
                case 9:
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.VISIBLE);
                        holder.tv_xiyi_ziji.setText("用户衣物已取走");
                        setActionEnabled(holder.tv_xiyi_ziji, holder.ziji_text_color, holder.ziji_background);
                        holder.tv_xiyi_broad.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);
                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_xiyi_broad.setVisibility(View.VISIBLE);
                        holder.tv_xiyi_broad.setTextColor(context.getResources().getColor(R.color.white));
                        holder.tv_xiyi_broad.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_blue_blue));
                        holder.tv_saoma_broad.setVisibility(View.GONE);
                        holder.tv_xiyi_broad.setText("衣物已送到");
                        holder.tv_xiyi_broad.setEnabled(true);
                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_blue_blue));
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_sao_ma.setText("衣物放到代收点");
                        holder.tv_saoma_broad.setVisibility(View.GONE);
                        holder.tv_xiyi_broad.setVisibility(View.GONE);
                    }
                    holder.tv_status.setText("已支付");
                    holder.tv_receive.setVisibility(View.GONE);
                    // From status 9 onward, except 11, 13 and 14, the supplement button is shown
                    // only when getInstruction is above zero. Zero or a negative value hides it.
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                        holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    }else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    break;
                // Status 10 shows tv_xiyi_broad for every type as a plain hint, "待用户确认完成", with no
                // delivery-specific action. ll_saoma and tv_xiyi_ziji are hidden for all types.
                case 10:
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.ll_saoma.setVisibility(View.GONE);
                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                    }
                    holder.tv_status.setText("已支付");
                    holder.tv_receive.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                        holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    }else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_xiyi_broad.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_broad.setText("待用户确认完成");
                    // The hint look comes from the bg_hint colour with the background removed.
                    // Statuses 3, 5 and 9 undo this through setActionEnabled or explicit styling
                    // when the holder is reused.
                    holder.tv_xiyi_broad.setTextColor(context.getResources().getColor(R.color.bg_hint));
                    holder.tv_xiyi_broad.setBackground(null);
                    // setOnClickListener on this view further down marks it clickable again.
                    // Disabling it is what stops the tap, because a disabled view does not deliver
                    // onClick.
                    holder.tv_xiyi_broad.setClickable(false);
                    holder.tv_xiyi_broad.setEnabled(false);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    holder.tv_xiyi_ziji.setVisibility(View.GONE);
                    holder.tv_saoma_broad.setVisibility(View.GONE);
                    break;
                // Status 11 offers an action only for type 1: tv_xiyi_ziji with "通知用户衣服已洗好",
                // restored to enabled. Types 2 and other show neither tv_xiyi_ziji nor
                // tv_xiyi_broad. tv_saoma_broad is not set in this case, so it keeps its state
                // from the previous bind.
                case 11:
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.VISIBLE);
                        holder.tv_xiyi_ziji.setText("通知用户衣服已洗好");
                        setActionEnabled(holder.tv_xiyi_ziji, holder.ziji_text_color, holder.ziji_background);
                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                    }
                    holder.tv_status.setText("已支付");
                    holder.tv_receive.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                        holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    }else {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    }
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_xiyi_broad.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    break;
                // Status 12 turns tv_xiyi_ziji into a grey, disabled "待用户确认完成" hint for type 1
                // only. Other types hide it. tv_xiyi_broad and tv_saoma_broad are hidden for every
                // type.
                case 12:
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.VISIBLE);
                        holder.tv_xiyi_ziji.setText("待用户确认完成");
                        holder.tv_xiyi_ziji.setTextColor(context.getResources().getColor(R.color.bg_hint));
                        holder.tv_xiyi_ziji.setBackground(null);
                        holder.tv_xiyi_ziji.setClickable(false);
                        // As with status 10, disabling is what blocks the tap. The later
                        // setOnClickListener restores clickability, and statuses 3, 5, 9 and 11
                        // re-enable the view through setActionEnabled.
                        holder.tv_xiyi_ziji.setEnabled(false);

                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                    }
                    holder.tv_status.setText("已支付");
                    holder.tv_receive.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                        holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    }else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_xiyi_broad.setVisibility(View.GONE);
                    holder.tv_saoma_broad.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    break;
                // Status 13 shows an action only for types other than 1 and 2: a blue ll_saoma
                // labelled "代收点收衣物". Types 1 and 2 show no action besides tv_xiyi_status and the
                // supplement button.
                case 13:
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        // The label inside ll_saoma is set before the container is shown. Other
                        // statuses that show ll_saoma without setting this text (5 and 8) keep
                        // whatever label the holder last had.
                        holder.tv_sao_ma.setText("代收点收衣物");
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.VISIBLE);
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_blue_blue));
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                    }
                    holder.tv_status.setText("已支付");
                    holder.tv_receive.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                        holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    }else {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    }
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_xiyi_broad.setVisibility(View.GONE);
                    holder.tv_saoma_broad.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    break;
                // Status 14 shows, for types other than 1 and 2, tv_saoma_broad with "衣物已清洗",
                // restored to its original enabled style. ll_saoma stays hidden. Types 1 and 2
                // hide both.
                case 14:
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);
                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_sao_ma.setText("代收点收衣物");
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_blue_blue));
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.VISIBLE);
                        holder.tv_saoma_broad.setText("衣物已清洗");
                        // Statuses 15 and 16 grey out and disable this same view, so the captured
                        // original colour and background are restored here before it is offered as
                        // an action.
                        setActionEnabled(holder.tv_saoma_broad, holder.saoma_broad_text_color, holder.saoma_broad_background);
                    }
                    holder.tv_status.setText("已支付");
                    holder.tv_receive.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                        holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    }else {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                    }
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_xiyi_broad.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    break;
                // Status 15 shows, for types other than 1 and 2, a disabled grey hint on
                // tv_saoma_broad: "衣物已送到代收点,等待用户来取". Types 1 and 2 hide it.
                case 15:
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);

                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);

                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_sao_ma.setText("代收点收衣物");
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_blue_blue));
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.VISIBLE);
                        holder.tv_saoma_broad.setText("衣物已送到代收点,等待用户来取");
                        holder.tv_saoma_broad.setTextColor(context.getResources().getColor(R.color.bg_hint));
                        holder.tv_saoma_broad.setBackground(null);
                        holder.tv_saoma_broad.setClickable(false);
                        holder.tv_saoma_broad.setEnabled(false);
                    }
                    holder.tv_status.setText("已支付");
                    holder.tv_receive.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                        holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    }else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_xiyi_broad.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    break;
                // Status 16 follows status 15, but the hint text is "待用户确认完成". Again only types
                // other than 1 and 2 show tv_saoma_broad.
                case 16:
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);

                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);

                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_sao_ma.setText("代收点收衣物");
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_blue_blue));
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.VISIBLE);
                        holder.tv_saoma_broad.setText("待用户确认完成");
                        holder.tv_saoma_broad.setTextColor(context.getResources().getColor(R.color.bg_hint));
                        holder.tv_saoma_broad.setBackground(null);
                        holder.tv_saoma_broad.setClickable(false);
                        holder.tv_saoma_broad.setEnabled(false);
                    }
                    holder.tv_status.setText("已支付");
                    holder.tv_receive.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                        holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    }else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_xiyi_broad.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    break;
                // Status 17 shows no per-type action. It is the only status that shows
                // tv_yezhu_tuikuan, the refund-agreement button, next to tv_xiyi_status.
                case 17:
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);

                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);

                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_sao_ma.setText("代收点收衣物");
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_blue_blue));
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);

                    }
                    holder.tv_status.setText("已支付");
                    holder.tv_receive.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                        holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    }else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_yezhu_tuikuan.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_broad.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    break;
                // Status 19 shows no per-type action and no refund button. Only tv_xiyi_status
                // and, when getInstruction is above zero, the supplement button remain.
                case 19:
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);
                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);
                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_sao_ma.setText("代收点收衣物");
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_blue_blue));
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);
                    }
                    holder.tv_status.setText("已支付");
                    holder.tv_receive.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                        holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    }else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_xiyi_broad.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.GONE);
                    break;
                // Status 23 matches status 19, except that it is the only status showing
                // tv_xiyi_unreceive, which it sets to "退款失败".
                case 23:
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("取送衣物方式: 自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);
                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("取送衣物方式: 店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);
                    } else {
                        holder.tv_way.setText("取送衣物方式: 代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_sao_ma.setText("代收点收衣物");
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                        holder.ll_saoma.setVisibility(View.GONE);
                        holder.ll_saoma.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_blue_blue));
                        holder.tv_xiyi_ziji.setVisibility(View.GONE);
                        holder.tv_saoma_broad.setVisibility(View.GONE);
                    }
                    holder.tv_status.setText("已支付");
                    holder.tv_receive.setVisibility(View.GONE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                        holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    }else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_yezhu_tuikuan.setVisibility(View.GONE);
                    holder.tv_xiyi_broad.setVisibility(View.GONE);
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setVisibility(View.VISIBLE);
                    holder.tv_xiyi_unreceive.setText("退款失败");
                    break;
            }

            // A fresh anonymous listener is attached to each action view on every bind, replacing
            // the one from the holder's previous order. Each listener reports the position
            // captured when the view was bound. A hidden (GONE) view receives no taps, so only the
            // views the status branch made visible can fire.
            holder.tv_receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs at error level under the tag "setOnClickListener" on every accept tap,
                    // whether or not a listener is set.
                    Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemReceive(position);
                    }

                }
            });
            // The detail view reports onItemClick. Because it is wired inside the from=="1" block,
            // detail taps do nothing for adapters created with any other from value.
            holder.tv_deteail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(position);
                        Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                    }

                }
            });
            // Supplement taps report onItemBuchong. The button can only be tapped in statuses
            // where the branch above made it visible.
            holder.tv_bucong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemBuchong(position);
                        Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                    }
                }
            });
            // Calling setOnClickListener also marks the view clickable, which undoes
            // setClickable(false) from statuses 10 and 12. In those statuses, setEnabled(false) is
            // what keeps the tap from reaching onQudao.
            holder.tv_xiyi_broad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onQudao(position);
                        Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                    }
                }
            });
            // Reports onzijiBroad. This fires only when tv_xiyi_ziji is visible and enabled, which
            // happens in statuses 3, 5, 9 and 11 for type 1.
            holder.tv_xiyi_ziji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onzijiBroad(position);
                    }
                }
            });
            // Reports onsaomaBorad. It can fire only in status 14, because statuses 15 and 16
            // disable the view and every other handled status hides it.
            holder.tv_saoma_broad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onsaomaBorad(position);
                    }

                }
            });
            /**
             * 扫码
             * */
            holder.ll_saoma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole ll_saoma container is the tap target. It reports onSaoma in
                    // statuses 5, 8, 9 and 13, where the other-types branch makes it visible.
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onSaoma(position);
                    }
                }
            });
            holder.tv_xiyi_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        // tv_xiyi_status is visible in every handled status, so onStatus can be
                        // reached from any of them.
                        mOnItemClickLitener.onStatus(position);
                    }
                }
            });
            /**
             *  业主同意退款
             */
            holder.tv_yezhu_tuikuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        // Visible only in status 17, so onAggree is reported only for orders with
                        // that status.
                        mOnItemClickLitener.onAggree(position);
                    }
                }
            });
            /**
             * 联系用户
             */
            holder.tv_contact_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        // The contact button is shown for every row when from is "1", so onContact
                        // can fire for any order, whatever its status.
                        mOnItemClickLitener.onContact(position);
                    }
                }
            });

        }
    }
    /**
     * Reads the stored list directly, so the row count follows the caller's list. It throws if the
     * list is null.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sets enabled, restores the colour state list and the drawable that ViewHolder captured from
     * the inflated layout, undoing the grey hint styling. It does not change visibility or
     * clickability. Callers set visibility themselves, and the later setOnClickListener makes the
     * view clickable.
     */
    private void setActionEnabled(TextView view, ColorStateList textColor, Drawable background) {
        view.setEnabled(true);
        view.setTextColor(textColor);
        view.setBackground(background);
    }

    /**
     * Looks up every view once per inflated row, so binding never calls findViewById. It also
     * keeps the original styles of the three action views that some statuses grey out.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView ivShopHeader;
        TextView tv_username;
        TextView tv_create_time;
        TextView tv_saoma_broad;
        TextView tv_status;
        TextView tv_way;
        LinearLayout ll_classify;
        TextView tv_collection_address;
        TextView tv_deteail;
        TextView tv_whole_count;
        TextView tv_urgent_count;
        TextView tv_paymoney;
        TextView tv_receive;//接单
        TextView tv_bucong;//追加说明
        TextView tv_yezhu_tuikuan;//业主同意退款
        TextView tv_xiyi_broad;//更新状态
        LinearLayout ll_saoma;
        TextView tv_sao_ma;
        TextView tv_xiyi_status;//更新状态
        TextView tv_xiyi_unreceive;//退款失败
        TextView tv_xiyi_ziji;
        TextView tv_contact_user;//联系用户
        LinearLayout ll_deteail;
        /**
         * These six fields hold the layout-defined colours and backgrounds of tv_xiyi_broad,
         * tv_xiyi_ziji and tv_saoma_broad. They are the values setActionEnabled restores.
         */
        ColorStateList broad_text_color;
        Drawable broad_background;
        ColorStateList ziji_text_color;
        Drawable ziji_background;
        ColorStateList saoma_broad_text_color;
        Drawable saoma_broad_background;

        /**
         * The casts assume the layout uses TextView or LinearLayout, or subclasses, for these ids.
         * A view of another type would throw ClassCastException here.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivShopHeader = (RoundImageView) itemView.findViewById(R.id.iv_shop_header);
            tv_username = (TextView) itemView.findViewById(R.id.tv_username);
            tv_create_time = (TextView) itemView.findViewById(R.id.tv_create_time);
            tv_saoma_broad = (TextView) itemView.findViewById(R.id.tv_saoma_broad);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_way = (TextView) itemView.findViewById(R.id.tv_way);
            tv_collection_address = (TextView) itemView.findViewById(R.id.tv_collection_address);
            ll_classify = (LinearLayout) itemView.findViewById(R.id.ll_classify);
            tv_deteail = (TextView) itemView.findViewById(R.id.tv_deteail);
            tv_whole_count = (TextView) itemView.findViewById(R.id.tv_whole_count);
            tv_urgent_count = (TextView) itemView.findViewById(R.id.tv_urgent_count);
            tv_paymoney = (TextView) itemView.findViewById(R.id.tv_paymoney);
            tv_receive = (TextView) itemView.findViewById(R.id.tv_receive);
            tv_bucong = (TextView) itemView.findViewById(R.id.tv_bucong);
            tv_yezhu_tuikuan = (TextView) itemView.findViewById(R.id.tv_yezhu_tuikuan);
            tv_xiyi_broad = (TextView) itemView.findViewById(R.id.tv_xiyi_broad);
            ll_saoma = (LinearLayout) itemView.findViewById(R.id.ll_saoma);
            tv_sao_ma = (TextView) itemView.findViewById(R.id.tv_sao_ma);
            tv_xiyi_status = (TextView) itemView.findViewById(R.id.tv_xiyi_status);
            tv_xiyi_unreceive = (TextView) itemView.findViewById(R.id.tv_xiyi_unreceive);
            tv_xiyi_ziji = (TextView) itemView.findViewById(R.id.tv_xiyi_ziji);
            tv_contact_user = (TextView) itemView.findViewById(R.id.tv_contact_user);
            ll_deteail = (LinearLayout) itemView.findViewById(R.id.ll_deteail);
            // The capture must happen here, before the first bind, while the views still carry the
            // layout's own styling. Capturing after a bind could record a greyed hint style
            // (bg_hint text, null background) as the original.
            broad_text_color = tv_xiyi_broad.getTextColors();
            broad_background = tv_xiyi_broad.getBackground();
            ziji_text_color = tv_xiyi_ziji.getTextColors();
            ziji_background = tv_xiyi_ziji.getBackground();
            saoma_broad_text_color = tv_saoma_broad.getTextColors();
            saoma_broad_background = tv_saoma_broad.getBackground();


        }
    }
    /**
     * 添加点击事件
     */
    public interface OnItemClickLitener {
        /**
         * Each callback receives the adapter position captured at bind time, and the implementer
         * resolves the order from its own copy of the data. onItemClick is reported by the detail
         * view tv_deteail.
         */
        void onItemClick(int position);
        void onChildDeateil(int position);
        /**
         * Reported by tv_receive, which only status 2 shows.
         */
        void onItemReceive(int position);//接单
        /**
         * Reported by tv_bucong whenever that button is visible.
         */
        void onItemBuchong(int position);//向用户追加说明
        /**
         * Reported by tv_xiyi_broad. It is not delivered while statuses 10 or 12 keep that view
         * disabled.
         */
        void onQudao(int position);
        /**
         * Reported by taps on the ll_saoma container.
         */
        void onSaoma(int position);
        /**
         * Reported by tv_xiyi_ziji. It is not delivered while status 12 keeps that view disabled.
         */
        void onzijiBroad(int position);
        /**
         * Reported by tv_saoma_broad. It is not delivered while statuses 15 or 16 keep that view
         * disabled.
         */
        void onsaomaBorad(int position);
        /**
         * Reported by tv_xiyi_status, which every handled status shows.
         */
        void onStatus(int position);
        /**
         * Reported by tv_yezhu_tuikuan, which only status 17 shows.
         */
        void onAggree(int position);
        /**
         * Reported by tv_contact_user, which is shown and wired only when from is "1".
         */
        void onContact(int position);//联系用户
    }
}
