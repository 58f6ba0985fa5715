/*
 * Fills one neighbour-help row per item through ListRowAdapter's bind hook, using the layout
 * passed to the parent. The time is shown as yyyy-MM-dd HH:mm in the device's default time zone.
 * The 1000L makes the seconds-to-milliseconds product a long, so it does not overflow int
 * arithmetic past about 2.1 million seconds.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * List adapter for the neighbour-help (邻里帮) posts: poster's head picture, title, poster
 * (address and name), publish time and content.
 */
public class LinlibangAdapter extends ListRowAdapter<JiaohuanKongjianBean.DataBean> {

    public LinlibangAdapter(Context mContext, List<JiaohuanKongjianBean.DataBean> list) {
        super(mContext, R.layout.item_share_linlibang, list);
    }

    @Override
    protected void bind(View row, int position, JiaohuanKongjianBean.DataBean item) {
        // Glide shows the placeholder until the head picture loads, then center-crops it into the
        // view.
        Glide.with(mContext).load(item.getHeadurl()).placeholder(R.drawable.third_kaisuo).centerCrop()
                .into((ImageView) row.findViewById(R.id.iv_pic));
        ((TextView) row.findViewById(R.id.tv_title)).setText(item.getSname());
        String name;
        // Only an exact empty username switches to the short form. Address A with name B gives "A
        // B业主", and an empty name gives "A 业主". A null username is not equal to "", so it takes
        // the first branch.
        if (!"".equals(item.getUsername())) {
            name = item.getAddress() + " " + item.getUsername() + "业主";
        } else {
            name = item.getAddress() + " 业主";
        }
        ((TextView) row.findViewById(R.id.tv_name)).setText(name);
        // createtime is in seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        ((TextView) row.findViewById(R.id.tv_time)).setText(sdf.format(new Date(item.getCreatetime() * 1000L)));
        ((TextView) row.findViewById(R.id.tv_content)).setText(item.getDetails());
    }
}
