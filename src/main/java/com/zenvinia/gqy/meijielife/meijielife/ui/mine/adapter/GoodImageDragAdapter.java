/*
 * Supplies square product tiles to a drag-to-sort grid built on DragAdapter. Each tile is a
 * rounded image loaded with Glide, plus the item's name and price. When the grid reports a drag,
 * onDataModelMove moves the bean in the list from src to dst and tells the optional
 * onGoodsMoveListener. Taps and long presses on the image go to OnItemClickLitener with the
 * position and the item's wid.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerGoodsBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.view.dargsortgridview.DragAdapter;
import com.zenvinia.gqy.meijielife.meijielife.view.dargsortgridview.ZQImageViewRoundOval;

import java.util.List;

public class GoodImageDragAdapter extends DragAdapter {

    private Context mContext;

    /**
     * Held by reference, so a drag reorders the caller's own list in place.
     */
    private List<FlowerGoodsBean.DataBean> list;

    public OnItemClickLitener getmOnItemClickLitener() {
        return mOnItemClickLitener;
    }

    public void setmOnGoodsMoveListener(GoodImageDragAdapter.onGoodsMoveListener onGoodsMoveListener) {
        this.onGoodsMoveListener = onGoodsMoveListener;
    }

    private onGoodsMoveListener onGoodsMoveListener;


    public void setmOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public GoodImageDragAdapter(Context context, List<FlowerGoodsBean.DataBean> list) {
        //          保存数据源
        this.list = list;
        this.mContext = context;
    }

    @Override
    public void onDataModelMove(int src, int dst){
        // Removing first shifts the later items left, then inserting at dst puts the bean at index
        // dst of the result. For example, moving src 0 to dst 2 in [a,b,c,d] gives [b,c,a,d].
        FlowerGoodsBean.DataBean dataBean = list.remove(src);
        list.add(dst,dataBean);
        if(onGoodsMoveListener!=null){
            onGoodsMoveListener.move(src,dst);
        }
    }

    @Override
    public int getCount() {

        // A null list counts as zero tiles.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Sizing and rounding are applied once when a tile is created. Recycled tiles keep those
        // settings and are only rebound below.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_image, null);
            viewHolder.imgPhone = (ZQImageViewRoundOval) convertView.findViewById(R.id.iv_gzphone);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.ll_name = (LinearLayout) convertView.findViewById(R.id.ll_name);
            viewHolder.rlayoutItem = (RelativeLayout) convertView.findViewById(R.id.rlayoutItem);
            // Both sides are half the device width, so the tile is square; a 1080 px wide screen
            // gives 540 by 540. The cast requires mContext to be an Activity.
            viewHolder.rlayoutItem.setLayoutParams(new AbsListView.LayoutParams(DeviceUtil.getWidth((Activity) mContext)/2,
                    DeviceUtil.getWidth((Activity) mContext)/2));
            viewHolder.imgPhone.setType(1);
            // The corner radius is 6 dp converted to pixels, so corners look the same across
            // screen densities.
            viewHolder.imgPhone.setRoundRadius(DeviceUtil.dp2px(mContext, 6.0F));

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 加载图片
        Glide
                .with(mContext)
                .load(list.get(position).getPicurl())
                .placeholder(R.mipmap.imageselector_photo)
                .crossFade()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(viewHolder.imgPhone);
        viewHolder.ll_name.setVisibility(View.VISIBLE);
        // The name and price are joined with two spaces, so "Rose" and 9.9 show as "Rose  9.9".
        // ll_name is shown on every bind so each tile displays this label.
        viewHolder.tv_name.setText(list.get(position).getFname()+ "  "+ list.get(position).getFprice());
        viewHolder.imgPhone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemClickLitener.onItemClickForView(v, position,list.get(position).getWid());
                // Returning false leaves the long press unconsumed, so the event stays open to
                // other handling after the callback runs. The click listeners call
                // mOnItemClickLitener without a null check, so it must be set first.
                return false;
            }
        });
        viewHolder.imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onItemClick(v, position,list.get(position).getWid());
            }
        });


        return convertView;
    }

    private class ViewHolder {
        ZQImageViewRoundOval imgPhone;
        TextView tv_name;
        LinearLayout ll_name;
        RelativeLayout rlayoutItem;
    }

    /**
     * Receives the same src and dst indices that onDataModelMove applied, after the list has
     * already been reordered.
     */
    public interface onGoodsMoveListener{
        void move(int src, int dst);
    }
    /**
     * Both callbacks pass the tapped view, its position and the item's wid. The long-press
     * callback is onItemClickForView.
     */
    public interface OnItemClickLitener {
        //点击事件
        void onItemClick(View view, int position, int wid);

        //长按事件
        void onItemClickForView(View view, int position, int wid);
    }
}
