/*
 * Lists picked image paths or URLs as item_upload_pic tiles followed by one extra add tile, so the
 * count is always the list size plus one. Positions inside the list load their string with Glide;
 * the last position shows the add icon and reports a null item. Clicks reach the listener only
 * while editable is true. Because that flag is checked on click, setEditable takes effect without
 * rebinding.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;

import java.util.List;

/**
 * 图片上传列表
 */
public class PictureUploadAdapter extends RecyclerView.Adapter<PictureUploadAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mList;
    private boolean editable = true;
    private OnItemClickListener<String> onItemClickListener;

    public PictureUploadAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_upload_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int index) {
        final int position = holder.getAdapterPosition();
        // With 3 images the count is 4: positions 0 to 2 bind images, and position 3, equal to
        // mList.size(), falls through to the add tile; a position of -1 also lands there.
        if (position >= 0 && position < mList.size()) {
            Glide.with(mContext)
                    .load(mList.get(position))
                    .into(holder.image);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null && editable) {
                        // The string is looked up again at click time by the bound position, so it
                        // reflects the list at that moment.
                        onItemClickListener.onClick(v, position, mList.get(position));
                    }
                }
            });
        } else {
            holder.image.setImageResource(R.mipmap.icon_pic_add);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null && editable) {
                        // A null item tells the listener that the add tile, not a picture, was
                        // tapped.
                        onItemClickListener.onClick(v, position, null);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        // The extra slot is the add tile, so an empty list still shows one tile.
        return mList.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
