/*
 * Shows a list of FlowerBean.DataBean entries, one item_flowerart row per bean, with the name, a
 * "￥"-prefixed price and a picture loaded by Glide. Every picture and content block gets a fixed
 * size computed once in the constructor from the screen width. Rows are reused through a
 * ViewHolder stored in the row's tag. A tap on the picture or on the row root passes the bean to
 * the listener's onItemClick.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;

import java.util.List;

/*
* 鲜花，花艺
* */
public class FlowerArtAdapter extends BaseAdapter {
    private List<FlowerBean.DataBean> dataBeenList;
    /**
     * Computed once at construction, so a later change in screen width is not picked up.
     */
    private int width, height;
    private Context mContext;
    private AddItemClickListener listener;

    public FlowerArtAdapter(Context context) {
        mContext = context;
        // The context is cast to Activity, so the adapter must be built with an Activity. If
        // getWidth returns 1080 and dp2px returns 30, then width = 540 - 30 = 510 and height is
        // also 510, giving a square picture.
        width = DeviceUtil.getWidth((Activity) mContext) / 2 - DeviceUtil.dp2px(mContext, 10);
        height = (int) (width * 1.0);
    }

    public List<FlowerBean.DataBean> getDataBeenList() {
        return dataBeenList;
    }

    public void setDataBeenList(List<FlowerBean.DataBean> dataBeenList) {
        this.dataBeenList = dataBeenList;
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // With no list set the view shows zero rows, but getItem and getView assume a list is
        // present.
        return dataBeenList == null ? 0 : dataBeenList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeenList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the root layout parameters of item_flowerart are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_flowerart, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(dataBeenList.get(position).getFname());
        holder.tvPrice.setText("￥" + dataBeenList.get(position).getFprice());
        // The params classes must match the parents these views sit in within item_flowerart. With
        // width 510 the picture is 510×510 and the content block is 510×710, 200px taller.
        holder.ivPic.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        holder.llayout_content.setLayoutParams(new RelativeLayout.LayoutParams(width, height + 200));
        Log.e("getPicurl()", "" + dataBeenList.get(position).getPicurl());
        Glide.with(mContext).load(dataBeenList.get(position).getPicurl())
                .placeholder(R.drawable.ic_default_mjlfhead)
                .fallback(R.drawable.ic_default_mjlfhead)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.ivPic);
        // The listener is used without a null check, so setListener must be called before any row
        // can be tapped.
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(dataBeenList.get(position));
            }
        });
        holder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(dataBeenList.get(position));
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.activityRoot)
        RelativeLayout activityRoot;
        @BindView(R.id.llayout_content)
        LinearLayout llayout_content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AddItemClickListener {
        void onItemClick(FlowerBean.DataBean dataBean);
    }
}
