/*
 * Adds nothing to ViewPager; its two constructors let it be built in code or inflated from a
 * layout, which uses the form that takes attributes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.GalleryWidget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager of the picture viewer (ImageDetailActivity); swipes between the pictures.
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
