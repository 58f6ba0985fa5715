/*
 * Shows the user's coupons on three swipeable pages under a row of three radio buttons and keeps
 * the two in step both ways. onCreate binds the views, hides the base header, builds three
 * UnusedCouponFragment pages that share myHandler, and then installs the listeners. Checking a
 * button moves the pager and recolours the labels; swiping the pager checks the matching button,
 * which in turn runs the same recolouring. A message with what 102 sent to myHandler reloads the
 * first page.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.graphics.Color;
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

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.UnusedCouponFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity {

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

    /**
     * List index doubles as pager position and as radio-group child index: 0, 1 and 2 in the same
     * order as the buttons.
     */
    List<Fragment> mList;
    FragmentManager mFragmentManager;
    MyAdapter mAdapter;
    /**
     * All three pages are the same fragment class. They differ only in the number passed when each
     * is built.
     */
    UnusedCouponFragment mUnUsedFragment, mHasUsedFragment, mInvalideFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored; the pages are built again in initData with the handler.
        super.onCreate(null);
        setContentView(R.layout.activity_user_coupon);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        ButterKnife.bind(this);
        // The layout supplies its own title bar (rlTitle), so the base header stays hidden.
        getHeadParentView().setVisibility(View.GONE);
        initViews();
        initData();
        setUpEvent();
        // ViewPager raises any limit below 1 to its default of 1, so one page on each side of the
        // current one is still kept alive.
        MyOrderViewPager.setOffscreenPageLimit(0);
    }

    @Override
    protected void setupActivityComponent(AppComponent mAppComponent) {

    }

    private void initViews() {

    }

    private void initData() {
        mList = new ArrayList<>();
        // Every page receives the shared handler, so any of them can send messages back to this
        // activity.
        mUnUsedFragment = new UnusedCouponFragment(myHandler, 300);
        mHasUsedFragment = new UnusedCouponFragment(myHandler, 400);
        mInvalideFragment = new UnusedCouponFragment(myHandler, 500);
        mList.add(mUnUsedFragment);
        mList.add(mHasUsedFragment);
        mList.add(mInvalideFragment);
        mFragmentManager = getSupportFragmentManager();
        mAdapter = new MyAdapter(mFragmentManager, mList);
        // The adapter takes mList as built, so pages appear in the order they were added.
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
        // The group listener also fires when resetRadioButton checks a button in code, which is
        // how a swipe ends up recolouring the labels.
        couponRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                resetViewPager(checkedId);
            }
        });
        MyOrderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Example: swiping to position 1 checks child 1, the group listener then calls
                // resetViewPager with that button's id, and setCurrentItem(1) finds the page
                // already current and only the colours change.
                resetRadioButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Maps a button id to its page and paints that label red and the other two grey. Any other id
     * falls through the switch and changes nothing.
     */
    private void resetViewPager(int checkId) {
        switch (checkId) {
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

    private void resetRadioButton(int position) {
        // Requires the group's child at this position to be a RadioButton. A different child there
        // makes the cast throw.
        RadioButton rb = (RadioButton) couponRadioGroup.getChildAt(position);
        rb.setChecked(true);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Created without a Looper during activity construction, this handler runs its messages on the
     * thread that built the activity. Any what value other than 102 is ignored.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // request to reload the unused coupon list
                case 102:
                    // mUnUsedFragment is set in initData, which runs from onCreate.
                    mUnUsedFragment.onRefresh();
                    break;
            }
        }
    };
}
