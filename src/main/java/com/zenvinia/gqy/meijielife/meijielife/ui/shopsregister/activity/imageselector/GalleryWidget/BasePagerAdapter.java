/*
 * Creates one full-screen ImageView per entry of mResources and leaves the loading to the
 * subclass's loadImage. The view itself is the page's key object, so isViewFromObject compares
 * identity and destroyItem removes that view. ViewPager calls setPrimaryItem repeatedly, and it
 * reports a page to the listener only when the current position changes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.GalleryWidget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pager adapter of the picture viewer: one full-screen ImageView per picture of the list; a
 * subclass loads the picture (file or url). Tells the listener which page became current.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    public interface OnItemChangeListener {
        void onItemChange(int currentPosition);
    }

    protected final Context mContext;
    protected final List<String> mResources;
    /**
     * Starts at -1 so that the first page shown, position 0, is reported once.
     */
    private int mCurrentPosition = -1;
    private OnItemChangeListener mOnItemChangeListener;

    public BasePagerAdapter(Context context, List<String> resources) {
        this.mContext = context;
        this.mResources = resources;
    }

    /**
     * Must be set before the pager shows pages, or the first current page goes unreported.
     */
    public void setOnItemChangeListener(OnItemChangeListener listener) {
        this.mOnItemChangeListener = listener;
    }

    protected abstract void loadImage(ImageView imageView, String resource);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        loadImage(imageView, mResources.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // This guard stops repeated calls for the same page; a swipe from page 0 to page 1 reports
        // 1 exactly once.
        if (mCurrentPosition != position) {
            mCurrentPosition = position;
            if (mOnItemChangeListener != null) {
                mOnItemChangeListener.onItemChange(position);
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages. The list is held by reference, so a changed list needs
        // notifyDataSetChanged.
        return mResources == null ? 0 : mResources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
