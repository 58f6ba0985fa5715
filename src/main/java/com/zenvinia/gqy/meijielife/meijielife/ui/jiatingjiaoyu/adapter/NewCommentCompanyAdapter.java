/*
 * Fills each row of a list of company comments from one entry of the given list: avatar, a display
 * name, a bracketed title, estate text, creation time, comment body and the first follow-up
 * comment. getView inflates a row only when no recycled view is offered, keeps its views in a
 * ButterKnife-bound holder stored as the view's tag, and then rebinds every field on each call.
 * The list is held by reference, so changes to it show once the owner notifies the adapter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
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
import com.zenvinia.gqy.meijielife.meijielife.model.JiazhengDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.IsBase64;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

//最新点评adapter
public class NewCommentCompanyAdapter extends BaseAdapter {
    private ArrayList<JiazhengDetailBean.DataBean.Comm> commentList;
    private Context mContext;


    public NewCommentCompanyAdapter(ArrayList<JiazhengDetailBean.DataBean.Comm> commentList, Context mContext) {
        this.commentList = commentList;
        this.mContext = mContext;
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
        // The position doubles as the id, so ids shift when entries are inserted or removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so layout parameters on the root of the row layout are
            // not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_comm, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The placeholder shows while the avatar loads, and the disk cache keeps the original
        // download rather than the resized result.
        Glide.with(mContext).load(commentList.get(position).getHeadurl())
                .placeholder(R.drawable.ic_main_logo).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.ivPic);

        //该字段为空，需要使用nickname
        if (!TextUtils.isEmpty(commentList.get(position).getUsername())) {
            // Username is preferred, then nickname; with neither, the name view is hidden. Each
            // branch sets visibility because a recycled row may still carry the opposite state.
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(commentList.get(position).getUsername());
        } else if (!TextUtils.isEmpty(commentList.get(position).getNickname())) {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(commentList.get(position).getNickname());

        } else {
            holder.tvName.setVisibility(View.GONE);
        }

        holder.tvTitle.setText("【"+commentList.get(position).getTitle()+"】");



        holder.tvPlot.setText(commentList.get(position).getAhousingestate());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createtime is treated as seconds since the epoch: a value of 1 becomes 1000 ms, which is
        // then formatted in the device's default time zone.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(commentList.get(position).getCreatetime() * 1000L))));

        holder.tvHuifuTime.setText(createTime);

        // Content that IsBase64 accepts is decoded and turned into text with the platform default
        // charset; anything else is shown as stored.
        if (IsBase64.isBase64(commentList.get(position).getContent())) {
            byte[] b = Base64.decode(commentList.get(position).getContent(), Base64.NO_WRAP);
            String name = new String(b);
            holder.tvComment.setText(name);
        } else {
            holder.tvComment.setText(commentList.get(position).getContent());
        }


        // Only the first follow-up entry is shown. The separator and the follow-up text are shown
        // or hidden together, and they are hidden both when the list is empty and when the first
        // entry has empty content.
        if (commentList.get(position).getConmmentadd().size()>0) {
            if (!TextUtils.isEmpty(commentList.get(position).getConmmentadd().get(0).getContent())) {
                holder.tv_view.setVisibility(View.VISIBLE);
                holder.tvAddComment.setVisibility(View.VISIBLE);

                if (IsBase64.isBase64(commentList.get(position).getConmmentadd().get(0).getContent())) {
                    byte[] b = Base64.decode(commentList.get(position).getConmmentadd().get(0).getContent(), Base64.NO_WRAP);
                    String name = new String(b);
                    holder.tvAddComment.setText(name);
                } else {
                    holder.tvAddComment.setText(commentList.get(position).getConmmentadd().get(0).getContent());
                }

            } else {
                holder.tv_view.setVisibility(View.GONE);
                holder.tvAddComment.setVisibility(View.GONE);
            }
        }else{
            holder.tv_view.setVisibility(View.GONE);
            holder.tvAddComment.setVisibility(View.GONE);
        }





        return convertView;
    }

    /**
     * The fields are package-visible so the generated binder can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.iv_pic)
        RoundImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_plot)
        TextView tvPlot;
        @BindView(R.id.tv_huifuTime)
        TextView tvHuifuTime;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_add_comment)
        TextView tvAddComment;
        @BindView(R.id.tv_view)
        TextView tv_view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
