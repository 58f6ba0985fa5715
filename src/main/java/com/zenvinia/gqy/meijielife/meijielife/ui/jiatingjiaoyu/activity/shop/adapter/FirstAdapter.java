/*
 * Lists the weekly class slots of a plan, showing each slot's weekday and either a prompt to pick
 * its time or the chosen start and end time with the start date. Each item is a First holding a
 * weekday index and a timestamp. The end time is the start plus the minutes set through
 * setDuration. A row click passes the position and its First to the listener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FirstAdapter extends RecyclerView.Adapter<FirstAdapter.ViewHolder> {

    private Context mContext;
    private List<First> mList;
    private OnItemClickListener<First> onItemClickListener;
    /**
     * Class length in minutes, added to each start time; it stays 0 until setDuration is called,
     * which makes the end equal the start.
     */
    private int duration;

    public FirstAdapter(Context context, List<First> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_plan_first, parent, false));

    }

    /**
     * Chinese numerals one to seven, picked by row position for the empty-time hint.
     */
    public final static String[] NUM = {"一", "二", "三", "四", "五", "六", "七"};

    @Override
    public void onBindViewHolder(FirstAdapter.ViewHolder holder, int position) {
        final int adapterPosition = holder.getAdapterPosition();
        // getAdapterPosition can be -1 for a holder without a position. Such rows, and any past
        // the end of the list, end the bind unchanged.
        if (adapterPosition < 0 || adapterPosition >= mList.size()) {
            return;
        }
        final First first = mList.get(adapterPosition);
        holder.label_first.setText(getWeek(first.weekly));
        if (TextUtils.isEmpty(first.timestamp)) {
            holder.first.setText("");
            holder.first.setHint("选择第" + NUM[position] + "次上课时间");
        } else {
            // Example: a 9:05 start on 3 March with a duration of 90 gives 10:35 as the end, shown
            // as 9:05~10:35(3月3日开始). Minutes are zero-padded; hours are not.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(Utils.getDate(first.timestamp));
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int startHour = calendar.get(Calendar.HOUR_OF_DAY);
            int startMinutes = calendar.get(Calendar.MINUTE);
            // Calendar.add carries past the hour and the day, so a 23:30 start with 60 minutes
            // ends at 0:30.
            calendar.add(Calendar.MINUTE, duration);
            int endHour = calendar.get(Calendar.HOUR_OF_DAY);
            int endMinutes = calendar.get(Calendar.MINUTE);
            String startMinutesStr = String.valueOf(startMinutes);
            if (startMinutes < 10) startMinutesStr = "0" + startMinutes;
            String endMinutesStr = String.valueOf(endMinutes);
            if (endMinutes < 10) endMinutesStr = "0" + endMinutes;
            holder.first.setText(String.format(Locale.getDefault(), "%d:%s~%d:%s(%d月%d日开始)", startHour, startMinutesStr, endHour, endMinutesStr, month, day));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // adapterPosition and first are captured at bind time, so the click reports
                    // them even if the list has changed since.
                    onItemClickListener.onClick(view, adapterPosition, first);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView label_first;
        TextView first;

        public ViewHolder(View itemView) {
            super(itemView);
            label_first = (TextView) itemView.findViewById(R.id.label_first);
            first = (TextView) itemView.findViewById(R.id.first);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<First> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Index 0 maps to Monday through 5 to Saturday; 6 and any other value give Sunday.
     */
    public static String getWeek(int index) {
        String title = "";
        switch (index) {
            case 0:
                title = "星期一";
                break;
            case 1:
                title = "星期二";
                break;
            case 2:
                title = "星期三";
                break;
            case 3:
                title = "星期四";
                break;
            case 4:
                title = "星期五";
                break;
            case 5:
                title = "星期六";
                break;
            default:
                title = "星期日";
                break;
        }
        return title;
    }

    public static class First implements Serializable {
        public int weekly;
        public String timestamp;

        public First() {
        }

        public First(int weekly) {
            this.weekly = weekly;
        }

        @Override
        public boolean equals(Object obj) {
            // Two slots are equal when their weekday indexes match, whatever their timestamps.
            return obj instanceof First && ((First) obj).weekly == weekly;
        }
    }
}
