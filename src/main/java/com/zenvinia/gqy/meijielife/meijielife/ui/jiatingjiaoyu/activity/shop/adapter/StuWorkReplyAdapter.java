/*
 * Lists students' homework replies for the teacher in a ListView. Each row holds the date, name,
 * text, an excellent badge or mark button, and a horizontal strip of picture and video
 * attachments. The isFull flag picks a layout that also shows the teacher's comment with its own
 * attachment strip; otherwise the row offers a comment button. Because the holder wires its
 * attachment strips to one specific item, getView builds a new holder on every call instead of
 * reusing the tagged one. Tapping an image opens the photo viewer over all of that strip's
 * attachments, and tapping any other type opens SimplePlayer with that attachment's video.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.SimplePlayer;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWork;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 老师-作业批复适配器
 */

public class StuWorkReplyAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeWork.ReplyWithComment> mList;
    private OnItemClickListener<HomeWork.ReplyWithComment> onItemClickListener;
    /**
     * Receives taps on the mark-as-excellent text, with the row position and the reply.
     */
    private OnItemClickListener<HomeWork.ReplyWithComment> onGoodClickListener;
    /**
     * One list shared by every row and both strips. It is cleared and refilled on each image tap
     * just before the photo viewer starts.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime, so recycled convertViews always come from the same layout
     * as new ones.
     */
    private boolean isFull;

    public StuWorkReplyAdapter(Context mContext, List<HomeWork.ReplyWithComment> mList, boolean isFull) {
        this.isFull = isFull;
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The item is fetched first because the ViewHolder constructor needs it to build the
        // attachment strips.
        final HomeWork.ReplyWithComment item = (HomeWork.ReplyWithComment) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(isFull ? R.layout.item_work_shop_full : R.layout.item_work_shop, null);
            // The holder builds the attachment lists from the item being bound.
            holder = new ViewHolder(convertView, isFull, item);
            convertView.setTag(holder);
        } else {
            // A recycled row gets a fresh holder so both attachment lists are built for this item.
            holder = new ViewHolder(convertView, isFull, item);
            convertView.setTag(holder);
        }
        holder.date.setText(Utils.transDate(item.createtime, "yyyy-MM-ddE HH:mm"));
        holder.name.setText(String.format(Locale.getDefault(), "姓名: %s", item.student_name));
        holder.content.setText(item.content);
        // excellent == 2 shows the badge and hides the mark button; any other value does the
        // reverse.
        if (item.excellent ==2){
            holder.ivGoodHomework.setVisibility(View.VISIBLE);
            holder.tvGoodWork.setVisibility(View.GONE);
        }else {
            holder.ivGoodHomework.setVisibility(View.GONE);
            holder.tvGoodWork.setVisibility(View.VISIBLE);
        }
        holder.tvGoodWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onGoodClickListener != null){
                    onGoodClickListener.onClick(view,position,item);
                }
            }
        });
        // In the full layout item.comments is read directly, so each reply shown here needs a
        // comment object with its createtime, content and accessory fields.
        if (isFull) {
            final HomeWork.HomeWorkComment comment = item.comments;
            holder.date_comment.setText(Utils.transDate(comment.createtime, "yyyy-MM-ddE HH:mm"));
            holder.content_comment.setText(comment.content);
        } else {
            // The comment button exists only in the short layout, so this listener is attached
            // only there.
            holder.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(v, position, item);
                    }
                }
            });
        }
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener<HomeWork.ReplyWithComment> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnGoodClickListener(OnItemClickListener<HomeWork.ReplyWithComment> onGoodClickListener){
        this.onGoodClickListener = onGoodClickListener;
    }
    class ViewHolder {
        View itemView, comment;
        TextView name,tvGoodWork;
        ImageView ivGoodHomework;
        TextView date, content, date_comment, content_comment;
        RecyclerView videos, videos_comment;

        public ViewHolder(View itemView, boolean isFull, final HomeWork.ReplyWithComment item) {
            this.itemView = itemView;
            tvGoodWork = itemView.findViewById(R.id.tv_good_work);
            ivGoodHomework = itemView.findViewById(R.id.iv_good_homework);
            date = (TextView) itemView.findViewById(R.id.date);
            name = (TextView) itemView.findViewById(R.id.name);
            content = (TextView) itemView.findViewById(R.id.content);
            videos = (RecyclerView) itemView.findViewById(R.id.videos);
            videos.setHasFixedSize(true);
            // Attachments scroll sideways in a single row.
            videos.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            videos.setItemAnimator(new DefaultItemAnimator());
            // Kept final so the click handler below builds the viewer list from this item's
            // attachments, not from a later item's.
            final List<HomeWork.Accessory> itemAccList = item.accessory;
            final PictureAdapter adapter = new PictureAdapter(mContext, itemAccList);
            videos.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener<HomeWork.Accessory>() {
                @Override
                public void onClick(View view, int position, HomeWork.Accessory accessory) {
                    // Every attachment adds exactly one entry: its url if it is an image (type 1),
                    // otherwise its pic. So the tapped position lines up with imageList. For
                    // [video, image, image] with the third one tapped, imageList becomes [pic0,
                    // url1, url2] and the viewer opens at index 2.
                    if (accessory.getType() == 1) {
                        imageList.clear();
                        for (HomeWork.Accessory item : itemAccList) {
                            if (item.getType() == 1) {
                                imageList.add(item.getUrl());
                            } else {
                                imageList.add(item.getPic());
                            }
                        }
                        NavigationManager.startPhoto(mContext, new PhotoVo(position, imageList, 1));
                    } else {
                        // Any type other than 1 is treated as a video. SimplePlayer gets its url,
                        // a fixed display name and its pic through intent extras.
                        Intent intent = new Intent(mContext, SimplePlayer.class);
                        intent.putExtra("url", accessory.getUrl());
                        intent.putExtra("name", "视频展示");
                        intent.putExtra("pic", accessory.getPic());
                        mContext.startActivity(intent);
                    }
                }
            });
            // Only the full layout has the comment fields and the second strip. In the short
            // layout they stay null and only comment is found.
            if (isFull) {
                tvGoodWork = itemView.findViewById(R.id.tv_good_work);
                ivGoodHomework = itemView.findViewById(R.id.iv_good_homework);
                date_comment = (TextView) itemView.findViewById(R.id.date_comment);
                content_comment = (TextView) itemView.findViewById(R.id.content_comment);
                videos_comment = (RecyclerView) itemView.findViewById(R.id.videos_comment);
                videos_comment.setHasFixedSize(true);
                videos_comment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                videos_comment.setItemAnimator(new DefaultItemAnimator());
                // The comment's attachments use the same click rule as the reply strip above, but
                // positions refer to the comment's own list.
                final List<HomeWork.Accessory> commentsAccList = item.comments.accessory;
                final PictureAdapter adapterComment = new PictureAdapter(mContext, item.comments.accessory);
                videos_comment.setAdapter(adapterComment);
                adapterComment.setOnItemClickListener(new OnItemClickListener<HomeWork.Accessory>() {
                    @Override
                    public void onClick(View view, int position, HomeWork.Accessory accessory) {
                        if (accessory.getType() == 1) {
                            imageList.clear();
                            for (HomeWork.Accessory item : commentsAccList) {
                                if (item.getType() == 1) {
                                    imageList.add(item.getUrl());
                                } else {
                                    imageList.add(item.getPic());
                                }
                            }
                            NavigationManager.startPhoto(mContext, new PhotoVo(position, imageList, 1));
                        } else {
                            Intent intent = new Intent(mContext, SimplePlayer.class);
                            intent.putExtra("url", accessory.getUrl());
                            intent.putExtra("name", "视频展示");
                            intent.putExtra("pic", accessory.getPic());
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                // In the short layout this view receives the comment click listener in getView.
                comment = itemView.findViewById(R.id.comment);
            }
        }
    }
}
