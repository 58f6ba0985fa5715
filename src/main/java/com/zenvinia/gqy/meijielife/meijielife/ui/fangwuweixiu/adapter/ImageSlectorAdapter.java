/*
 * Shows picked image paths as square tiles in a RecyclerView, followed by one extra add-photo
 * tile. getItemCount reports the path count plus one, and onBindViewHolder treats the position
 * equal to result.size() as that add tile. The add tile is hidden once the list holds maxSize
 * paths. Tile width is a quarter of the screen width after subtracting 24dp, and it is applied to
 * every tile on each bind. Taps go to the registered OnItemClickLitener, which is told whether the
 * add tile or an image was tapped.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;

import java.util.List;

/**
 * 图片选择列表，末尾为添加图片按钮
 */

public class ImageSlectorAdapter extends RecyclerView.Adapter<ImageSlectorAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, so changes the caller makes to this list show up after the caller
     * notifies the adapter.
     */
    private List<String> result;
    private Context context;
    private int width;
    private static final String TAG = "ImageSlectorAdapter";
    private int BODY_VIEW = 1;
    private int FOOT_VIEW = 2;
    /**
     * Once result.size() reaches this value, the add tile is hidden.
     */
    private int maxSize;
    /**
     * A value of 1 selects the photo icon for the add tile. Any other value uses the addphoto
     * drawable with a cross-fade.
     */
    private int from;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public ImageSlectorAdapter(Context context, List<String> result, int maxSize) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.result = result;
        this.maxSize = maxSize;
        // The context must be an Activity because of this cast. As an example, if getWidth returns
        // 1080 and dp2px returns 72, each tile is (1080 - 72) / 4 = 252 pixels.
        width = (DeviceUtil.getWidth((Activity) context) - DeviceUtil.dp2px(context, 24)) / 4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.imageupdate, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 加号
        if (position == result.size()) {
            if (from == 1) {
                Glide.with(context)
                        .load(R.mipmap.photo)
                        .into(holder.image);
            } else {
                Glide.with(context)
                        .load(R.drawable.addphoto)
                        .crossFade()
                        .centerCrop()
                        .into(holder.image);
            }
            // For example, with maxSize 9 and nine paths, position 9 is the add tile and it
            // becomes GONE, though it still counts as an item.
            if (position == maxSize) {
                holder.image.setVisibility(View.GONE);
            } else {
                holder.image.setVisibility(View.VISIBLE);
            }
        } else {
            // Visibility is set explicitly because this holder may have been the hidden add tile
            // before it was recycled.
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(result.get(position))
                    .placeholder(R.mipmap.imageselector_photo)
                    .crossFade()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.image);
        }
        // The root is made square at the computed width on every bind, so recycled holders are
        // resized as well.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        holder.activityRoot.setLayoutParams(params);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // The comparison uses result.size() at tap time, so it follows the list as it
                    // is when tapped.
                    if (position == result.size()) {
                        mOnItemClickLitener.onItemClickAddPhotos(v, position);
                    } else {
                        mOnItemClickLitener.onItemClickForView(v, position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra item is the add tile, so an empty list still shows one tile.
        return result.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        LinearLayout activityRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            activityRoot = (LinearLayout) itemView.findViewById(R.id.activityRoot);
        }
    }

    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClickForView(View view, int position);

        void onItemClickAddPhotos(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
