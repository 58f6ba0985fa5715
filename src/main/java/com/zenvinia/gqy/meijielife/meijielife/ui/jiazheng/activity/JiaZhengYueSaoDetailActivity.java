/*
 * Shows a detail screen with a swipeable picture gallery, profile text fields, a list of sample
 * replies and two action buttons. onCreate sets the titled layout, hides the two "doing" views and
 * binds the views. It then runs setUpData, setUpView and setUpEvent in that order. setUpData fills
 * picList and builds one ImageView per entry, and setUpView needs that list for the picture count.
 * The pager adapter loads each picture into its ImageView only when the page is created, and a
 * page-change listener keeps the current-index label in step. Both buttons only show toasts.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class JiaZhengYueSaoDetailActivity extends BaseActivity {

    @BindView(R.id.vp_goodsPic)
    ViewPager vpGoodsPic;
    @BindView(R.id.tv_img_current_index)
    TextView tvImgCurrentIndex;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.iv_goodsPic)
    ImageView ivGoodsPic;
    @BindView(R.id.fl_top)
    FrameLayout flTop;
    @BindView(R.id.iv_pic)
    LinearLayout ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_gujiaNum)
    TextView tvGujiaNum;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_jiguan)
    TextView tvJiguan;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.ll_yuyue)
    LinearLayout llYuyue;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    private List<HuifuVo> list = new ArrayList<>();
    private int from;
    private BusinessHuifuAdapter adapter;
    private ArrayList<Integer> picList;
    private ArrayList<ImageView> imageViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getIntentData() ;
        this.setContentView(R.layout.activity_jiazheng_detail_baomu, "月嫂服务");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);

        // Binding must follow setContentView because the views are looked up in the content just
        // set. It must also come before setUpData, which uses lvLiuyan and vpGoodsPic.
        ButterKnife.bind(this);

        // setUpData must run before setUpView: picList stays null until setUpData assigns it, and
        // setUpView reads its size.
        setUpData();
        setUpView();
        setUpEvent();

    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {
        // Swaps the single picture for the pager. With five entries the labels read "1" and "5",
        // where "1" matches page position 0.
        ivGoodsPic.setVisibility(View.GONE);
        vpGoodsPic.setVisibility(View.VISIBLE);
        llCount.setVisibility(View.VISIBLE);
        tvImgCount.setText(picList.size() + "");
        tvImgCurrentIndex.setText("1");
        tvComment.setText("用户评价：");
    }

    @Override
    public void setUpData() {
        // Sample replies are built in place and handed to the adapter before it is attached to the
        // list.
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);
        list.add(new HuifuVo("我是米饭", "能不能再便宜点？", "2016-5-12", 2));
        list.add(new HuifuVo("我是楼主", "我是米饭", "已经是最低价了不好意思啊", "能不能再便宜点？", "2016-5-12", 1));
        list.add(new HuifuVo("我是米饭", "过保修期了吗？", "2016-5-12", 2));
        list.add(new HuifuVo("我是楼主", "我是米饭", "还没呢", "过保修期了吗？", "2016-5-13", 1));
        list.add(new HuifuVo("我是葡萄", "楼主卖出去了吗?", "2016-5-14", 2));
        adapter.setList(list);
        // Inflated with no parent, so the footer gets no layout params from a container.
        View empty = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(empty);
        lvLiuyan.setAdapter(adapter);


        // Five copies of the same drawable id; the size of this list sets the page count and the
        // total label.
        picList = new ArrayList<>();
        picList.add(R.mipmap.app_icon);
        picList.add(R.mipmap.app_icon);
        picList.add(R.mipmap.app_icon);
        picList.add(R.mipmap.app_icon);
        picList.add(R.mipmap.app_icon);

        imageViews = new ArrayList<>();
        // Reads the display size in pixels. A single MarginLayoutParams sized to the full screen
        // is shared by every page's ImageView.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(dm.widthPixels, dm.heightPixels);
        for (int i = 0; i < picList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.measure(0, 0);
            imageView.setLayoutParams(marginLayoutParams);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            imageViews.add(imageView);
        }

        initViewPager(imageViews);

    }

    /**
     * Wires the index label to page changes, then attaches an adapter over the given ImageViews.
     */
    private void initViewPager(ArrayList<ImageView> list) {
        vpGoodsPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based position into the one-based label, so position 2 shows "3".
                tvImgCurrentIndex.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps one page on each side alive. Pages further away go through destroyItem and later
        // instantiateItem again, which reloads their bitmap.
        vpGoodsPic.setOffscreenPageLimit(1);

        MyImagPagerAdapter myImagPagerAdapter = new MyImagPagerAdapter(list);
        vpGoodsPic.setAdapter(myImagPagerAdapter);
    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Clears the current bitmap first. It then decodes the raw resource stream through
     * BitmapDrawable and shows the resulting bitmap.
     */
    private void showPic(ImageView iv, int picurl) {

        iv.setImageBitmap(null);
        InputStream is = getResources().openRawResource(picurl);
        BitmapDrawable bmpDraw = new BitmapDrawable(getResources(), is);
        Bitmap bmp = bmpDraw.getBitmap();
        iv.setImageBitmap(bmp);
    }

    /**
     * Reached through the listeners set by the view binder. Any id other than the two buttons
     * falls through with no effect.
     */
    @OnClick({R.id.btn1, R.id.btn2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn2:
                showToast("月嫂--电话联系");
                break;
            case R.id.btn1:
                showToast("月嫂--在线预约");
                break;
        }
    }

    /**
     * Pages are the ImageViews built in setUpData. The picture for each page is taken from picList
     * at the same index, so both lists must keep the same length and order.
     */
    class MyImagPagerAdapter extends PagerAdapter {
        ArrayList<ImageView> mList;

        public MyImagPagerAdapter(ArrayList<ImageView> mList) {
            this.mList = mList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The same ImageView is reused each time its page is created. It must have been
            // removed by destroyItem first, because addView throws for a view that already has a
            // parent.
            ImageView iv = mList.get(position);
            JiaZhengYueSaoDetailActivity.this.showPic(iv, picList.get(position));
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list and the list size otherwise.
            return mList != null && mList.size() > 0 ? mList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }
    }
}
