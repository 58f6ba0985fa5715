package com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * List adapter for the neighbour-help (邻里帮) posts: poster's head picture, title, poster
 * (address and name), publish time and content.
 */
public class LinlibangAdapter extends BaseAdapter {
    private Context mContext;

    private List<JiaohuanKongjianBean.DataBean> list;

    public LinlibangAdapter(Context mContext, List<JiaohuanKongjianBean.DataBean> list) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        LinlibangAdapter.ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_share_linlibang, null);
            holder = new LinlibangAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LinlibangAdapter.ViewHolder) convertView.getTag();
        }

        JiaohuanKongjianBean.DataBean item = list.get(position);
        Glide.with(mContext).load(item.getHeadurl()).placeholder(R.drawable.third_kaisuo).centerCrop().into(holder.ivPic);
        holder.tvTitle.setText(item.getSname());
        String name;
        if (!"".equals(item.getUsername())) {
            name = item.getAddress() + " " + item.getUsername() + "业主";
        } else {
            name = item.getAddress() + " 业主";
        }
        holder.tvName.setText(name);
        // createtime is in seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        holder.tvTime.setText(sdf.format(new Date(item.getCreatetime() * 1000L)));
        holder.tvContent.setText(item.getDetails());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_pic)
        RoundImageView ivPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
