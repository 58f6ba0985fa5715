/*
 * Lists selected image strings as thumbnails in a RecyclerView and, unless from is 100, adds one
 * trailing add-photo tile at index result.size(). Outside modes 100 and 1, that tile loads
 * R.drawable.iv_addphoto, and it is hidden once the list reaches maxSize entries. from must be set
 * before binding because both getItemCount and onBindViewHolder read it. Taps reach the registered
 * OnItemClickLitener, split into onItemClickAddPhotos for the tile and onItemClickForView for an
 * image.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.List;

public class NewImageSlectorAdapter extends RecyclerView.Adapter<NewImageSlectorAdapter.ViewHolder> {
    private static final String TAG = "NewImageSlectorAdapter";
    private int BODY_VIEW = 1;
    private int FOOT_VIEW = 2;
    private Context context;
    private List<String> result;
    private LayoutInflater mLayoutInflater;
    /**
     * Once result.size() equals this value, the tile at that index is bound but set GONE.
     */
    private int maxSize;
    /**
     * Defaults to 0, which keeps the trailing tile. The value 100 removes it, and 1 loads
     * R.mipmap.photo into it.
     */
    private int from;
    private OnItemClickLitener mOnItemClickLitener;

    public NewImageSlectorAdapter(Context context, List<String> result, int maxSize) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.result = result;
        this.maxSize = maxSize;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so its root receives no parent-based layout
        // params.
        View imageView = mLayoutInflater.inflate(R.layout.image, null);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Here positions run only over result, matching the count in getItemCount for this mode.
        if (from == 100) {
            Glide.with(context).load(result.get(position))
                    .placeholder(R.mipmap.imageselector_photo)
                    .crossFade().centerCrop()
                    .into(holder.image);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击事件交权给视图管理类处理
                    Log.e("setOnClickListener"," holder.image");
                    System.out.println("==================================");
                    if (mOnItemClickLitener != null) {
                        Log.e("setOnClickListener"," from == 100");
                        mOnItemClickLitener.onItemClickForView(v, position);
                    }
                }
            });
        } else {
            // The extra slot from getItemCount. For example, with 2 images, position 2 is the
            // tile.
            if (position == result.size()) {
                if (from == 1) {
                    Glide.with(context).load(R.mipmap.photo).into(holder.image);
                } else {
                    Glide.with(context).load(R.drawable.iv_addphoto).crossFade().centerCrop().into(holder.image);
                }
                // For example, with maxSize 6 and 6 images, the tile at position 6 is hidden.
                // Visibility is set both ways because recycled holders keep old state.
                if (position == maxSize) {
                    holder.image.setVisibility(View.GONE);
                } else {
                    holder.image.setVisibility(View.VISIBLE);
                }
            } else {
                // Reset in case this holder last showed the hidden tile.
                holder.image.setVisibility(View.VISIBLE);
                Log.d("onBindViewHolder", "onBindViewHolder==" + result.get(position));
                Glide.with(context).load(result.get(position))
                        .placeholder(R.mipmap.imageselector_photo)
                        .crossFade().centerCrop()
                        .into(holder.image);
            }
            // Which callback fires is decided at tap time, by comparing the bound position with
            // the current list size.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击事件交权给视图管理类处理
                    Log.e("setOnClickListener"," holder.image");
                    System.out.println("==================================");
                    if (mOnItemClickLitener != null) {
                        if(from==100){
                            Log.e("setOnClickListener"," from == 100");
                            mOnItemClickLitener.onItemClickForView(v, position);
                        }else {
                            if (position == result.size()) {
                                mOnItemClickLitener.onItemClickAddPhotos(v, position);
                            } else {
                                mOnItemClickLitener.onItemClickForView(v, position);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Outside mode 100 the count is one more than the list, so an empty list still shows the
        // tile.
        if(from ==100){
            return result.size();
        }
        return result.size() + 1;
    }

    /**
     * Holds the ImageView found by id image, looked up once per created view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    /**
     * 实现item的点击事件
     */
    public interface OnItemClickLitener {
        /**
         * Receives taps on the trailing slot at index result.size().
         */
        void onItemClickAddPhotos(View view, int position);

        /**
         * Receives taps on a shown image at an index into result.
         */
        void onItemClickForView(View view, int position);
    }

    /**
     * Overwrites any previous listener. With null, taps are ignored.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
