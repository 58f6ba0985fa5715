/*
 * Fills a grid of water products, each cell showing a picture, name, price, optional sale price
 * and shop name. The constructor fixes one cell size from the screen width, and every getView call
 * applies it. The type chosen at construction picks one of two background drawables for all cells.
 * Taps on the cell and on its buy label go to OnItemClickLitener by position, through onItemClick
 * and onItemBuy.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.DeliverWaterListBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;

import java.util.List;

public class WaterAdapter extends BaseAdapter {
    private List<DeliverWaterListBean.DataBean.WaterCarriageInfoBean> list;
    private Context mContext;
    /**
     * All three are set once in the constructor; width and height are pixel sizes for the picture
     * and the content area.
     */
    private int width, height, type;

    public void setmOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public WaterAdapter(Context context, List<DeliverWaterListBean.DataBean.WaterCarriageInfoBean> list, int type) {
        this.list = list;
        this.mContext = context;
        // The cell width is half the screen width minus 10 dp, and the height equals the width, so
        // the picture is square. If getWidth returns 1080 and dp2px returns 30, each side is 540 -
        // 30 = 510 px. The cast requires the context to be an Activity.
        width = DeviceUtil.getWidth((Activity) context) / 2 - DeviceUtil.dp2px(context, 10.0F);
        height = (int) (width * 1.0);
        this.type = type;
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_up, null);
            viewHolder = new ViewHolder();
            viewHolder.ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            viewHolder.img_promotion = (ImageView) convertView.findViewById(R.id.img_promotion);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tv_buy = (TextView) convertView.findViewById(R.id.tv_buy);
            viewHolder.tv_saleprice = (TextView) convertView.findViewById(R.id.tv_saleprice);
            viewHolder.tv_shopname = (TextView) convertView.findViewById(R.id.tv_shopname);
            viewHolder.activityRoot = (RelativeLayout) convertView.findViewById(R.id.activityRoot);
            viewHolder.llayout_content = (LinearLayout) convertView.findViewById(R.id.llayout_content);
            viewHolder.view_bg = convertView.findViewById(R.id.view_bg);

            // Padding is set only when a row is first inflated, in raw pixels (8 left and top, 12
            // bottom), and stays on the view when it is recycled.
            convertView.setPadding(8, 8, 0, 12);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A non-empty sales price marks a promotion: the sales price becomes the main price, the
        // regular price is shown struck through and the promotion badge appears. Otherwise both
        // extras are hidden, so a recycled cell does not keep them.
        if (!TextUtils.isEmpty(list.get(position).getSales_price())) {
            viewHolder.img_promotion.setVisibility(View.VISIBLE);
            viewHolder.tvPrice.setText("￥" + list.get(position).getSales_price() + "元/" + list.get(position).getUnit());
            viewHolder.tv_saleprice.setVisibility(View.VISIBLE);
            viewHolder.tv_saleprice.setText(list.get(position).getPrice() + "元/" + list.get(position).getUnit());
            // setFlags replaces the paint's flags with the strike-through flag instead of adding
            // it to them.
            viewHolder.tv_saleprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            viewHolder.img_promotion.setVisibility(View.GONE);
            viewHolder.tv_saleprice.setVisibility(View.GONE);
            viewHolder.tvPrice.setText("￥" + list.get(position).getPrice() + "元/" + list.get(position).getUnit());
        }
        // Type 0 selects one background drawable and any other value selects the other.
        if(type==0){
            viewHolder.view_bg.setBackground(mContext.getResources().getDrawable(R.drawable.tuyinying));
        }else {
            viewHolder.view_bg.setBackground(mContext.getResources().getDrawable(R.drawable.deliver));
        }

        //更改view尺寸
        viewHolder.ivPic.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        // The content area is the picture height plus 200 px, so a 510 px square picture gives a
        // 510 by 710 px content area.
        viewHolder.llayout_content.setLayoutParams(new RelativeLayout.LayoutParams(width, height+200));
        viewHolder.tvName.setText(list.get(position).getName());
        viewHolder.tv_buy.setVisibility(View.VISIBLE);
        viewHolder.tv_shopname.setVisibility(View.VISIBLE);
        viewHolder.tv_shopname.setText("水站：" + list.get(position).getShopName());
        // Glide shows the default image while loading and when the url is null, fits the image
        // inside the view, and with DiskCacheStrategy.SOURCE caches the source data on disk.
        Glide.with(mContext).load(list.get(position).getUrl())
                .placeholder(R.drawable.ic_default_mjlfhead)
                .fallback(R.drawable.ic_default_mjlfhead)
                .fitCenter().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(viewHolder.ivPic);
        // Both handlers call the listener with no null check, so setmOnItemClickLitener must be
        // called before a cell can be tapped.
        viewHolder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onItemClick(position);
            }
        });
        viewHolder.tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onItemBuy(position);

            }
        });
        return convertView;
    }

    private class ViewHolder {
        ImageView ivPic;
        ImageView img_promotion;
        TextView tvName;
        TextView tvPrice;
        TextView tv_shopname;
        TextView tv_saleprice;
        LinearLayout llayout_content;
        RelativeLayout activityRoot;
        TextView tv_buy;
        View view_bg;

    }

    public interface OnItemClickLitener {
        void onItemClick(int position);

        void onItemBuy(int position);
    }
}
