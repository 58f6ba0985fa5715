/*
 * Shows a grid of picked photo paths followed by one add-photo cell. The item count is the number
 * of paths plus one. Cells before the end show a photo with a delete badge. The last cell shows
 * the add icon, and that icon is hidden once the count of paths equals maxSize. Each cell is sized
 * to a square a quarter of the screen width minus 24dp. Taps are passed to the listener: view for
 * a photo, add for the last cell, and onDelete for the badge.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;

import java.util.List;

public class ImagePriceAdapter extends RecyclerView.Adapter<ImagePriceAdapter.ViewHolder> {
    private static final String TAG = "ImageSlectorAdapter";
    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<String> result; // 结果
    private int maxSize; // 最大
    private OnItemClickLitener mOnItemClickLitener;
    private int width;
    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private int from;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    private int BODY_VIEW = 1;
    private int FOOT_VIEW = 2;


    public ImagePriceAdapter(Context context, List<String> result, int maxSize) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.result = result;
        this.maxSize = maxSize;
        // The context must be an Activity because it is cast for the screen width. For example, if
        // getWidth gives 1080 and dp2px gives 72, each cell is (1080 − 72) / 4 = 252 pixels
        // square.
        this.width = (DeviceUtil.getWidth((Activity) context) - DeviceUtil.dp2px(context, 24.0F)) / 4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent. The cell's size is set explicitly in onBindViewHolder.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.imageupdateprice, null));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // 最后一格为添加照片按钮
        if (position == result.size()) {
            Glide.with(context).load(Integer.valueOf(R.drawable.ic_add_photo)).crossFade().centerCrop().into(holder.image);

            holder.ivDelete.setVisibility(View.GONE);
            // Once the list is full, the add icon is hidden. With maxSize 4 and 4 photos, position
            // 4 equals maxSize and the image is GONE. With 3 photos, position 3 still shows the
            // icon.
            if (position == maxSize) {
                holder.image.setVisibility(View.GONE);
            } else {
                holder.image.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(result.get(position))
                    .placeholder(R.mipmap.imageselector_photo)
                    .crossFade()
                    .centerCrop()
                    .into(holder.image);
        }

        // Every cell, the add cell included, gets the same width-by-width params, which keeps the
        // grid square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        holder.activityRoot.setLayoutParams(params);

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickLitener != null) {

                    // The same size test as above decides between the add callback and the view
                    // callback, using the position captured at bind time.
                    if (position == result.size()) {

                        mOnItemClickLitener.onItemClickAddPhotos(v, position);
                    } else {

                        mOnItemClickLitener.onItemClickForView(v, position);
                    }

                }
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // Reports the delete tap with no position or view.
                    mOnItemClickLitener.onDelete();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add cell. It is counted even when the list is full; at that point
        // only its icon is hidden.
        return result.size() + 1;
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        RelativeLayout activityRoot;
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            activityRoot = (RelativeLayout) itemView.findViewById(R.id.activityRoot);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Receives taps from the cells: view a photo, add photos, or delete.
     */
    public interface OnItemClickLitener {

        // 浏览大图
        void onItemClickForView(View view, int position);
        // 添加照片
        void onItemClickAddPhotos(View view, int position);

        void onDelete();
    }
}
