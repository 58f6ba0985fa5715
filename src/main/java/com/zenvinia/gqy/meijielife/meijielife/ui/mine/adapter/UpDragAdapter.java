/*
 * Supplies product cards to a drag-sortable grid through DragAdapter. Each card shows a name, an
 * image and a price. When a sale price is present, the card adds a promotion badge, shows the sale
 * price as the main price and strikes through the regular price. The constructor derives a square
 * picture size from half the screen width, and getView applies it on every bind. When the grid
 * reports a drag, onDataModelMove reorders the backing list before telling the optional move
 * listener, so the listener sees the list already in its new order. Taps on a card pass that
 * item's data to the click listener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.DeliverWaterBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.view.dargsortgridview.DragAdapter;

import java.util.List;

public class UpDragAdapter extends DragAdapter {
    private OnItemClickLitener mOnItemClickLitener;
    private List<DeliverWaterBean.DataBean> list;
    private Context mContext;
    /**
     * type picks the card background: 0 selects one drawable and any other value the other. width
     * and height are computed once, in the constructor.
     */
    private int type,width,height;
    private onGoodsMoveListener onGoodsMoveListener;

    public void setmOnGoodsMoveListener(onGoodsMoveListener onGoodsMoveListener) {
        this.onGoodsMoveListener = onGoodsMoveListener;
    }

    public void setmOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(DeliverWaterBean.DataBean dataBean);
    }

    public UpDragAdapter(Context context, List<DeliverWaterBean.DataBean> data, int type) {
        this.list = data;
        this.mContext = context;
        // The context is cast to Activity, so the adapter must be built with one. Example: a 1080
        // px wide screen where 10 dp is 30 px gives 540 - 30 = 510 px.
        width = DeviceUtil.getWidth((Activity) mContext) / 2 - DeviceUtil.dp2px(mContext, 10);
        // Height equals width, so the picture area is square.
        height = (int) ((width) * 1.0);
        this.type = type;
    }

    @Override
    public void onDataModelMove(int fromPosition, int toPosition) {
        // Removing and then inserting shifts the items in between, and toPosition indexes the list
        // after the removal. Moving 0 to 2 in [A,B,C,D]: removing A leaves [B,C,D], and inserting
        // at 2 gives [B,C,A,D].
        DeliverWaterBean.DataBean upLoadDates = list.remove(fromPosition);
        list.add(toPosition, upLoadDates);
        if (onGoodsMoveListener != null) {
            onGoodsMoveListener.move(fromPosition, toPosition);
        }
    }


    public interface  onGoodsMoveListener{
        void move(int i,int j);
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView index the list directly.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it is dragged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            // Inflated without a parent, so the root's XML layout params are not applied; the card
            // sizes are set in code further down.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_up, null);
            viewHolder = new ViewHolder();

            viewHolder.ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            viewHolder.img_promotion = (ImageView) convertView.findViewById(R.id.img_promotion);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tv_buy = (TextView) convertView.findViewById(R.id.tv_buy);
            viewHolder.tv_saleprice = (TextView) convertView.findViewById(R.id.tv_saleprice);
            viewHolder.activityRoot = (RelativeLayout) convertView.findViewById(R.id.activityRoot);
            viewHolder.llayout_content = (LinearLayout) convertView.findViewById(R.id.llayout_content);
            viewHolder.view_bg = convertView.findViewById(R.id.view_bg);

            // Padding values are raw pixels.
            convertView.setPadding(8, 8, 0, 12);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each branch sets the visibility of both the badge and the struck price, so a recycled
        // card never keeps the other mode's state.
        if (!TextUtils.isEmpty(list.get(position).getSales_price())) {
            viewHolder.img_promotion.setVisibility(View.VISIBLE);
            viewHolder.tvPrice.setText("￥" + list.get(position).getSales_price() + "元/" + list.get(position).getUnit());
            viewHolder.tv_saleprice.setVisibility(View.VISIBLE);
            viewHolder.tv_saleprice.setText(list.get(position).getPrice() + "元/" + list.get(position).getUnit());
            // setFlags sets the paint's whole flag set to strike-through.
            viewHolder.tv_saleprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            viewHolder.img_promotion.setVisibility(View.GONE);
            viewHolder.tv_saleprice.setVisibility(View.GONE);
            viewHolder.tvPrice.setText("￥" + list.get(position).getPrice() + "元/" + list.get(position).getUnit());

        }
        if (type == 0) {
            viewHolder.view_bg.setBackground(mContext.getResources().getDrawable(R.drawable.tuyinying));
        } else {
            viewHolder.view_bg.setBackground(mContext.getResources().getDrawable(R.drawable.deliver));
        }
        // Sizes are applied on every bind because convertView may be recycled. The content block
        // is 200 px taller than the picture, e.g. 510 by 710.
        viewHolder.ivPic.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        viewHolder.llayout_content.setLayoutParams(new RelativeLayout.LayoutParams(width, height + 200));

        viewHolder.tvName.setText(list.get(position).getName());
        viewHolder.tv_buy.setVisibility(View.VISIBLE);
        // Glide scales the image with fitCenter and caches the source data on disk.
        Glide.with(mContext).load(list.get(position).getUrl()).fitCenter().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(viewHolder.ivPic);

        // Each bind installs a new listener that captures this bind's position and looks up the
        // item only when the card is tapped.
        viewHolder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onItemClick(list.get(position));

            }
        });


        return convertView;
    }

    private class ViewHolder {
        ImageView ivPic,img_promotion;
        TextView tvName;
        TextView tvPrice, tv_saleprice,tv_buy;
        RelativeLayout activityRoot;
        LinearLayout llayout_content;
        View view_bg;
    }


}
