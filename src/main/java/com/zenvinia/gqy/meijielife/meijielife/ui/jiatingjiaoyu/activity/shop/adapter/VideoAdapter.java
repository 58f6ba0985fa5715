/*
 * Fills CoverGridAdapter's cover from Video.pic through Glide and its length view from Video.time;
 * the base class handles ordering, taps and deletes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Video;

import java.util.List;

/**
 * The shop's videos in a grid: the preview picture and length, a delete mark; drag to reorder.
 */
public class VideoAdapter extends CoverGridAdapter<Video> {

    public VideoAdapter(Context context, List<Video> list) {
        super(context, list);
    }

    @Override
    protected void bindCover(ViewHolder holder, Video item) {
        Glide.with(mContext).load(item.pic).into(holder.cover);
        // The length view is only given text here, never hidden, so it stays visible for every
        // video.
        holder.duration.setText(item.time);
    }
}
