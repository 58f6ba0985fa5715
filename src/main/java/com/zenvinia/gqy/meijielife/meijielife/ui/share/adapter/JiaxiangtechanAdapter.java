/*
 * Fills an AdapterView with one row per JiaohuanKongjianBean.DataBean, using layout
 * item_share_jiaoyi_three. getView reuses the ViewHolder tagged on a recycled view, or inflates a
 * new view and has ButterKnife fill the holder from its @BindView ids. Each row shows the single
 * picture view with the pager and counter hidden. It also shows the name, hometown, price, an
 * address line with the user name, and the creation time formatted from seconds. Tapping the
 * contact text passes the row's tel to NavigationManager.startTel.
 */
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

public class JiaxiangtechanAdapter extends BaseAdapter {
    private Context mContext;

    private List<JiaohuanKongjianBean.DataBean> list;

    public JiaxiangtechanAdapter(Context mContext, List<JiaohuanKongjianBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        JiaxiangtechanAdapter.ViewHolder holder;

        // A view is inflated and bound only when none is recycled. The holder rides on the view's
        // tag, so later calls skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_share_jiaoyi_three, null);
            holder = new JiaxiangtechanAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (JiaxiangtechanAdapter.ViewHolder) convertView.getTag();
        }
        //设置控件的显示或者隐藏
        holder.tvTihuotime.setVisibility(View.GONE);
        // These visibilities are applied on every call because a recycled row keeps whatever state
        // it had.
        holder.tvTime.setVisibility(View.GONE);
        holder.ivGoodsPic.setVisibility(View.VISIBLE);
        holder.vpGoodsPic.setVisibility(View.GONE);
        holder.llCount.setVisibility(View.GONE);

        Glide.with(mContext).load(list.get(position).getPictureone()).centerCrop().into(holder.ivGoodsPic);
        holder.tvName.setText(list.get(position).getSname());
        holder.tvJiaxiang.setText("家乡:"+list.get(position).getHometown());
        holder.tvPrice.setText("￥" + list.get(position).getPrice());
        String  businessdata = "";
        // Only an exact empty string skips the name. For example, address A and user B give "A
        // B业主", while an empty user gives "A 业主".
        if(!"".equals(list.get(position).getUsername())){
             businessdata = list.get(position).getAddress() + " " + list.get(position).getUsername() +"业主";
        }else {
             businessdata = list.get(position).getAddress() + " "  +"业主";
        }

        holder.tvAddress.setText(businessdata);
        // Formats to minute precision in the default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // createtime is taken as seconds. Multiplying by the long 1000L gives milliseconds for
        // Date as a long product; for example, 60 becomes 60000.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));
        holder.tvFabuTime.setText(createTime);

        // A new listener is set on each call, replacing the one left from the row this view showed
        // before, so a tap dials this position's tel.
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
        @BindView(R.id.tv_img_current_index)
        TextView tvImgCurrentIndex;
        @BindView(R.id.tv_img_count)
        TextView tvImgCount;
        @BindView(R.id.ll_count)
        LinearLayout llCount;
        @BindView(R.id.iv_goodsPic)
        ImageView ivGoodsPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_xiang)
        TextView tvXiang;
        @BindView(R.id.tv_tihuotime)
        TextView tvTihuotime;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_map)
        ImageView ivMap;
        @BindView(R.id.tv_jiaxiang)
        TextView tvJiaxiang;
        @BindView(R.id.tv_toContact)
        TextView tvToContact;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_fabutime)
        TextView tvFabuTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
