/*
 * Shows water-delivery comments in an AdapterView, one recycled row per entry of the caller's
 * list, with the holder kept in the row tag. Each bind loads the avatar with Glide, shows a
 * labelled nickname, the estate with a fixed suffix, the creation time and the first follow-up
 * comment when it has text. Every view whose visibility can change is set in both branches, so
 * recycled rows never carry another item's state.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.DeliverWaterDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CommentNewAdapter extends BaseAdapter{
    private Context mContext;
    ArrayList<DeliverWaterDetailBean.DataBean.CommBean> commentList;

    public CommentNewAdapter(ArrayList<DeliverWaterDetailBean.DataBean.CommBean> commentList, Context mContext){
        this.commentList=commentList;
        this.mContext=mContext;
    }
    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int i) {
        return commentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_new_comment_water,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }

        // The placeholder shows until the avatar loads, and SOURCE keeps the original download in
        // Glide's disk cache; loading into a recycled view replaces its earlier request.
        Glide.with(mContext)
                .load(commentList.get(position).getHeadurl())
                .placeholder(R.drawable.third_kaisuo)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.ivPic);

        // Only the nickname is used here; an empty one hides the name view, and a non-empty one is
        // shown after a fixed label prefix.
        if(TextUtils.isEmpty(commentList.get(position).getNickname())){
            holder.tvName.setVisibility(View.GONE);
        }else {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText("昵称："+commentList.get(position).getNickname());
        }

        // The fixed suffix is appended by string concatenation, so a null estate shows as the text
        // "null" followed by that suffix.
        holder.tvPlot.setText(commentList.get(position).getAhousingestate()+"业主");
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createtime is treated as seconds, e.g. 1500000000 becomes 1500000000000 milliseconds,
        // and is formatted in the device's default time zone.
        Long l = Long.valueOf(commentList.get(position).getCreatetime()) * 1000L;
        Date date = new Date(l);
        String createTime=sdf.format(date);
        holder.tvHuifuTime.setText(createTime);
        holder.tvComment.setText(commentList.get(position).getContent());
        // Only the first follow-up is shown; tv_view is hidden along with it whenever the list is
        // empty or its first content is empty.
        if (commentList.get(position).getConmmentadd().size()>0){
            if (TextUtils.isEmpty(commentList.get(position).getConmmentadd().get(0).getContent())){
                holder.tv_view.setVisibility(View.GONE);
                holder.tvAddComment.setVisibility(View.GONE);
            }else {
                holder.tv_view.setVisibility(View.VISIBLE);
                holder.tvAddComment.setVisibility(View.VISIBLE);
                holder.tvAddComment.setText(commentList.get(position).getConmmentadd().get(0).getContent());
            }

        }else {
            holder.tv_view.setVisibility(View.GONE);
            holder.tvAddComment.setVisibility(View.GONE);
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_view)
        TextView tv_view;
        @BindView(R.id.iv_pic)
        RoundImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_plot)
        TextView tvPlot;
        @BindView(R.id.tv_huifuTime)
        TextView tvHuifuTime;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_add_comment)
        TextView tvAddComment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
