/*
 * Fills CoverGridAdapter's cover from Work.url through Glide and hides the length view; the base
 * class handles ordering, taps and deletes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Work;

import java.util.List;

/**
 * The shop's excellent works in a grid: the picture, a delete mark; drag to reorder.
 */
public class WorkAdapter extends CoverGridAdapter<Work> {

    public WorkAdapter(Context context, List<Work> list) {
        super(context, list);
    }

    @Override
    protected void bindCover(ViewHolder holder, Work item) {
        Glide.with(mContext).load(item.url).into(holder.cover);
        // The view is hidden on every bind, so a recycled holder never shows a length text.
        holder.duration.setVisibility(View.GONE);
    }
}
