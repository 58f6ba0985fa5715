/*
 * Renders a vertical timeline of process records in a RecyclerView, with one row per
 * ApplyReasonData entry from the list given to the constructor. Each bind treats the first row
 * differently from the others. Row 0 hides the connector line above it, restores the layout's own
 * dot drawable and size, and uses a fixed highlight colour. Every later row shows the connector,
 * draws a small circle and uses the layout's default text colour. The holder records those layout
 * defaults when it is created, so a recycled row can be switched back to either look.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ApplyReasonData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TraceListAdapter extends RecyclerView.Adapter<TraceListAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument, so the adapter reads the caller's list directly.
     */
    List<ApplyReasonData> applyReasonDataList = new ArrayList<>();
    /**
     * One formatter serves every bind and prints times to the minute.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private Context mContext;
    private LayoutInflater inflater;

    public TraceListAdapter(Context context, List<ApplyReasonData> processlist) {
        this.mContext = context;
        applyReasonDataList = processlist;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public TraceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_trace_process, parent, false);
        TraceListAdapter.ViewHolder holder = new TraceListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TraceListAdapter.ViewHolder holder, int position) {
        // Row 0 starts the timeline, so it has no line above it.
        if (position == 0){
            holder.tvTopLine.setVisibility(View.INVISIBLE);
            // Holders are recycled, so this row must restore the dot drawable and size captured in
            // the ViewHolder constructor. Otherwise it could keep the 20-pixel circle set for a
            // later row.
            holder.tvDot.setImageDrawable(holder.defaultDot);
            ViewGroup.LayoutParams p0 = holder.tvDot.getLayoutParams();
            p0.height = holder.defaultDotHeight;
            p0.width = holder.defaultDotWidth;
            holder.tvDot.setLayoutParams(p0);
            holder.tvStatus.setTextColor(Color.parseColor("#03A4FE"));
            holder.tvStatus.setText(applyReasonDataList.get(position).content);
            // createtime holds seconds, and multiplying by 1000L in long arithmetic gives
            // milliseconds, e.g. 90 becomes 90000. The String round trip through parseLong returns
            // that same long.
            holder.tvTime.setText(sdf.format(new Date(Long.parseLong(String.valueOf(applyReasonDataList.get(position).createtime*1000L)))));
        }else{
            holder.tvTopLine.setVisibility(View.VISIBLE);
            // Puts back the layout's own colours, which row 0 may have replaced on this recycled
            // holder.
            holder.tvStatus.setTextColor(holder.defaultStatusColors);
            holder.tvStatus.setText(applyReasonDataList.get(position).content);
            holder.tvTime.setText(sdf.format(new Date(Long.parseLong(String.valueOf(applyReasonDataList.get(position).createtime*1000L)))));
            holder.tvDot.setImageResource(R.drawable.ic_s_circular);
            ViewGroup.LayoutParams p = holder.tvDot.getLayoutParams();
            // These sizes are raw pixels, not dp.
            p.height = 20;
            p.width = 20;
            holder.tvDot.setLayoutParams(p);
        }

    }

    @Override
    public int getItemCount() {
        return applyReasonDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime,tvStatus;
        private View tvTopLine,tvBottomLine;
        private ImageView tvDot;
        private Drawable defaultDot;
        private int defaultDotWidth, defaultDotHeight;
        private ColorStateList defaultStatusColors;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvTopLine = itemView.findViewById(R.id.tvTopLine);
            tvDot = (ImageView) itemView.findViewById(R.id.tvDot);
            // Read from the freshly inflated layout before any bind changes them; these are the
            // values row 0 restores.
            defaultDot = tvDot.getDrawable();
            defaultDotWidth = tvDot.getLayoutParams().width;
            defaultDotHeight = tvDot.getLayoutParams().height;
            defaultStatusColors = tvStatus.getTextColors();
        }
    }
}
