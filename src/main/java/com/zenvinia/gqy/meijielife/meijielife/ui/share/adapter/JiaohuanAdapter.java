package com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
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
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * List adapter for the exchange-space (交换空间) items: first picture, name, how new, price,
 * exchange time, owner and publish time, with a contact button that dials the poster.
 */
public class JiaohuanAdapter extends BaseAdapter {
    private Context mContext;

    private List<JiaohuanKongjianBean.DataBean> list;

    public JiaohuanAdapter(Context mContext, List<JiaohuanKongjianBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        JiaohuanAdapter.ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_share_jiaoyi_three, null);
            holder = new JiaohuanAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (JiaohuanAdapter.ViewHolder) convertView.getTag();
        }
        //设置控件的显示或者隐藏
        holder.tvTihuotime.setVisibility(View.GONE);
        holder.ivGoodsPic.setVisibility(View.VISIBLE);
        holder.vpGoodsPic.setVisibility(View.GONE);
        holder.llCount.setVisibility(View.GONE);

        JiaohuanKongjianBean.DataBean item = list.get(position);
        Glide.with(mContext).load(item.getPictureone()).centerCrop().into(holder.ivGoodsPic);
        holder.tvName.setText(item.getSname());
        holder.tvJiaxiang.setText("新旧:" + item.getOldnew());
        holder.tvPrice.setText("￥" + item.getPrice());
        holder.tvTime.setText(item.getExchangetime());
        String businessdata;
        if (!"".equals(item.getUsername())) {
            businessdata = item.getAddress() + " " + item.getUsername() + "业主";
        } else {
            businessdata = item.getAddress() + " " + "业主";
        }
        holder.tvAddress.setText(businessdata);
        // createtime is in seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        holder.tvFabuTime.setText(sdf.format(new Date(item.getCreatetime() * 1000L)));

        holder.tvToContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager.startTel(mContext, list.get(position).getTel());
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.vp_goodsPic)
        ViewPager vpGoodsPic;
        @BindView(R.id.ll_count)
        LinearLayout llCount;
        @BindView(R.id.iv_goodsPic)
        ImageView ivGoodsPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_tihuotime)
        TextView tvTihuotime;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_jiaxiang)
        TextView tvJiaxiang;
        @BindView(R.id.tv_toContact)
        TextView tvToContact;
        @BindView(R.id.tv_fabutime)
        TextView tvFabuTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
