/*
 * Hands each page's string straight to Glide, which fetches it as a url, so the pages show remote
 * pictures.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.GalleryWidget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of pictures on the server (urls).
 */
public class UrlPagerAdapter extends BasePagerAdapter {

    public UrlPagerAdapter(Context context, List<String> resources) {
        super(context, resources);
    }

    @Override
    protected void loadImage(ImageView imageView, String resource) {
        // There is no File wrapping here, unlike in FilePagerAdapter.
        Glide.with(mContext).load(resource).into(imageView);
    }
}
