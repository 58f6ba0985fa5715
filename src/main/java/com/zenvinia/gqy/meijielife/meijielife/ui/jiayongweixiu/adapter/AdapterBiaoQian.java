/*
 * Shows a list of tag strings in a RecyclerView, one inflated item_biaoqianb TextView per string.
 * The list is held by reference, so changes to it appear only after the adapter is notified. When
 * isLastBlue is true, the last tag gets the bg_ifhome background with white text, and every other
 * tag gets the normal tag background and text color. When it is false, the layout's own styling is
 * left in place.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter;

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

public class AdapterBiaoQian extends RecyclerView.Adapter<AdapterBiaoQian.MyViewHolder> {
    private ArrayList<String> biaoqianList;

    private Context mContext;
    private boolean isLastBlue;
    public AdapterBiaoQian(ArrayList<String> biaoqianList, Context mContext, boolean isLastBlue) {
        this.biaoqianList = biaoqianList;
        this.mContext = mContext;
        this.isLastBlue = isLastBlue;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_biaoqianb, parent, false));
    }

    /**
     * Recomputed from the current list size on every bind, so it follows additions and removals
     * without other bookkeeping.
     */
    private int lastPosition ;
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv.setText(biaoqianList.get(position));
        // With 3 tags, lastPosition is 2, so only the third row takes the highlighted style.
        lastPosition = biaoqianList.size()-1;
        // An empty tag is hidden and a non-empty tag is shown, so a recycled holder always
        // matches the tag it is bound to.
        if(TextUtils.isEmpty(biaoqianList.get(position))){
            holder.tv.setVisibility(View.GONE);
        } else {
            holder.tv.setVisibility(View.VISIBLE);
        }
        if(isLastBlue) {
            // Both branches set the background and the text color, so a recycled holder never
            // keeps the other style.
            if (position == lastPosition) {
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
        Log.d("biaoqianList","biaoqianList"+biaoqianList.size());
        return biaoqianList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv;
        LinearLayout ll;
        public MyViewHolder(View view) {
            super(view);
            // The item layout must contain text_biaoqian, or tv stays null and the first bind
            // throws.
            tv = (TextView) view.findViewById(R.id.text_biaoqian);
        }
    }
}
