package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter;

import android.app.Activity;
import android.content.Context;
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
* 绿植鲜花：两列网格，每格一张图、名称和价格
* */
public class LvZhiXianHuaAdapter extends BaseAdapter {
    private List<FlowerBean.DataBean> dataBeenList;
    private int width, height;
    private Context mContext;
    private AddItemClickListener listener;

    public LvZhiXianHuaAdapter(Context context) {
        mContext = context;
        // Two tiles per row: half the screen width minus 10dp, square image.
        width = DeviceUtil.getWidth((Activity) mContext) / 2 - DeviceUtil.dp2px(mContext, 10);
        height = width;
    }

    public List<FlowerBean.DataBean> getDataBeenList() {
        return dataBeenList;
    }

    public void setDataBeenList(List<FlowerBean.DataBean> dataBeenList) {
        this.dataBeenList = dataBeenList;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_flowerart, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FlowerBean.DataBean dataBean = dataBeenList.get(position);
        holder.tvName.setText(dataBean.getFname());
        holder.tvPrice.setText("￥" + dataBean.getFprice());
        holder.ivPic.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        holder.llayout_content.setLayoutParams(new RelativeLayout.LayoutParams(width, height + 200));
        Glide.with(mContext).load(dataBean.getPicurl())
                .placeholder(R.drawable.ic_default_mjlfhead)
                .fallback(R.drawable.ic_default_mjlfhead)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.ivPic);
        holder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(dataBean);
                }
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
