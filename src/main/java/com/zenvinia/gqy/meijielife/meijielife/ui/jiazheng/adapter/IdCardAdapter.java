/*
 * Supplies a grid with one image view per drawable in the list it was given. The list is kept by
 * reference, and a null list shows as an empty grid.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Grid adapter for the ID-card entries of a worker: the detail screens only show that the card
 * was checked, so each entry is a local drawable, not the uploaded picture.
 */
public class IdCardAdapter extends BaseAdapter {
    private Context mContext;
    private List<Drawable> drawableList;

    public IdCardAdapter(Context mContext, List<Drawable> drawableList) {
        this.mContext = mContext;
        this.drawableList = drawableList;
    }

    @Override
    public int getCount() {
        return null == drawableList ? 0 : drawableList.size();
    }

    @Override
    public Drawable getItem(int i) {
        return drawableList.get(i);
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
            // Converts 80 dp to pixels; for example, 80 × 2.0 = 160 px on a density-2 screen. The
            // cast drops any fraction.
            int height = (int) (80 * mContext.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            // FIT_CENTER shows the whole drawable inside the fixed-height cell, scaled down or up,
            // with no cropping.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            // A recycled view keeps its size and scale type, so only the drawable is set again
            // below.
            imageView = (ImageView) view;
        }
        imageView.setImageDrawable(drawableList.get(position));
        return imageView;
    }
}
