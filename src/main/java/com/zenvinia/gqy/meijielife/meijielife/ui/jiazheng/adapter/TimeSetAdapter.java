/*
 * Multi-choice version of the slot picker: slots with status 1 can each be toggled on or off on
 * their own, shown by a check icon, while other slots are marked full with the icon hidden.
 * selectedlist is the shared state. Row clicks, setData and setDataEmpty all change it and call
 * notifyDataSetChanged, so getView redraws from it. getData hands the live list to the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.TimeBean;

import java.util.ArrayList;
import java.util.List;

public class TimeSetAdapter extends BaseAdapter {
    private List<TimeBean> datalist;
    Context context;
    //已选时间段
    private List<TimeBean> selectedlist = new ArrayList<>();

    public TimeSetAdapter(List<TimeBean> datalist, Context context) {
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

    /**
     * The adapter's own list is returned, so later toggles show up in it and changes the caller
     * makes affect what getView draws.
     */
    public List<TimeBean> getData() {
        return selectedlist;
    }

    /**
     * Selects every slot with status 1. Slots already in the list are not added again.
     */
    public void setData() {
        // With slots of status 1, 0, 1 and nothing selected, one call adds the first and third
        // slots; a second call adds nothing.
        for (int i = 0; i < datalist.size(); i++) {
            if (datalist.get(i).status==1 && !selectedlist.contains(datalist.get(i))) {
                selectedlist.add(datalist.get(i));
            }
            notifyDataSetChanged();
        }
    }
    /**
     * Drops every selection, the counterpart to setData's select-all.
     */
    public void setDataEmpty(){
        selectedlist.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final MyViewHolder myViewHolder;
        final TimeBean combo = getItem(i);
        if (view == null) {
            myViewHolder = new MyViewHolder();
            //布局
            view = LayoutInflater.from(context).inflate(R.layout.time_set_item, null);
            myViewHolder.llTime = (RelativeLayout) view.findViewById(R.id.ll_time);
            myViewHolder.tvTime = (TextView) view.findViewById(R.id.tv_time);
            myViewHolder.ivselect = (ImageView) view.findViewById(R.id.iv_select);

            view.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) view.getTag();
        }
        // Unlike the single-choice picker, the tapped slot is added without clearing the others,
        // so any number of available slots can be selected together.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (combo.status != 1) {
                    return;
                }
                if (selectedlist.contains(combo)) {
                    selectedlist.remove(combo);
                } else {
                    selectedlist.add(combo);
                }
                notifyDataSetChanged();
            }
        });
        if (datalist.get(i).status==1) {
            myViewHolder.tvTime.setText(datalist.get(i).time_str);
            myViewHolder.ivselect.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tvTime.setText(datalist.get(i).time_str + "已满");
            // As in the single-choice picker, the row view's own listener still receives taps on
            // full slots and ignores them.
            myViewHolder.llTime.setClickable(false);
            // The available branch sets this back to VISIBLE when a row is recycled.
            myViewHolder.ivselect.setVisibility(View.GONE);
        }
        // Selected and unselected available slots share one background and differ only in the
        // check icon image; full slots get the grey background and grey text.
        if (selectedlist.contains(combo)) {
            myViewHolder.ivselect.setImageResource(R.drawable.tab_timeselect);
            myViewHolder.llTime.setBackgroundResource(R.drawable.timeunselect);
        } else if(datalist.get(i).status==1){
            myViewHolder.ivselect.setImageResource(R.drawable.tab_timeunselect);
            myViewHolder.llTime.setBackgroundResource(R.drawable.timeunselect);
        } else {
            myViewHolder.llTime.setBackgroundResource(R.drawable.timenoselect);
            myViewHolder.tvTime.setTextColor(Color.parseColor("#999999"));

        }

        return view;
    }

    class MyViewHolder {
        public ImageView ivselect;
        public RelativeLayout llTime;
        public TextView tvTime;
    }
}
