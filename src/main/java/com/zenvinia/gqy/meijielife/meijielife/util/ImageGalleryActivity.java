/*
 * Full-screen activity that pages through image addresses passed in the intent, opening at a
 * requested page. onCreate reads the extras and installs the shared ImagePagerAdapter with a click
 * listener that finishes the activity. A page-change listener keeps the "n/total" counter in step.
 * The nested adapter builds one ImageView per page on demand and is also used by ImagPagerUtil for
 * the dialog version.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 看大图：extra "images" 是图片地址列表，"position" 是先显示的那张；左右滑动翻页，点图片关闭
 */
public class ImageGalleryActivity extends Activity {
    private ViewPager vpGallery;
    private TextView tvIndex;
    private List<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image_gallery);
        vpGallery = (ViewPager) findViewById(R.id.vp_gallery);
        tvIndex = (TextView) findViewById(R.id.tv_gallery_index);

        // A missing extra leaves an empty list, which shows no pages and an empty counter.
        images = getIntent().getStringArrayListExtra("images");
        if (images == null) {
            images = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        // Out-of-range positions fall back to the first page: position 5 with 3 images opens image
        // 1.
        if (position < 0 || position >= images.size()) {
            position = 0;
        }

        vpGallery.setAdapter(new ImagePagerAdapter(this, images, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        vpGallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The listener is attached before setCurrentItem so a reported page change updates the
        // counter. The explicit showIndex covers position 0, where the pager is already on that
        // page and reports no change.
        vpGallery.setCurrentItem(position);
        showIndex(position);
    }

    /**
     * Converts the zero-based page to one-based text: page 2 of 5 shows 3/5.
     */
    private void showIndex(int position) {
        tvIndex.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }

    /**
     * 每页一张图，用 Glide 按地址加载；点击图片交给 onImageClick
     */
    static class ImagePagerAdapter extends PagerAdapter {
        private final Context context;
        /**
         * The same list object the activity or dialog holds; getCount reads its current size.
         */
        private final List<String> images;
        private final View.OnClickListener onImageClick;

        ImagePagerAdapter(Context context, List<String> images, View.OnClickListener onImageClick) {
            this.context = context;
            this.images = images;
            this.onImageClick = onImageClick;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so comparing identity
            // is enough to match a view to its page.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is created for each page shown; destroyItem removes it from the container
            // when the pager drops that page.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(onImageClick);
            // fitCenter scales the whole image into the page without cropping.
            Glide.with(context).load(images.get(position)).fitCenter().into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
