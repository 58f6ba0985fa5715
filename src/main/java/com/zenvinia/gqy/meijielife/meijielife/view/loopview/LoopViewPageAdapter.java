/*
 * Supplies pages for an endless image carousel. With two or more pictures it reports
 * Integer.MAX_VALUE pages and maps each page to a picture by position modulo the picture count.
 * Page views come from a small pool; each is added to the container once and left there, since
 * destroyItem removes nothing. setData swaps the list and empties the pool. getItemPosition
 * answers POSITION_NONE, so a following notifyDataSetChanged re-instantiates every page.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.loopview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.PictureBean;

import java.util.ArrayList;
import java.util.List;

public class LoopViewPageAdapter extends PagerAdapter {
    private Context mContext;
    private List<PictureBean> mAdList = new ArrayList<>();
    private ArrayList<View> mAdView = new ArrayList<>();
    private int realCount;
    private View.OnClickListener onClickListener;

    public LoopViewPageAdapter(Context context, View.OnClickListener onClickListener) {
        super();
        mContext = context;
        this.onClickListener = onClickListener;
    }

    /**
     * Only the pool references are cleared, so the next instantiateItem calls inflate fresh views.
     * A notifyDataSetChanged is needed afterwards for the pager to use the new list.
     */
    public void setData(List<PictureBean> adList) {
        mAdView.clear();
        mAdList = adList;
    }

    public List<PictureBean> getData(){
        return mAdList;
    }

    @Override
    public int getCount() {
        // Zero or one picture gives a single page, and two or more make the pager effectively
        // endless.
        int size = getRealCount();
        if (size == 1) {
            return 1;
        } else {
           return Integer.MAX_VALUE;
        }
    }

    public int getRealCount() {
        // An empty list counts as 1, so the modulo in instantiateItem never divides by zero and
        // one placeholder page is shown.
        return mAdList.size() == 0 ? 1 : mAdList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;

    }

    @Override
    public int getItemPosition(Object object) {
        // getRealCount is at least 1, so this branch is always taken and every page is treated as
        // changed.
        realCount = getRealCount();
        if(realCount > 0){
            this.realCount --;
            return POSITION_NONE;
        }else{
            return super.getItemPosition(object);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pool size: 3 views when there are 2 or more pictures, otherwise one per picture. With
        // 5 pictures, position 7 reuses view 1 and shows picture 2.
        int realViewSize = 0;
        if(getRealCount() >= 2){
            realViewSize = 3;
        }else{
            realViewSize = getRealCount();
        }
        ImageView adView;
        // New views are inflated and added to the container only while the pool is short. After
        // that, views are reused by position modulo the pool size.
        if (mAdView.size() < realViewSize) {
            adView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.loop_view_item, null);
            adView.setOnClickListener(onClickListener);
            mAdView.add(adView);
            container.addView(adView);
        } else {
            adView = (ImageView) mAdView.get(position % realViewSize);
        }
        // With no pictures the URL stays empty, and Glide shows only the grey placeholder.
        String url = "";
        if (mAdList.size() != 0) {
            url = mAdList.get(position % getRealCount()).getUrl();
        }

        // Clearing the old bitmap keeps a reused view from briefly showing its previous picture.
        adView.setImageBitmap(null);
        // The cast requires the adapter's context to be an Activity.
        Glide.with((Activity)mContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(new ColorDrawable(0xffdcdbdb))
                .into(adView);
        return adView;
    }


}
