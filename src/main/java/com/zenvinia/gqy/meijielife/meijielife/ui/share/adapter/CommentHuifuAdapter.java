/*
 * Feeds a ListView with comment rows built from a static list of HuifuVo shared by every instance
 * of the adapter. getView reuses rows through a tagged ViewHolder. For each item it uses the type,
 * reUid compared with -1, and the signed-in user's id to decide whether to show the quoted nested
 * block and the reply prompt, and which name, text and avatar go in the main row. Tapping the
 * prompt passes the item and the sid from setSid to NavigationManager.startFabu, so setSid should
 * run before prompts are tapped.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;


public class CommentHuifuAdapter extends BaseAdapter {

    public static String replyContent, replyName;
    private Context mContext;
    /**
     * Static, so setList on any instance replaces the rows of all of them; a null list gives zero
     * rows.
     */
    public static List<HuifuVo> list = new ArrayList<>();
    private int uid, sid;
    private int from;

    public void setSid(int sid) {
        this.sid = sid;
        Log.e("sid", "" + sid);
    }

    public void setList(List<HuifuVo> list) {
        CommentHuifuAdapter.list = list;
    }

    public CommentHuifuAdapter(Context context, int from) {
        this.mContext = context;
        this.from = from;
        // uid is the signed-in user's id, compared against each item's uid or reUid to hide the
        // prompt on the user's own entries.
        uid = AppApplication.getInstance().getUserbean(mContext).getId();
    }

    @Override
    public int getCount() {
        return (list == null) ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply its position.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_new, null);
            holder = new ViewHolder(view);
            // The holder is stored on the row's tag so a recycled row skips the id lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Captured as final so each row's click listener opens the item it was bound with.
        final HuifuVo huifuVo = list.get(i);
        Log.e("HuifuVo", "" + huifuVo.toString());
        //一级评论
        if (list.get(i).getType() == 2) {
            //若reuid ==-1 为一级评论，隐藏二级评论条条
            if (huifuVo.getReUid() == -1) {
                // Every branch sets visibility both ways because a recycled row may still carry
                // the state of another item.
                holder.llHuifuContent.setVisibility(View.GONE);
            /*
            * 一级评论 且自己评论 显示 不显示回复提示
                   一级评论 不是自己评论 显示回复提示*/
                if (huifuVo.getUid() == uid) {
                    holder.tvHuifu.setVisibility(View.GONE);
                } else {
                    holder.tvHuifu.setVisibility(View.VISIBLE);
                }
            } else {
                //否则显示  回复内容
                holder.llHuifuContent.setVisibility(View.VISIBLE);
                // Type 2 with a reUid: the nested block quotes the original comment's name, text
                // and avatar, while the main row below shows the reply.
                holder.tvCommentName.setText(huifuVo.getName());
                holder.tvCommentContent.setText(huifuVo.getContent());
            /*
        * 二级级评论 且自己评论 显示
               二级评论 不是自己评论 显示回复提示*/
                if (huifuVo.getReUid() == uid) {
                    holder.tvHuifu.setVisibility(View.GONE);
                } else {
                    holder.tvHuifu.setVisibility(View.VISIBLE);
                }
                Glide.with(mContext)
                        .load(huifuVo.getHeadUrl())
                        .placeholder(R.drawable.third_kaisuo)
                        .centerCrop()//适应imageview
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)      //设置缓存:   缓存原始数据
                        .into(holder.imgUserComment);
            }
        } else {//二级评论

            // Rows of any type other than 2 always show the nested block, filled from the reply
            // fields.
            holder.llHuifuContent.setVisibility(View.VISIBLE);

            // Rows that are not type 2 hide the reply prompt when the reply is the current user's own.
            if (huifuVo.getReUid() == uid) {
                holder.tvHuifu.setVisibility(View.GONE);
            } else {
                holder.tvHuifu.setVisibility(View.VISIBLE);
            }
            holder.tvCommentContent.setText(list.get(i).getContentReply());
            holder.tvCommentName.setText(list.get(i).getNameReply());
        }

        // Main row: with reUid -1 it shows the top-level author's name, text and avatar, otherwise
        // the reply's. For example, reUid 7 puts getNameReply in tvName and getHeadUrlReply in
        // ivPic.
        if (huifuVo.getReUid() == -1) {
            holder.tvName.setText(huifuVo.getName());
            holder.tvCommentContentReply.setText(huifuVo.getContent());
            Glide.with(mContext)
                    .load(huifuVo.getHeadUrl())
                    .placeholder(R.drawable.third_kaisuo)
                    .centerCrop()//适应imageview
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)      //设置缓存:   缓存原始数据
                    .into(holder.ivPic);

        } else {
            holder.tvName.setText(huifuVo.getNameReply());
            holder.tvCommentContentReply.setText(huifuVo.getContentReply());
            Glide.with(mContext)
                    .load(huifuVo.getHeadUrlReply())
                    .placeholder(R.drawable.third_kaisuo)
                    .centerCrop()//适应imageview
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)      //设置缓存:   缓存原始数据
                    .into(holder.ivPic);
        }

        holder.tvHuifuTime.setText(huifuVo.getContentTime());

        // The listener is replaced on each bind, so a recycled row never opens a previous item.
        holder.tvHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Huifu", "" + huifuVo.toString());
                NavigationManager.startFabu(mContext, huifuVo, sid);
            }
        });

        return view;
    }


    static class ViewHolder {
        @BindView(R.id.iv_pic)
        RoundImageView ivPic;
        @BindView(R.id.imgUserComment)
        RoundImageView imgUserComment;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_huifuTime)
        TextView tvHuifuTime;
        @BindView(R.id.tv_huifu)
        TextView tvHuifu;
        @BindView(R.id.tv_comment_name)
        TextView tvCommentName;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.ll_huifuContent)
        LinearLayout llHuifuContent;
        @BindView(R.id.tv_comment_content_reply)
        TextView tvCommentContentReply;

        /**
         * Binds the fields by id against this row view, once per inflated row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
