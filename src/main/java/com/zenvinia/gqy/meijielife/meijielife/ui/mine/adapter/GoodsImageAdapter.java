/*
 * A grid or list adapter that shows one tile per goods item, with its picture and a caption built
 * from the item's fname and fprice. Views are recycled through a ViewHolder stored as the row's
 * tag. Each bind attaches new click and long-click handlers to the image, and these forward the
 * row position and the item's wid to the registered OnItemClickLitener. A listener must be set
 * through setmOnItemClickLitener before the user taps a tile, because the handlers call it without
 * a null check.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerGoodsBean;

import java.util.List;

public class GoodsImageAdapter extends BaseAdapter {
    private Context mContext;

    public OnItemClickLitener getmOnItemClickLitener() {
        return mOnItemClickLitener;
    }

    public void setmOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Callbacks for a tap on the image and a long press on it; both receive the image view, the
     * row position and that item's wid.
     */
    public interface OnItemClickLitener {
        void onItemClickForView(View view, int position, int wid);

        void onItemClick(View view, int position, int wid);
    }

    private List<FlowerGoodsBean.DataBean> list;

    /**
     * The list is kept by reference, so changes the caller makes to it appear on the next refresh.
     * getCount treats a null list as empty, while getItem and getView index into it directly.
     */
    public GoodsImageAdapter(Context mContext, List<FlowerGoodsBean.DataBean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position, so ids change whenever items are inserted or removed
        // ahead of a row.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no row is available for reuse, so a new one is inflated and its
        // children are looked up once. Recycled rows get their holder back from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_image, null);
            holder.imgPhone = view.findViewById(R.id.iv_gzphone);
            holder.tv_name= view.findViewById(R.id.tv_name);
            holder.ll_name= view.findViewById(R.id.ll_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The placeholder shows while the picture loads and also fills a recycled tile straight
        // away, so the tile does not keep the previous row's picture in the meantime.
        Glide.with(mContext)
                .load(list.get(position).getPicurl())
                .placeholder(R.mipmap.imageselector_photo)

                .crossFade()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.imgPhone);
        holder.ll_name.setVisibility(View.VISIBLE);
        // For fname "Rose" and fprice 12 the caption reads "Rose  12 元".
        holder.tv_name.setText(list.get(position).getFname()+"  "+list.get(position).getFprice()+" 元");
        // Both handlers are replaced on every bind, so a recycled image always reports the
        // position it currently shows and never the one from its last row.
        holder.imgPhone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mOnItemClickLitener.onItemClickForView(view, position,list.get(position).getWid());
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        holder.imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onItemClick(view, position,list.get(position).getWid());
            }
        });

        return view;
    }

    /**
     * 内部类
     */
    private class ViewHolder {
        private ImageView imgPhone;
        private TextView tv_name;
        private LinearLayout ll_name;
    }
}
