/*
 * Supplies a grid with one image view per url and loads each one through Glide, showing a local
 * drawable while loading and on failure. A null list shows as an empty grid.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.List;

/**
 * Grid adapter for a shop's certificate pictures (资格证 and the like): one square-ish image per
 * url, loaded with Glide. The caller keeps the list and opens the big view on item click.
 */
public class ZIGeZhengAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> urlList;

    public ZIGeZhengAdapter(Context mContext, List<String> urlList) {
        this.mContext = mContext;
        this.urlList = urlList;
    }

    @Override
    public int getCount() {
        return null == urlList ? 0 : urlList.size();
    }

    @Override
    public String getItem(int i) {
        return urlList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ImageView imageView;
        if (view == null) {
            imageView = new ImageView(mContext);
            // 80 dp in pixels, for example 240 px at density 3.0; the width follows the grid
            // column.
            int height = (int) (80 * mContext.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            // CENTER_CROP fills the fixed-height cell and trims whatever part of the picture
            // overflows it, unlike the FIT_CENTER used for the local ID-card drawables.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView = (ImageView) view;
        }
        // Glide replaces any load still pending on a reused view, so a fast scroll doesn't leave
        // an old url's picture in a new cell. SOURCE keeps the downloaded original in the disk
        // cache.
        Glide.with(mContext).load(urlList.get(position))
                .placeholder(R.drawable.idard)
                .error(R.drawable.idard)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
        return imageView;
    }
}
