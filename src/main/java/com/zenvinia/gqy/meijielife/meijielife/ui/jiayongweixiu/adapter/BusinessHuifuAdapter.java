/*
 * Turns a list of HuifuVo entries into rows that use the item_comment layout. getView reuses rows
 * through a ButterKnife-bound ViewHolder kept in each row's tag. Every row shows the entry's name,
 * time and content. Depending on the entry type, it also shows either the avatar or a quoted reply
 * block. After setList replaces the list, the caller must notify the adapter, because setList does
 * not do so itself.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter;

import android.content.Context;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * List of comments and replies. Each instance keeps its own list, set by setList; the reply fields
 * are static and shared by all instances.
 */
public class BusinessHuifuAdapter extends BaseAdapter {
    private Context mContext;
    private int from;
    public static String replyName;
    public static String replyContent;
    /**
     * Starts empty so the adapter works before setList is called. setList may store null, which
     * getCount treats as zero rows.
     */
    public List<HuifuVo> list = new ArrayList<>();

    public void setList(List<HuifuVo> list) {
        // The caller's list is kept by reference, so later changes to it affect this adapter
        // directly.
        this.list = list;
    }

    public BusinessHuifuAdapter(Context mContext, int from) {
        this.mContext = mContext;
        this.from = from;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            // With a null parent, the root layout params in item_comment are ignored and the
            // AdapterView's defaults apply.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment, null);
            // The ViewHolder binds its fields in its constructor, so it must be built from the
            // freshly inflated row before anything reads those fields.
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Type 2 hides the quoted reply block and loads the avatar; other types show the reply
        // name and content instead and reset the image to the placeholder.
        if (list.get(position).getType() == 2) {
            viewHolder.llHuifuContent.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(list.get(position).getHeadUrl())
                    .placeholder(R.drawable.third_kaisuo)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(viewHolder.ivPic);
        } else {
            viewHolder.llHuifuContent.setVisibility(View.VISIBLE);
            // Clearing cancels any Glide load still pending from when this recycled row showed a
            // type 2 entry. Without it, that load could later replace the placeholder set on the
            // next line.
            Glide.clear(viewHolder.ivPic);
            viewHolder.ivPic.setImageResource(R.drawable.third_kaisuo);
            viewHolder.tvCommentContent.setText(list.get(position).getContentReply());
            viewHolder.tvCommentName.setText(list.get(position).getNameReply());
        }
        viewHolder.tvName.setText(list.get(position).getName());
        viewHolder.tvHuifuTime.setText(list.get(position).getContentTime());
        // tvCommentContentReply holds the entry's own content, while tvCommentContent holds the
        // reply being quoted.
        viewHolder.tvCommentContentReply.setText(list.get(position).getContent());
        // A new listener is set on every bind and replaces the one set for the row's previous
        // position.
        viewHolder.tvHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        return convertView;
    }

    /**
     * The fields are package-private so the ButterKnife binder in the same package can assign and
     * clear them.
     */
    static class ViewHolder {
        @BindView(R.id.iv_pic)
        RoundImageView ivPic;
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

        ViewHolder(View view) {
            // Binding throws if item_comment lacks any of the eight ids or one of them has an
            // incompatible view type.
            ButterKnife.bind(this, view);
        }
    }
}
