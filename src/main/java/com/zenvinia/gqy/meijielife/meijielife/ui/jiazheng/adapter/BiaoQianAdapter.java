/*
 * Binds a list of label strings into RecyclerView rows. Rows whose text is empty are hidden, and
 * when isLastBlue is set the last label gets a different background and text color from the rest.
 * The list is held by reference and read on every bind and every count, so it must be non-null.
 * Changes to it show only after the RecyclerView is notified.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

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

import java.util.ArrayList;

public class BiaoQianAdapter extends RecyclerView.Adapter<BiaoQianAdapter.MyViewHolder> {
    private ArrayList<String> biaoqianList;
    private Context mContext;
    /**
     * This is recomputed on every bind as the last index, so it tracks the list's current size
     * rather than its size at construction.
     */
    private int CurrentPosition;
    private boolean isLastBlue;

    public BiaoQianAdapter(ArrayList<String> biaoqianList, Context mContext, boolean isLastBlue) {
        this.biaoqianList = biaoqianList;
        this.mContext = mContext;
        this.isLastBlue = isLastBlue;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(
                mContext).inflate(R.layout.item_biaoqian, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv.setText(biaoqianList.get(position));
        CurrentPosition = biaoqianList.size() - 1;
        // An empty string hides the row's text view, while any other value makes it visible again;
        // this matters because a recycled holder may have been hidden before.
        if (TextUtils.isEmpty(biaoqianList.get(position))) {
            holder.tv.setVisibility(View.GONE);
        } else {
            holder.tv.setVisibility(View.VISIBLE);
        }

        // the last label is highlighted
        if(isLastBlue){
            // With three labels, index 2 gets bg_ifhome and white text, while 0 and 1 get
            // bg_providerrepair and the normal label color. When isLastBlue is false, no
            // background or color is set here, so rows keep what the item layout defines.
            if (position == CurrentPosition) {
                holder.tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_ifhome));
                holder.tv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_providerrepair));
                holder.tv.setTextColor(mContext.getResources().getColor(R.color.text_biaoqian_normal));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Logs the size each time the RecyclerView asks for the count.
        Log.d("biaoqianList","biaoqianList"+biaoqianList.size());
        return biaoqianList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll;
        TextView tv;

        public MyViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.text_biaoqian);
        }
    }

}
