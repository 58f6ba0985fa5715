/*
 * Binds express orders to RecyclerView rows inflated from item_express_order and decides, row by
 * row, which sections and action buttons show. onBindViewHolder branches first on the order's
 * type, then on its status from 1 to 4. For type 2 the row shows the chosen courier and a send
 * time. For type 1 it shows pickup numbers and a pickup time. For status 2 the from value given to
 * the constructor also picks the buttons. Each button tap goes to the OnItemClickLitener, with the
 * row's position, so setOnItemClickLitener must be called before the user can tap.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpressOrderData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressOrderAdapter extends RecyclerView.Adapter<ExpressOrderAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * The constructor always replaces this field with the caller's own list. Binding and
     * getItemCount read that list directly, so it must not be null, and the caller has to notify
     * the adapter after changing it.
     */
    List<ExpressOrderData> list = new ArrayList<>();
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Chooses the buttons for status 2 orders. A value of 1 shows Finish and 2 shows Delete. Any
     * other value leaves the status-2 buttons untouched.
     */
    private int from;

    public ExpressOrderAdapter(Context context, int from, List<ExpressOrderData> list) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        this.list = list;
    }

    private Map<TextView, Object> leftTimeMap = new HashMap<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params but leaves attaching it to the RecyclerView.
        return new ViewHolder(mLayoutInflater.inflate(
                R.layout.item_express_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows are recycled, so each branch below sets the visibility of every view it relies on.
        // The shop name and the contact button are set for every row.
        holder.tvCollectionName.setText(list.get(position).shopname);
        holder.tvContact.setVisibility(View.VISIBLE);
        // Type 2 hides the pickup time, pickup numbers and feedback, and shows the courier label
        // and the formatted send time. A type other than 1 or 2 gets only the shop name and
        // contact settings.
        if (list.get(position).type == 2) {
            holder.llGetTime.setVisibility(View.GONE);
            holder.llGetExpressNum.setVisibility(View.GONE);
            holder.tvFeedack.setVisibility(View.GONE);
            holder.tvExpressName.setVisibility(View.VISIBLE);
            holder.tvExpressName.setText("选择快递：" + list.get(position).express_name);
            holder.llSendTime.setVisibility(View.VISIBLE);
            holder.tvSendTime.setText(timestampToDate(list.get(position).serve_time));
            // Status 1 is the only state with Cancel. Here the send time is drawn white on the
            // shape_order background. The later statuses reset the background to white with dark
            // text, so a recycled row does not keep this highlight.
            if (list.get(position).status == 1) {
                holder.llExpressNum.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvFinish.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvSendTime.setBackgroundResource(R.drawable.shape_order);
                holder.tvSendTime.setTextColor(Color.parseColor("#ffffff"));
            } else if (list.get(position).status == 2) {
                holder.tvSendTime.setBackgroundResource(R.color.white);
                holder.tvSendTime.setTextColor(Color.parseColor("#333333"));
                // Both from values show the express number. from 1 shows Finish for the order, and
                // from 2 shows Delete.
                if (from == 1) {
                    holder.llExpressNum.setVisibility(View.VISIBLE);
                    // The courier name and the number are joined with no separator, so name "A"
                    // and number "123" display as "A123".
                    holder.tvExpressNum.setText(list.get(position).express_name+list.get(position).express_number);
                    holder.tvCancel.setVisibility(View.GONE);
                    holder.tvFinish.setVisibility(View.VISIBLE);
                    holder.tvDelete.setVisibility(View.GONE);
                } else if (from == 2) {
                    holder.llExpressNum.setVisibility(View.VISIBLE);
                    holder.tvExpressNum.setText(list.get(position).express_name+list.get(position).express_number);
                    holder.tvCancel.setVisibility(View.GONE);
                    holder.tvFinish.setVisibility(View.GONE);
                    holder.tvDelete.setVisibility(View.VISIBLE);
                }
            } else if (list.get(position).status == 3) {
                holder.tvSendTime.setBackgroundResource(R.color.white);
                holder.tvSendTime.setTextColor(Color.parseColor("#333333"));
                holder.llExpressNum.setVisibility(View.VISIBLE);
                holder.tvExpressNum.setText(list.get(position).express_name+list.get(position).express_number);
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvFinish.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvFeedack.setVisibility(View.GONE);
            } else if (list.get(position).status == 4) {
                holder.tvSendTime.setBackgroundResource(R.color.white);
                holder.tvSendTime.setTextColor(Color.parseColor("#333333"));
                holder.llExpressNum.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvFinish.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.VISIBLE);
            }
        } else if (list.get(position).type == 1) {
            holder.tvExpressName.setVisibility(View.GONE);
            holder.llSendTime.setVisibility(View.GONE);
            holder.llExpressNum.setVisibility(View.GONE);
            holder.llGetExpressNum.setVisibility(View.VISIBLE);
            holder.tvGetExpressNum.setText(list.get(position).visitinfo.get(0).number);
            if (list.get(position).visitinfo.size() > 1) {
                holder.tvMore.setVisibility(View.VISIBLE);

            } else {
                holder.tvMore.setVisibility(View.GONE);

            }
            holder.llGetTime.setVisibility(View.VISIBLE);
            holder.tvGetTime.setText(timestampToDate(list.get(position).serve_time));
            // For pickup orders, status 1 highlights the pickup time and offers only Cancel, with
            // feedback hidden.
            if (list.get(position).status == 1) {
                holder.tvGetTime.setBackgroundResource(R.drawable.shape_order);
                holder.tvGetTime.setTextColor(Color.parseColor("#ffffff"));
                holder.tvFeedack.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvFinish.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
            } else if (list.get(position).status == 2) {
                holder.tvGetTime.setBackgroundResource(R.color.white);
                holder.tvGetTime.setTextColor(Color.parseColor("#333333"));
                // Feedback shows for both from values. Finish and Delete follow the same from 1
                // and from 2 split as for type 2.
                if (from == 1) {
                    holder.tvFeedack.setVisibility(View.VISIBLE);
                    holder.tvCancel.setVisibility(View.GONE);
                    holder.tvFinish.setVisibility(View.VISIBLE);
                    holder.tvDelete.setVisibility(View.GONE);
                } else if (from == 2) {
                    holder.tvFeedack.setVisibility(View.VISIBLE);
                    holder.tvCancel.setVisibility(View.GONE);
                    holder.tvFinish.setVisibility(View.GONE);
                    holder.tvDelete.setVisibility(View.VISIBLE);
                }
            } else if (list.get(position).status == 3) {
                holder.tvGetTime.setBackgroundResource(R.color.white);
                holder.tvGetTime.setTextColor(Color.parseColor("#333333"));
                holder.llExpressNum.setVisibility(View.GONE);
                holder.llExpressNum.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvFinish.setVisibility(View.GONE);
                holder.tvFeedack.setVisibility(View.VISIBLE);
                holder.tvDelete.setVisibility(View.VISIBLE);
            } else if (list.get(position).status == 4) {
                holder.tvGetTime.setBackgroundResource(R.color.white);
                holder.tvGetTime.setTextColor(Color.parseColor("#333333"));
                holder.llExpressNum.setVisibility(View.GONE);
                holder.llExpressNum.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvFinish.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvFeedack.setVisibility(View.GONE);
            }
        }

        // Each listener captures the position from this bind. Every bind sets the listeners again,
        // so a rebind after the data changes refreshes the position.
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onContact(position);
            }
        });
        holder.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onFinish(position);
            }
        });
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onCancel(position);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDelete(position);
            }
        });
        holder.llDeteail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDetail(position);
            }
        });
        // Expands in place: the single number is replaced by all of them and the button is hidden.
        // Binding this row again restores the collapsed state, because onBindViewHolder resets
        // both views.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tvGetExpressNum.setText(Morenum(position));
                holder.tvMore.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Starts with the first visit number and appends each later one after two spaces. For example,
     * numbers 11, 22 and 33 give "11  22  33".
     */
    public String Morenum(int position){
        String msg = list.get(position).visitinfo.get(0).number;
        for (int i =1;i<list.get(position).visitinfo.size();i++){
            msg = msg+"  "+list.get(position).visitinfo.get(i).number;
        }
        return msg;
    }
    /**
     * 时间戳转换成日期格式字符串
     * @param seconds 精确到秒的时间戳
     * @return
     */
    public static String timestampToDate(long seconds){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long timeLong = Long.valueOf(seconds);

        // Date takes milliseconds, so the seconds are multiplied by 1000; 60 becomes 60000 ms, one
        // minute after the epoch. The format uses the device's default time zone, so the same
        // timestamp prints differently across zones.
        String date = simpleDateFormat.format(new Date(timeLong * 1000));
        return date;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row view once per inflated row, so binding avoids repeated findViewById calls.
     * Each cast requires the layout id to be a view of that type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCollectionName;
        private TextView tvExpressName;
        private TextView tvSendTime;
        private TextView tvExpressNum;
        private TextView tvGetExpressNum;
        private TextView tvMore;
        private TextView tvGetTime;
        private TextView tvFeedack;
        private TextView tvContact;
        private TextView tvCancel;
        private TextView tvFinish;
        private TextView tvDelete;
        private LinearLayout llSendTime;
        private LinearLayout llExpressNum;
        private LinearLayout llGetExpressNum;
        private LinearLayout llGetTime;
        private LinearLayout llDeteail;
        public ViewHolder(View view) {
            super(view);
            tvCollectionName = (TextView) view.findViewById(R.id.tv_collection_name);
            tvExpressName = (TextView) view.findViewById(R.id.tv_express_name);
            tvSendTime = (TextView) view.findViewById(R.id.tv_send_time);
            tvExpressNum = (TextView) view.findViewById(R.id.tv_express_num);
            tvGetExpressNum = (TextView) view.findViewById(R.id.tv_get_express_num);
            tvMore = (TextView) view.findViewById(R.id.tv_more);
            tvGetTime = (TextView) view.findViewById(R.id.tv_get_time);
            tvFeedack = (TextView) view.findViewById(R.id.tv_feedback);
            tvContact = (TextView) view.findViewById(R.id.tv_contact);
            tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            tvFinish = (TextView) view.findViewById(R.id.tv_finish);
            tvDelete = (TextView) view.findViewById(R.id.tv_delete);
            llSendTime = (LinearLayout) view.findViewById(R.id.ll_send_time);
            llExpressNum = (LinearLayout) view.findViewById(R.id.ll_express_num);
            llGetExpressNum = (LinearLayout) view.findViewById(R.id.ll_get_express_num);
            llGetTime = (LinearLayout) view.findViewById(R.id.ll_get_time);
            llDeteail = (LinearLayout) view.findViewById(R.id.ll_deteail);
        }
    }


    /**
     * Every callback gets the position captured when the row was bound. Contact, Finish, Cancel
     * and Delete come from their buttons, and Detail comes from the llDeteail area.
     */
    public interface OnItemClickLitener {
        void onContact(int position);

        void onFinish(int position);

        void onCancel(int position);

        void onDelete(int position);

        void onDetail(int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
