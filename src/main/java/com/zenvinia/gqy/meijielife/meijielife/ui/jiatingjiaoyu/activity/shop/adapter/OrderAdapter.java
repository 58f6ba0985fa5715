/*
 * Binds a list of Order records to item_course_order_shop rows. Each row shows a running course
 * number, the course name, the order time formatted as year-month-day hour:minute, and the amount
 * paid. Rows are recycled through a ViewHolder kept in the view tag. Three optional listeners, for
 * the whole row, the contact action and the delete action, are set through setters. Each can be
 * set at any time, because a click handler reads its field when clicked rather than when bound. A
 * listener that is still unset makes its click do nothing.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Order;

import java.util.List;
import java.util.Locale;

public class OrderAdapter extends BaseAdapter {
    private Context mContext;
    private List<Order> mList;
    private OnItemClickListener<Order> onItemClickListener;
    private OnItemClickListener<Order> onContactClickListener;
    private OnItemClickListener<Order> onDeleteClickListener;

    public OrderAdapter(Context context, List<Order> list) {
        this.mContext = context;
        this.mList = list;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_order_shop, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Order item = (Order) getItem(position);
        // The number comes from the position, not from the order itself: the row at position 2
        // reads 3, and the numbers shift when rows above are removed.
        holder.name.setText(String.format(Locale.getDefault(), "课程%d", position + 1));
        holder.title.setText(String.format(Locale.getDefault(), "课程内容:%s", item.course_name));
        holder.date.setText(String.format(Locale.getDefault(), "下单时间:%s", Utils.transDate(item.createtime, "yyyy-MM-dd HH:mm")));
        // Html.fromHtml turns the font tag into a coloured span, so only the amount and its unit
        // are coloured; money goes in through %s, so it prints its string form.
        holder.pay.setText(Html.fromHtml(String.format(Locale.getDefault(), "已付款:<font color='#ff6634'>%s元</font>", item.money)));

        // New handlers are installed on every bind, replacing the ones left from the item the
        // recycled row showed before, so the captured position and item always match what the row
        // now displays.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position, item);
                }
            }
        });

        holder.actionContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onContactClickListener != null) {
                    onContactClickListener.onClick(v, position, item);
                }
            }
        });

        // The delete callback gets the bind-time position; after the caller removes an entry it
        // must refresh the adapter so the remaining rows are rebound with current positions.
        holder.actionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onClick(v, position, item);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener<Order> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnContactClickListener(OnItemClickListener<Order> onContactClickListener) {
        this.onContactClickListener = onContactClickListener;
    }

    public void setOnDeleteClickListener(OnItemClickListener<Order> onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Caches the row's child views so findViewById runs only once per inflated row.
     */
    class ViewHolder {
        View itemView;
        TextView name;
        TextView title;
        TextView date;
        TextView pay;
        View actionDelete;
        View actionContact;
        View actionDetail;

        ViewHolder(View itemView) {
            this.itemView = itemView;
            name = (TextView) itemView.findViewById(R.id.name);
            title = (TextView) itemView.findViewById(R.id.title);
            date = (TextView) itemView.findViewById(R.id.date);
            pay = (TextView) itemView.findViewById(R.id.pay);
            actionDelete = itemView.findViewById(R.id.action_delete);
            actionContact = itemView.findViewById(R.id.action_contact);
            actionDetail = itemView.findViewById(R.id.action_detail);
        }
    }
}
