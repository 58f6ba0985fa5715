/*
 * Shows picked image paths in a RecyclerView with a delete badge on each image and, unless from is
 * 100, a trailing add tile. Taps go to the OnItemClickLitener: onItemClickAddPhotos for the add
 * tile, onItemClickForView for an image and onDelete for a badge. The caller owns the result list
 * and maxSize. Position result.size() is the add tile, which hides once maxSize images are
 * present.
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

public class DeleteImageSlectorAdapter extends RecyclerView.Adapter<DeleteImageSlectorAdapter.ViewHolder> {
    private static final String TAG = "NewImageSlectorAdapter";
    private Context context;
    private List<String> result;
    private int maxSize;
    private LayoutInflater mLayoutInflater;
    private int BODY_VIEW = 1, FOOT_VIEW = 2;
    /**
     * Null until setOnItemClickLitener runs; each click handler checks it, so taps before then do
     * nothing.
     */
    private OnItemClickLitener mOnItemClickLitener;     //声明接口

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * 100 shows only the images, 1 uses a different add icon, and any other value uses the default
     * add icon.
     */
    private int from;//100时不显示加号

    public DeleteImageSlectorAdapter(Context context, List<String> result, int maxSize) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        // The list is held by reference, so the caller's later changes show after the adapter is
        // notified.
        this.result = result;
        this.maxSize = maxSize;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.delete_image, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only real images get a delete badge; position result.size() is the add tile.
        if (position < result.size()) {
            holder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelete.setVisibility(View.GONE);
        }
        if (from == 100) {//100时不显示加号
            // Image-only mode: every position maps to a path, and a tap reports it as a view
            // request.
            Glide.with(context).load(result.get(position)).placeholder(R.mipmap.imageselector_photo).crossFade().centerCrop().into(holder.image);

            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("setOnClickListener", " holder.image");
                    System.out.println("==================================");
                    if (mOnItemClickLitener != null) {
                        Log.e("setOnClickListener", " from == 100");
                        mOnItemClickLitener.onItemClickForView(v, position);
                    }

                }//onClick
            });//setOnClickListener

        } else {
            if (position == result.size()) {    //最后一个，第一次默认图片，以后选满了隐藏图片
                if (from == 1) {
                    Glide.with(context).load(R.mipmap.photo).into(holder.image);
                } else
                {
                    Glide.with(context).load(R.drawable.iv_addphoto).crossFade().centerCrop().into(holder.image);
                }
                //最后一个，最大数的时候
                if (position == maxSize) {
                    // Hides the add tile once the limit is reached: with maxSize 9 and nine paths,
                    // the tile sits at position 9 and is hidden.
                    holder.image.setVisibility(View.GONE);

                } else {
                    holder.image.setVisibility(View.VISIBLE);

                }
            } else {
                // Set explicitly because this holder may have been the hidden add tile before.
                holder.image.setVisibility(View.VISIBLE);
                Log.d("onBindViewHolder", "onBindViewHolder==" + result.get(position));
                Glide.with(context).load(result.get(position)).placeholder(R.mipmap.imageselector_photo).crossFade().centerCrop().into(holder.image);
            }


            // position is captured at bind time, so the callbacks report the position from this
            // holder's latest bind.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("setOnClickListener", " holder.image");
                    System.out.println("==================================");
                    if (mOnItemClickLitener != null) {
                        if (from == 100) {//100时不显示加号
                            Log.e("setOnClickListener", " from == 100");
                            mOnItemClickLitener.onItemClickForView(v, position);
                        } else {
                            //加号按钮
                            if (position == result.size()) {
                                // The tile past the last image asks the caller to pick more
                                // photos.
                                mOnItemClickLitener.onItemClickAddPhotos(v, position);
                            } else {
                                mOnItemClickLitener.onItemClickForView(v, position);
                            }
                        }

                    }

                }//onClick
            });//setOnClickListener


            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        // Only reports the position; the adapter itself neither removes the path
                        // from result nor refreshes.
                        mOnItemClickLitener.onDelete(v, position);
                    }
                }//onClick
            });//setOnClickListener
        }

    }

    @Override
    public int getItemCount() {
        // Three paths give 3 items in image-only mode and 4 otherwise, the extra one being the add
        // tile.
        if (from == 100) {//100时不显示加号
            return result.size();

        } else {
            return result.size() + 1;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image, ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in delete_image, or the fields stay null.
            image = (ImageView) itemView.findViewById(R.id.image);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);

        }
    }


    //define interface
    public interface OnItemClickLitener {
        void onItemClickForView(View view, int position);

        void onItemClickAddPhotos(View view, int position);


        void onDelete(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


}
