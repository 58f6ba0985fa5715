package com.zenvinia.gqy.meijielife.meijielife.model.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads one banner picture (a resource id, or anything whose toString is an url or a file, such as a Pic)
 * into the ImageView that the Banner gives.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path instanceof Integer ? path : path.toString()).into(imageView);
    }
}
