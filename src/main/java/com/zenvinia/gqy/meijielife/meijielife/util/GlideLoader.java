/*
 * Adapter for the image selector library's ImageLoader interface. Each call has Glide load the
 * given path, centre-crop it and show it in the given ImageView, leaving loading and caching to
 * Glide.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yancy.imageselector.ImageLoader;

/**
 * 图片选择器的图片加载器，用 Glide 把本地图片画进选择器的格子
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .centerCrop()
                .into(imageView);
    }
}
