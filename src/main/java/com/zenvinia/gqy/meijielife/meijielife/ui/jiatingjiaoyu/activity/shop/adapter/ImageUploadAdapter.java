/*
 * Shows image paths to upload, followed by one extra slot for adding another. Rows inside the list
 * load their image with Glide and show a delete icon that reports the position to the listener set
 * by setnewOnItemClickLitener. The extra slot shows the upload drawable instead and sends a null
 * item on click, so the caller can tell the two apart.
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

public class ImageUploadAdapter extends RecyclerView.Adapter<ImageUploadAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    private OnItemClickListener<String> onItemClickListener;
    /**
     * Receives delete taps separately from the item-click listener.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public ImageUploadAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_upload_delete, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final int adapterPosition = holder.getAdapterPosition();
        // Only real images get the delete icon; the trailing add slot hides it.
        if (adapterPosition < mList.size()) {
            holder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelete.setVisibility(View.GONE);
        }

        // The delete listener is attached to every row, including the add slot where the icon is
        // hidden.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onDelete(view, adapterPosition);
            }
        });

        // Example: with three paths, getItemCount is 4, so positions 0 to 2 load images and
        // position 3 is the add slot.
        if (adapterPosition >= 0 && adapterPosition < mList.size()) {
            Glide.with(mContext)
                    .load(mList.get(adapterPosition))
                    .into(holder.image);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(view, adapterPosition, mList.get(adapterPosition));
                    }
                }
            });
        } else {

            // The add slot may reuse a holder that showed an image, so the drawable is set
            // explicitly.
            holder.image.setImageResource(R.drawable.image_upload);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // A null item tells the listener that the add slot was tapped.
                        onItemClickListener.onClick(view, adapterPosition, null);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the add slot, so an empty list still shows one row.
        return mList.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image, ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setnewOnItemClickLitener(OnItemClickLitener onItemClickLitener) {

        this.mOnItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {

        void onDelete(View view, int position);
    }
}
