/*
 * Displays course orders as list rows whose status text and action buttons depend on one flag
 * given at construction and shared by every row. getView reuses a holder kept in the row's tag,
 * fills in the shop name, cover image, course name, amounts and count from the Order, and then
 * configures up to three buttons for the flag. Clicks on the row and on each button are forwarded,
 * with the position and item, to four optional OnItemClickListener slots. The setters can be
 * called at any time, because the slots are read only when a click happens.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Order;

import java.util.List;
import java.util.Locale;

public class OrderAdapter extends BaseAdapter {

    /**
     * Parsed once when the class loads; the highlight colour is used only on the pay button, and
     * the mute colour on every other button.
     */
    private static final int colorHighLight = Color.parseColor("#ff6633");
    private static final int colorMute = Color.parseColor("#666666");

    private Context mContext;
    /**
     * No setter exists for the flag, so showing orders in a different state requires a new
     * adapter.
     */
    private int flag;
    private List<Order> mList;

    /**
     * Four independent listener slots, one for the whole row and one for each button; any slot may
     * stay null, and clicks routed to it are then ignored.
     */
    private OnItemClickListener<Order> onItemClickListener;
    private OnItemClickListener<Order> onItemActionClickListener;
    private OnItemClickListener<Order> onItemActionAnoClickListener;
    private OnItemClickListener<Order> onItemActionThirdClickListener;

    /**
     * flag 0：未支付 1：已完成 2：已取消
     */
    public OrderAdapter(Context mContext, List<Order> mList, int flag) {
        this.mContext = mContext;
        this.mList = mList;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent; the SuppressLint annotation silences the lint warning about
            // this.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both item and position are final so that the click handlers created below can capture
        // them.
        final Order item = (Order) getItem(position);


        holder.name.setText(item.lifeFamilyEducation.shopname);
        // The status text comes from the adapter-wide flag, not from the Order itself.
        holder.status.setText(getStatus(flag));

        // Every picture with pictype 10 is loaded into the same cover view; when there are several
        // matches, each new Glide load replaces the earlier request, so the last one is the image
        // that appears.
        for (int i = 0; i < item.lifeFamilyEducation.picList.size(); i++) {
            if (item.lifeFamilyEducation.picList.get(i).pictype == 10) {
                Glide.with(mContext).load(item.lifeFamilyEducation.picList.get(i).fileurl).into(holder.cover);
            }
        }



        holder.title.setText(item.course_name);
        // The unit price and the total both show item.money unchanged, formatted with %s so it
        // prints whatever its type.
        holder.price.setText(String.format(Locale.getDefault(), "￥%s", item.money));

        // The count is formatted with %d, so it must be an integral type; the text ends with the
        // amount-due label that total_price completes.
        holder.count.setText(String.format(Locale.getDefault(), "数量: %d    实际需付款: ", item.count));
        holder.total_price.setText(String.format(Locale.getDefault(), "%s元", item.money));

        // Every case sets visibility on all three buttons because rows are recycled and may still
        // show buttons from another state; text, background and colour are set only on the buttons
        // a case shows.
        switch (flag) {
            // Unpaid: a grey cancel button and a highlighted pay button, with the middle button
            // hidden.
            case 0:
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
            // Completed: contact-merchant and delete buttons, plus a review button whose label
            // follows commentStatus, all in grey.
            case 1:
                holder.action_third.setText("联系商户");
                holder.action_ano.setText("删除订单");
                holder.action.setText(getCommentStatus(item.commentStatus));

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
            // Cancelled: only the delete button stays visible, so only that one is styled.
            case 2:
                holder.action_ano.setText("删除订单");
                holder.action_ano.setBackgroundResource(R.drawable.shape_bg_rect_gray);
                holder.action_ano.setTextColor(colorMute);

                holder.action_third.setVisibility(View.GONE);
                holder.action_ano.setVisibility(View.VISIBLE);
                holder.action.setVisibility(View.GONE);
                break;
        }

        // Listeners are replaced on every bind, so a recycled row reports its current position and
        // item rather than those of the row it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(view, position, item);
                }
            }
        });
        holder.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemActionClickListener != null) {
                    onItemActionClickListener.onClick(view, position, item);
                }
            }
        });
        holder.action_ano.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemActionAnoClickListener != null) {
                    onItemActionAnoClickListener.onClick(view, position, item);
                }
            }
        });
        holder.action_third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemActionThirdClickListener != null) {
                    onItemActionThirdClickListener.onClick(view, position, item);
                }
            }
        });

        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener<Order> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemActionClickListener(OnItemClickListener<Order> onItemActionClickListener) {
        this.onItemActionClickListener = onItemActionClickListener;
    }

    public void setOnItemActionAnoClickListener(OnItemClickListener<Order> onItemActionAnoClickListener) {
        this.onItemActionAnoClickListener = onItemActionAnoClickListener;
    }

    public void setOnItemActionThirdClickListener(OnItemClickListener<Order> onItemActionThirdClickListener) {
        this.onItemActionThirdClickListener = onItemActionThirdClickListener;
    }

    /**
     * Maps the flag to the status label; any value other than 0, 1 or 2 gives an empty string.
     */
    private static String getStatus(int flag) {
        String status;
        switch (flag) {
            case 0:
                status = "去支付";
                break;
            case 1:
                status = "订单完成";
                break;
            case 2:
                status = "已取消";
                break;
            default:
                status = "";
                break;
        }
        return status;
    }

    /**
     * 评论状态
     * 0：没有评论去评论 1：已评论，去追评 2：追评完成去查看评论
     */
    public static String getCommentStatus(int status) {
        // Maps commentStatus 0, 1 and 2 to labels for writing a review, adding a follow-up and
        // viewing reviews; any other value gives an empty label, which leaves the completed-order
        // action button blank.
        String commentStatus;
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
            default:
                commentStatus = "";
                break;
        }
        return commentStatus;
    }

    /**
     * Non-static inner holder that looks up views by id once for each inflated row; it keeps
     * itemView so the whole row can take the row click listener.
     */
    class ViewHolder {
        TextView name;
        TextView status;
        TextView title;
        TextView price;
        TextView count;
        TextView total_price;
        TextView action;
        TextView action_ano;
        TextView action_third;

        ImageView cover;

        View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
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
        }
    }
}
