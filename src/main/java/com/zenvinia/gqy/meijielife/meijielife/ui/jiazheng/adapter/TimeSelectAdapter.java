/*
 * Single-choice picker over a list of TimeBean slots, where only slots with status 1 can be
 * picked. Each row's click handler toggles its slot in selectedlist, clearing any earlier pick
 * first. It then calls notifyDataSetChanged so that getView redraws every row from that list.
 * getData returns the live list, which holds zero or one slot.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.TimeBean;

import java.util.ArrayList;
import java.util.List;

public class TimeSelectAdapter extends BaseAdapter {
    private List<TimeBean> datalist;
    Context context;
    //已选时间段
    private List<TimeBean> selectedlist = new ArrayList<>();

    public TimeSelectAdapter(List<TimeBean> datalist, Context context) {
        this.datalist = datalist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public TimeBean getItem(int i) {
        return datalist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public List<TimeBean> getData() {
        return selectedlist;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final MyViewHolder myViewHolder;
        final TimeBean combo = getItem(i);
        if (view == null) {
            myViewHolder = new MyViewHolder();
            //布局
            view = LayoutInflater.from(context).inflate(R.layout.time_select_item, null);
            myViewHolder.llTime = (LinearLayout) view.findViewById(R.id.ll_time);
            myViewHolder.tvTime = (TextView) view.findViewById(R.id.tv_time);

            // The holder is stored as the view tag, so a recycled row skips the findViewById
            // lookups.
            view.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) view.getTag();
        }
        // A new listener is attached on each bind, replacing the one from the row's previous
        // position, so a recycled view acts on the slot it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (combo.status != 1) {
                    return;
                }
                // contains and remove compare slots with TimeBean.equals. Tapping the selected
                // slot again deselects it and leaves the list empty.
                if (selectedlist.contains(combo)) {
                    selectedlist.remove(combo);
                } else {
                    // Clearing before adding keeps at most one slot selected: picking slot B while
                    // A is selected leaves only B.
                    selectedlist.clear();
                    selectedlist.add(combo);
                }
                notifyDataSetChanged();
            }
        });
        if (datalist.get(i).status==1) {
            myViewHolder.tvTime.setText(datalist.get(i).time_str);
        } else {
            myViewHolder.tvTime.setText(datalist.get(i).time_str + "已满");
            // Only the inner layout is made unclickable; the click listener sits on the row view
            // itself and ignores taps on a full slot.
            myViewHolder.llTime.setClickable(false);
        }
        // Selection is checked first, so a selected slot gets the selected background and white
        // text, with background alpha 125 of 255. Unselected available slots and full slots fall
        // through to the other two styles.
        if (selectedlist.contains(combo)) {
            myViewHolder.llTime.setBackgroundResource(R.drawable.timeselect);
            myViewHolder.tvTime.setTextColor(Color.WHITE);
            myViewHolder.llTime.getBackground().setAlpha(125);//0~255透明度值
        } else if(datalist.get(i).status==1){
            myViewHolder.llTime.setBackgroundResource(R.drawable.timeunselect);
            myViewHolder.tvTime.setTextColor(Color.parseColor("#333333"));

        } else {
            myViewHolder.llTime.setBackgroundResource(R.drawable.timenoselect);
            myViewHolder.tvTime.setTextColor(Color.parseColor("#999999"));
        }

        return view;
    }

    class MyViewHolder {
        public LinearLayout llTime;
        public TextView tvTime;
    }
}
