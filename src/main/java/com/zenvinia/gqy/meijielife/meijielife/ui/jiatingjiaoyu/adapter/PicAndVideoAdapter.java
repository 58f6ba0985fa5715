/*
 * RecyclerView adapter that shows a strip of accessory thumbnails from item_cover. Type 2 entries
 * load their pic and show a duration label, while all other types load their url with the label
 * hidden. Taps are passed, with the position and the accessory, to the listener set through
 * setOnItemClickListener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWork;

import java.util.List;

public class PicAndVideoAdapter extends RecyclerView.Adapter<PicAndVideoAdapter.ViewHolder>  {
    private Context mContext;
    private List<HomeWork.Accessory> mList;
    private OnItemClickListener<HomeWork.Accessory> onItemClickListener;

    public PicAndVideoAdapter(Context context, List<HomeWork.Accessory> list){
        mContext = context;
        mList = list;
    }

    @Override
    public PicAndVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the layout params come from the
        // RecyclerView.
        return new PicAndVideoAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cover,parent,false));
    }

    @Override
    public void onBindViewHolder(PicAndVideoAdapter.ViewHolder holder, int index) {
        if(holder != null){
            // Uses the holder's adapter position instead of index; the range check skips binding
            // when it is NO_POSITION (-1) or past the end of the list.
            final int position = holder.getAdapterPosition();
            if(position >=0 && position < mList.size()){
                final HomeWork.Accessory item = mList.get(position);
                if (item.getType() == 2) {
                    Glide.with(mContext).load(item.getPic()).into(holder.cover);
                    holder.duration.setVisibility(View.VISIBLE);
                    holder.duration.setText(Utils.checkString(item.getTime()));
                } else {
                    Glide.with(mContext).load(item.getUrl()).into(holder.cover);
                    // Hidden in this branch so a recycled holder that last showed a video does not
                    // keep its duration.
                    holder.duration.setVisibility(View.GONE);
                }
                // The listener captures the position read at bind time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(v, position, item);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<HomeWork.Accessory> listener) {
        onItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView duration;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            duration = (TextView) itemView.findViewById(R.id.duration);
        }
    }
}
