/*
 * Lists plots by name and lets the user pick at most one, where tapping the chosen plot again
 * clears the choice. Each row's click handler edits the shared selectedlist and restyles the
 * external textView to show whether anything is chosen. It then calls notifyDataSetChanged so
 * getView repaints every row from that list. A plot that is not selected and has a count above
 * zero is drawn grey and disabled. Callers read the choice through getData.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PlotData;

import java.util.ArrayList;
import java.util.List;

public class SelectPlotAdapter extends BaseAdapter {

    private List<PlotData> datalist;
    /**
     * Holds zero or one PlotData, because the click handler clears it before adding, so a second
     * pick replaces the first. contains and remove match items through PlotData.equals.
     */
    private List<PlotData> selectedlist = new ArrayList<>();
    Context context;
    private TextView textView;

    public SelectPlotAdapter(List<PlotData> list, Context context, TextView textView) {
        super();
        this.datalist = list;
        this.context = context;
        this.textView = textView;
    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public PlotData getItem(int position) {
        return datalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the live selection list, not a copy, so later taps change what a caller holds; an
     * empty list means nothing is chosen.
     */
    public List<PlotData> getData() {
        return selectedlist;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PlotData combo = getItem(position);
        final MyViewHolder viewHolder;
        if (convertView==null){
            viewHolder = new MyViewHolder() ;
            convertView=LayoutInflater.from(context).inflate(R.layout.item_district_select,null);
            viewHolder.llTime= (LinearLayout) convertView.findViewById(R.id.ll_time);
            viewHolder.tvDistrict = (TextView) convertView.findViewById(R.id.tv_district);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (MyViewHolder) convertView.getTag();
        }

        // A fresh listener is attached on every bind so it captures this position's combo, and a
        // recycled row therefore acts on its current item.
        viewHolder.tvDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedlist.contains(combo)){
                    selectedlist.remove(combo);
                }else {
                    selectedlist.clear();
                    selectedlist.add(combo);
                }

                // Example: tapping the chosen plot empties the list, so textView falls back to
                // bg_textcomplete_selector; tapping another plot leaves one item and gives it the
                // bg_textcomplete_conte_selector variant.
                if (selectedlist.size()>0){
                    textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                }else {
                    textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
                notifyDataSetChanged();
            }
        });

        viewHolder.tvDistrict.setText(datalist.get(position).name);

        // a recycled view may have been disabled for a taken item
        viewHolder.tvDistrict.setEnabled(true);
        if (selectedlist.contains(combo)) {
            viewHolder.tvDistrict.setBackgroundResource(R.drawable.shape_bg_rect_orange);
            viewHolder.tvDistrict.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            // An unselected plot with a count of 1 or more is shown grey and made inert, while a
            // count of 0 gets the normal gray rectangle. A selected plot is styled orange whatever
            // its count.
            if (datalist.get(position).count>0){
                viewHolder.tvDistrict.setBackgroundResource(R.drawable.timenoselect);
                viewHolder.tvDistrict.setTextColor(Color.parseColor("#999999"));
                viewHolder.tvDistrict.setClickable(false);
                viewHolder.tvDistrict.setEnabled(false);
            }else {
                viewHolder.tvDistrict.setBackgroundResource(R.drawable.shape_bg_rect_gray);
                viewHolder.tvDistrict.setTextColor(context.getResources().getColor(R.color.textcolor));
            }
        }

        return convertView;
    }

    class MyViewHolder {
        public LinearLayout llTime;
        public TextView tvDistrict;
    }
}
