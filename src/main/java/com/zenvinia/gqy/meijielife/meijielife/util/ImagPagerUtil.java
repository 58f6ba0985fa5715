/*
 * Shows a list of image addresses in a full-screen Dialog over the given Activity instead of
 * starting ImageGalleryActivity. It inflates the same layout and reuses
 * ImageGalleryActivity.ImagePagerAdapter, passing a click listener that dismisses the dialog. A
 * page-change listener keeps the counter text in step with the pager.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.ArrayList;

/**
 * 在当前界面上弹出全屏的看大图窗口，从第一张开始，左右滑动翻页，点图片关闭
 */
public class ImagPagerUtil {
    private final Activity activity;
    private final ArrayList<String> images;

    public ImagPagerUtil(Activity activity, ArrayList<String> images) {
        this.activity = activity;
        // A null list becomes empty; otherwise the caller's list is held as is, and the adapter
        // and counter read it on each call.
        this.images = images == null ? new ArrayList<String>() : images;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.activity_image_gallery, null);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.vp_gallery);
        final TextView tvIndex = (TextView) view.findViewById(R.id.tv_gallery_index);

        // Reachable only because ImagePagerAdapter is package-private and this class sits in the
        // same package.
        viewPager.setAdapter(new ImageGalleryActivity.ImagePagerAdapter(activity, images, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + images.size());
            }
        });
        // The pager always starts at page 0, so the counter is set here and the listener covers
        // later swipes; an empty list shows no counter.
        tvIndex.setText(images.isEmpty() ? "" : "1/" + images.size());

        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }
}
