/*
 * Feeds an AdapterView with image slots for a post, loading each URL in listUrl with Glide, while
 * the last slot shows the add-image drawable instead. getView reuses the ImageView kept in the
 * row's tag. Every tap goes to the listener with the tapped position and the index of the last
 * slot, so the receiver can tell the add slot from an image.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.List;

/**
 * 发布二手交易信息
 */
public class PostTradeAdapter extends BaseAdapter {
    private List<String> listUrl;
    private OnItemClickLitener mOnItemClickLitener;
    private Context mContext;
  public PostTradeAdapter(Context mContext,List<String> listUrl) {
        this.mContext = mContext;
        this.listUrl = listUrl;

    }

    public void setmOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClickForView(View view, int position, int maxPostion);
    }

    @Override
    public int getCount() {
        // A null list counts as zero slots instead of failing on size.
        return listUrl == null ? 0 : listUrl.size();
    }

    @Override
    public Object getItem(int position) {
        return listUrl.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_posttrade_img, null);
            viewHolder.imgPhone = (ImageView) convertView.findViewById(R.id.iv_postimg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // the last slot shows the add-image button
        if (position==listUrl.size()-1){
            // SOURCE keeps the original image on disk. The photo placeholder shows until the
            // drawable has loaded.
            Glide.with(mContext).load(R.drawable.add_imgs).placeholder(R.mipmap.imageselector_photo)
                    .crossFade().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(viewHolder.imgPhone);
            Log.e("getView","default"+position);
        }
        else {
            Glide.with(mContext).load(listUrl.get(position))
                    .placeholder(R.mipmap.imageselector_photo).crossFade().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(viewHolder.imgPhone);
        }
        Log.e("getView", "end" + position);
        // The listener is set again on every call, so a recycled view reports its current
        // position. maxPostion is size minus 1, so a position equal to it means the add slot was
        // tapped.
        viewHolder.imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mOnItemClickLitener is used without a null check, so setmOnItemClickLitener has
                // to be called before any tap.
                mOnItemClickLitener.onItemClickForView(view, position,listUrl.size()-1);
            }
        });

        return convertView;
    }

    /**
     * Cached per row through the view tag. getView fills in only imgPhone.
     */
    private class ViewHolder {
        ImageView imgPhone;
        TextView tv_name;
    }
}
