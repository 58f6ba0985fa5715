/*
 * A first-run guide that shows GUIDE_PICS as swipeable full-screen pages. The enter button is
 * visible only on the last page, and it opens home and closes the guide. onCreate must find the
 * views before calling setUpView and setUpEvent, since both use them. There is no intent data or
 * server data to load.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

/**
 * Guide screen: swipes through the guide pictures; the enter button on the last page opens home.
 */
public class GuiDeNewActivity extends BaseActivity {

    /**
     * There is one picture now, so the first page is also the last one, and the enter button shows
     * right away.
     */
    private static final int[] GUIDE_PICS = {R.drawable.start};

    private ViewPager vpGuide;
    private TextView tvEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_new);
        // Hides the header bar from BaseActivity so the pictures fill the screen.
        getHeadParentView().setVisibility(View.GONE);
        vpGuide = (ViewPager) findViewById(R.id.vp_guide);
        tvEnter = (TextView) findViewById(R.id.tv_enter);
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
    }

    @Override
    public void setUpView() {
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_PICS.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView itself, which instantiateItem returns,
                // so identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(GuiDeNewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(GUIDE_PICS[position]);
                // The view has to be added to the container here; the pager does not attach the
                // returned object by itself.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the page is the other half of instantiateItem, so pages the pager drops
                // do not pile up in the container.
                container.removeView((View) object);
            }
        });
        // ViewPager does not call onPageSelected for the first page shown. The first state is
        // therefore set here: visible only when page 0 is also the last page.
        tvEnter.setVisibility(GUIDE_PICS.length == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void setUpEvent() {
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With 3 pictures, the button shows only at position 2 and hides again if the user
                // swipes back.
                tvEnter.setVisibility(position == GUIDE_PICS.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager.startHome(GuiDeNewActivity.this);
                // Finishing removes the guide from the back stack, so Back from home does not
                // return to it.
                finish();
            }
        });
    }
}
