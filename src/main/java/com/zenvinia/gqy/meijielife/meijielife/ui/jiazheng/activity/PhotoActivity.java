/*
 * Keeps the viewer's state in two fields, paths and current. onCreate copies the paths out of the
 * incoming PhotoVo and clamps the start position, the pager shows one ImageView per path, and each
 * page change updates current and the n/total label. Deleting goes through a confirmation dialog
 * to deleteCurrent, which removes the entry, reports its index before removal to the static
 * Callback, and then either closes the viewer or rebuilds the pager on the nearest remaining
 * picture.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of the pictures a screen has picked or shows (NavigationManager.startPhoto /
 * startPhotoD with a PhotoVo: the start position, the paths or urls, and the caller's "from" code).
 * The pictures page sideways; "删除" removes the picture shown and tells the registered Callback
 * (index in the list as the caller passed it, and the caller's "from" code) so the caller drops it
 * from its own list too. With the "type" extra 0 the viewer only shows (no delete).
 */
public class PhotoActivity extends Activity {

    /**
     * Told about every picture deleted here; index is the position in the list as it was when the
     * deletion happened (the caller removes the same index from its list).
     */
    public interface Callback {
        void onImageDeleted(int index, int from);
    }

    /**
     * Static, so every viewer instance shares it, and it stays registered after the viewer closes
     * until setCallbackLisener replaces it.
     */
    private static Callback callback;

    /**
     * Registers the one listener the viewer reports deletions to; the screen that opens the viewer
     * sets it, replacing any earlier one.
     */
    public static void setCallbackLisener(Callback listener) {
        callback = listener;
    }

    private ViewPager vpPhoto;
    private TextView tvIndex;
    private TextView tvDelete;
    /**
     * A private copy, so removals here leave the PhotoVo's list untouched; the caller learns of
     * them only through the Callback.
     */
    private List<String> paths = new ArrayList<>();
    private int from;
    private int current;
    private PhotoPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_photo);
        PhotoVo vo = NavigationManager.getParcelableExtra(this);
        if (vo != null) {
            if (vo.getImgUrl() != null) {
                paths.addAll(vo.getImgUrl());
            }
            from = vo.getFrom();
            current = vo.getPosition();
        }
        // Example: a position of 5 with 3 paths, or a missing vo, starts at 0.
        if (current < 0 || current >= paths.size()) {
            current = 0;
        }
        // A missing extra reads as -1, so deleting is allowed unless the caller passes type 0.
        boolean canDelete = getIntent().getIntExtra("type", -1) != 0;

        vpPhoto = (ViewPager) findViewById(R.id.vp_photo);
        tvIndex = (TextView) findViewById(R.id.tv_photo_index);
        tvDelete = (TextView) findViewById(R.id.tv_photo_delete);
        tvDelete.setVisibility(canDelete ? View.VISIBLE : View.GONE);

        adapter = new PhotoPagerAdapter();
        vpPhoto.setAdapter(adapter);
        // Set before the listener is added, so the listener does not report this first position;
        // the showIndex call below fills the label instead.
        vpPhoto.setCurrentItem(current);
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                showIndex();
            }
        });
        showIndex();

        findViewById(R.id.iv_photo_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards a tap when nothing is shown, since deleteCurrent assumes at least one
                // path.
                if (paths.isEmpty()) {
                    return;
                }
                new AlertDialog.Builder(PhotoActivity.this)
                        .setMessage("确定要删除这张图片吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteCurrent();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Removes the picture shown, reports it, and closes the viewer once no picture is left.
     */
    void deleteCurrent() {
        // Captured before current can be clamped, so the callback gets the index the picture had.
        // Example: with 3 paths and current 2, index 2 is removed and reported, current drops to 1
        // and the label reads 2/2.
        int index = current;
        paths.remove(index);
        if (callback != null) {
            callback.onImageDeleted(index, from);
        }
        // Deleting the last picture closes the viewer without rebuilding the pager.
        if (paths.isEmpty()) {
            finish();
            return;
        }
        if (current >= paths.size()) {
            current = paths.size() - 1;
        }
        // A fresh adapter drops the pages of the removed picture.
        adapter = new PhotoPagerAdapter();
        vpPhoto.setAdapter(adapter);
        // A new adapter starts the pager at page 0, so the position is set again afterwards.
        vpPhoto.setCurrentItem(current);
        showIndex();
    }

    private void showIndex() {
        // Shows the position counting from 1, and 0/0 only when the list is empty.
        tvIndex.setText(paths.isEmpty() ? "0/0" : (current + 1) + "/" + paths.size());
    }

    /**
     * Reads the outer paths list directly, so the pager has to learn of any change to paths;
     * deleteCurrent does this by installing a new adapter.
     */
    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each position gets a freshly built page, and tapping the picture closes the viewer
            // just as the back button does.
            ImageView imageView = new ImageView(PhotoActivity.this);
            imageView.setBackgroundColor(Color.BLACK);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Glide loads whatever the entry holds, a local path or a url, into the page.
            Glide.with(PhotoActivity.this).load(paths.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pairs with isViewFromObject: the page view itself is the key object, so it is
            // removed directly.
            container.removeView((View) object);
        }
    }
}
