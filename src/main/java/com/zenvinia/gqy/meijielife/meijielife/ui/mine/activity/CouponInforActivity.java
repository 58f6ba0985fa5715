/*
 * Shows the user's coupons as three pages in a ViewPager, with a radio group above it acting as
 * tabs. The first page is a PulishCouponFragment; the second and third are HasPulishCouponFragment
 * instances built with 400 and 500. The group and the pager keep each other in step. Checking a
 * button moves the pager and recolours the labels, and swiping checks the button at the same
 * index, which runs the group listener again. Every fragment gets the activity's handler, and a
 * message with what 102 refreshes the second page.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.HasPulishCouponFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.PulishCouponFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponInforActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.pulish_RadioButton1)
    RadioButton pulishRadioButton1;
    @BindView(R.id.alreay_pulish_RadioButton2)
    RadioButton alreayPulishRadioButton2;
    @BindView(R.id.Invalid_RadioButton3)
    RadioButton InvalidRadioButton3;
    @BindView(R.id.coupon_RadioGroup)
    RadioGroup couponRadioGroup;
    @BindView(R.id.MyOrder_ViewPager)
    ViewPager MyOrderViewPager;
    @BindView(R.id.activity_coupon)
    LinearLayout activityCoupon;
    List<Fragment> mList;
    MyAdapter mAdapter;
    FragmentManager mFragmentManager;
    PulishCouponFragment mUnfinishFragment;
    HasPulishCouponFragment mHasPulishFragment , mVlideFragment;

    /**
     * The handler is handed to all three fragments. Only what == 102 is acted on: it refreshes
     * mHasPulishFragment, the second page. Any other value is ignored.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102:
                    mHasPulishFragment.onRefresh();
                    break;
            }
        }
    };
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored; the pages are built again in initData with the handler.
        super.onCreate(null);
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);
        // Hides the header view supplied by BaseActivity before the pages are set up.
        getHeadParentView().setVisibility(View.GONE);
        initViews();
        initData();
        setUpEvent();
        // ViewPager raises any limit below 1 to 1, so the pages next to the visible one are still
        // kept alive.
        MyOrderViewPager.setOffscreenPageLimit(0);
    }

    private void initViews() {
    }
    /**
     * The order of mList fixes the page indices 0, 1 and 2, which resetViewPager and
     * resetRadioButton both rely on to match buttons to pages.
     */
    private void initData() {
        mList = new ArrayList<>();
        mUnfinishFragment = new PulishCouponFragment(myHandler);
        // The second and third pages use the same fragment class and differ only in the number
        // passed here.
        mHasPulishFragment = new HasPulishCouponFragment(myHandler, 400);
        mVlideFragment = new HasPulishCouponFragment(myHandler, 500);

        mList.add(mUnfinishFragment);
        mList.add(mHasPulishFragment);
        mList.add(mVlideFragment);
        //创建适配器对象
        mFragmentManager = getSupportFragmentManager();
        mAdapter = new MyAdapter(mFragmentManager, mList);
        //把适配器和数据都添加到viewpager中
        MyOrderViewPager.setAdapter(mAdapter);
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
        // Each change of the checked button is routed through resetViewPager, whether it comes
        // from a tap or from resetRadioButton after a swipe.
        couponRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            //设置radiogroup被点击状态的改动
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                resetViewPager(checkedId);
            }
        });

        //设置viewpager的滑动事件
        MyOrderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //被选中分页字体高亮
            @Override
            public void onPageSelected(int position) {
                resetRadioButton(position);
            }

            //滚动分页时，滑动占用屏幕百分比
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * Maps a checked button id to a page index and makes only that button's label red, setting the
     * other two to textname_comment. An id that matches no case changes nothing. Example: checking
     * alreay_pulish_RadioButton2 shows page 1 and reds only the middle label.
     */
    private void resetViewPager(int checkedId) {
        switch (checkedId) {
            case R.id.pulish_RadioButton1:
                MyOrderViewPager.setCurrentItem(0);
                pulishRadioButton1.setTextColor(getResources().getColor(R.color.red));
                alreayPulishRadioButton2.setTextColor(getResources().getColor(R.color.textname_comment));
                InvalidRadioButton3.setTextColor(getResources().getColor(R.color.textname_comment));
                break;
            case R.id.alreay_pulish_RadioButton2:
                MyOrderViewPager.setCurrentItem(1);
                pulishRadioButton1.setTextColor(getResources().getColor(R.color.textname_comment));
                alreayPulishRadioButton2.setTextColor(getResources().getColor(R.color.red));

                InvalidRadioButton3.setTextColor(getResources().getColor(R.color.textname_comment));
                break;
            case R.id.Invalid_RadioButton3:
                MyOrderViewPager.setCurrentItem(2);
                pulishRadioButton1.setTextColor(getResources().getColor(R.color.textname_comment));
                alreayPulishRadioButton2.setTextColor(getResources().getColor(R.color.textname_comment));
                InvalidRadioButton3.setTextColor(getResources().getColor(R.color.red));

                break;
        }
    }
    /**
     * The group's child at the page's index must be a RadioButton. Checking it fires
     * onCheckedChanged, which calls setCurrentItem on the page already shown and updates the label
     * colours. This is how a swipe recolours the tabs.
     */
    private void resetRadioButton(int position) {
        RadioButton radioButton = (RadioButton) couponRadioGroup.getChildAt(position);
        radioButton.setChecked(true);
    }

    /**
     * The generated binder calls this after debouncing taps on iv_back; it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
