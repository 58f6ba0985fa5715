/*
 * Loads each page from a path on the device by wrapping the path in a File for Glide.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.GalleryWidget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * Pages of local picture files (paths on the device).
 */
public class FilePagerAdapter extends BasePagerAdapter {

    public FilePagerAdapter(Context context, List<String> resources) {
        super(context, resources);
    }

    @Override
    protected void loadImage(ImageView imageView, String resource) {
        // The resource string must be a file path; a url here would be read as a path.
        Glide.with(mContext).load(new File(resource)).into(imageView);
    }
}
