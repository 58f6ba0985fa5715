/*
 * Renders FangWuWeiXiuBean.DataBean items as provider rows from layout_new_punching_item, with the
 * same distance, badge and avatar rules as FangWiWeiXiuAdapter. The list comes in through the
 * constructor, and a null list simply shows no rows. getView recycles views through a
 * ButterKnife-bound ViewHolder kept in the tag, then resets every field from the item. Click
 * handlers capture the item itself, not its position. Clicks go to a
 * FangWiWeiXiuAdapter.AddItemClickListener along with this adapter's type, so one listener
 * implementation can serve both adapters.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.util.CutString;

import java.util.List;

public class PunchingAdapter extends BaseAdapter {
    private Context mContext;
    private List<FangWuWeiXiuBean.DataBean> data;
    /**
     * Returned unchanged in every callback to identify this list to the listener.
     */
    private int type;
    private FangWiWeiXiuAdapter.AddItemClickListener listener;

    public PunchingAdapter(Context mContext, List<FangWuWeiXiuBean.DataBean> data, int type) {
        this.mContext = mContext;
        this.data = data;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for an item.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The item is final so the click handlers below report this exact bean, even if the list
        // changes before the tap.
        final FangWuWeiXiuBean.DataBean item = data.get(i);
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_new_punching_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // No fallback is applied here, so an empty shop name leaves the field blank.
        holder.textShopName.setText(item.getShopname());
        holder.tvDescribe.setText(item.getAppraise());
        // Each visibility is set in both branches because a recycled row may still show the
        // previous item's state.
        if (item.getRecommend() > 0) {
            holder.tvBonus.setVisibility(View.VISIBLE);
        } else {
            holder.tvBonus.setVisibility(View.GONE);
        }
        // For example, juli 2360 becomes "2.4公里", 1000 becomes "1000米", 80 becomes "<100米", and
        // 450.7 becomes "450米".
        double result = item.getJuli() * 1.0;
        String disntance;
        //距离大于1km 显示以km为单位
        if ((result / 1000) > 1) {
            disntance = String.format("%.1f公里", result / 1000);
        } else if (result < 100) {
            disntance = "<100米";
        } else {
            disntance = (int) result + "米";
        }
        // The shortened address and the distance are shown together inside brackets.
        holder.textDistance.setText("[" + CutString.subString(item.getAddress()) + " " + disntance + "]");

        // 是否展示保修
        if (item.getRepair() == 1) {
            holder.textProviderRepair.setVisibility(View.VISIBLE);
        } else {
            holder.textProviderRepair.setVisibility(View.GONE);
        }

        // 是否展示优惠
        if (item.getHasAttention() > 0) {
            holder.llDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.llDiscount.setVisibility(View.GONE);
        }

        // The default avatar shows while loading and again when headurl is null. The original
        // download is cached on disk.
        Glide.with(mContext).load(item.getHeadurl()).
                placeholder(R.drawable.ic_default_mjlfhead).//占位符 也就是加载中的图片
                        fallback(R.drawable.ic_default_mjlfhead).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.imghead);

        // New listeners are attached on each bind so a recycled row reports its current item.
        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onReservationOrder(type, item);
            }
        });


        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCallTo(type, item);
            }
        });

        holder.llayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(type, item);
            }
        });
        return view;
    }

    /**
     * Accepts the other adapter's listener type, so both lists can share one handler.
     */
    public void setListener(FangWiWeiXiuAdapter.AddItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder {
        @BindView(R.id.llayoutItem)
        LinearLayout llayoutItem;
        @BindView(R.id.imghead)
        ImageView imghead;
        @BindView(R.id.textDistance)
        TextView textDistance;
        @BindView(R.id.textShopName)
        TextView textShopName;
        @BindView(R.id.textProviderRepair)
        TextView textProviderRepair;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.ll_discount)
        LinearLayout llDiscount;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_bonus)
        TextView tvBonus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AddItemClickListener {
        void onCallTo(int type, FangWuWeiXiuBean.DataBean data);

        void onComment(int type, FangWuWeiXiuBean.DataBean data);

        void onItemClick(int type, FangWuWeiXiuBean.DataBean data);

        void onReservationOrder(int type, FangWuWeiXiuBean.DataBean data);
    }

}
