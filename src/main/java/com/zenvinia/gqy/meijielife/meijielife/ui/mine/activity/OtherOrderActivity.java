/*
 * Shows four order lists in a ViewPager, each page an OtherOrderFragment built with a status code
 * and this activity's handler, and keeps a row of four radio buttons in step with the pager.
 * Checking a button moves the pager and turns that button red; swiping the pager checks the button
 * at the same child index, which fires the same path. Fragments report back through the handler,
 * and message 102 reloads pages 0 and 1. onCreate binds the views before initData and setUpEvent,
 * because both dereference bound fields.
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

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.OtherOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OtherOrderActivity extends BaseActivity {

    /**
     * Adapter over mList; it is created once in initData.
     */
    MyAdapter mAdapter;

    /**
     * Page order: entry i is pager position i and must match child i of couponRadioGroup, which
     * resetRadioButton relies on.
     */
    List<Fragment> mList;
    @BindView(R.id.alreay_pulish_RadioButton3)
    RadioButton alreayPulishRadioButton3;
    @BindView(R.id.Invalid_RadioButton4)
    RadioButton InvalidRadioButton4;
    @BindView(R.id.evaluated_RadioButton2)
    RadioButton evaluatedRadioButton2;
    @BindView(R.id.pulish_RadioButton1)
    RadioButton pulishRadioButton1;
    @BindView(R.id.activity_coupon)
    LinearLayout activityCoupon;
    @BindView(R.id.MyOrder_ViewPager)
    ViewPager MyOrderViewPager;
    @BindView(R.id.coupon_RadioGroup)
    RadioGroup couponRadioGroup;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Pages 0 to 3 are fragment0, fragment1, fragment2, fragment3, built in initData with status
     * codes 1, 4, 2 and 3.
     */
    OtherOrderFragment fragment1;
    OtherOrderFragment fragment2;
    OtherOrderFragment fragment3;
    OtherOrderFragment fragment0;

    FragmentManager mFragmentManager;
    /**
     * Built during activity construction on the main thread, so it uses the main looper and
     * handleMessage runs on the UI thread where fragment refresh and toasts are allowed.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // an order was completed: refresh the first two lists
                case 102:
                    // The fragments are non-null here because initData creates them in onCreate
                    // before any fragment can post a message.
                    fragment0.onRefresh();
                    fragment1.onRefresh();
                    showToast("此订单转移到已完成列表");
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored; the pages are built again in initData with the handler.
        super.onCreate(null);
        setContentView(R.layout.activity_clean_order);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // The base activity's header is hidden except its logo; the layout supplies its own title
        // row.
        this.getDoingViewIv().setVisibility(View.GONE);
        this.getHeadParentView().setVisibility(View.GONE);
        this.getDoingView().setVisibility(View.GONE);
        this.getDoingLogo().setVisibility(View.VISIBLE);
        ButterKnife.bind(this);
        initViews();
        initData();
        setUpEvent();
        // ViewPager treats any limit below 1 as 1, so one neighbouring page on each side stays
        // loaded.
        MyOrderViewPager.setOffscreenPageLimit(0);

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    private void initViews() {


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

    /**
     * Maps a pager position to the button at the same child index, e.g. position 2 checks
     * alreay_pulish_RadioButton3. If the group ever holds a child that is not a RadioButton, the
     * cast throws.
     */
    private void resetRadioButton(int position) {
        RadioButton rb = (RadioButton) couponRadioGroup.getChildAt(position);
        // Checking a new button fires onCheckedChanged, which calls resetViewPager; setCurrentItem
        // then targets the page already shown, and checking an already checked button fires
        // nothing, so the two listeners do not loop.
        rb.setChecked(true);
    }

    @Override
    public void setUpEvent() {

        couponRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the view id of the newly checked button, which resetViewPager maps
                // to a page.
                resetViewPager(checkedId);

            }
        });
        MyOrderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab row in sync after a swipe; the recolouring happens through the
                // checked-change listener.
                resetRadioButton(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The order of the add calls fixes which status each tab shows, and each fragment gets
     * myHandler so it can post message 102.
     */
    private void initData() {
        mList = new ArrayList<>();
        fragment0 = new OtherOrderFragment(myHandler, 1);
        fragment1 = new OtherOrderFragment(myHandler, 4);
        fragment2 = new OtherOrderFragment(myHandler, 2);
        fragment3 = new OtherOrderFragment(myHandler, 3);
        mList.add(fragment0);
        mList.add(fragment1);
        mList.add(fragment2);
        mList.add(fragment3);
        mFragmentManager = getSupportFragmentManager();
        mAdapter = new MyAdapter(mFragmentManager, mList);
        MyOrderViewPager.setAdapter(mAdapter);

    }


    /**
     * Moves to the page for the checked button and paints it red, painting the other three with
     * the comment text colour; an id that matches none of the four cases changes nothing.
     */
    private void resetViewPager(int checkedId) {
        switch (checkedId) {
            case R.id.pulish_RadioButton1:
                MyOrderViewPager.setCurrentItem(0);
                pulishRadioButton1.setTextColor(getResources().getColor(R.color.red));
                evaluatedRadioButton2.setTextColor(getResources().getColor(R.color.textname_comment));
                alreayPulishRadioButton3.setTextColor(getResources().getColor(R.color.textname_comment));
                InvalidRadioButton4.setTextColor(getResources().getColor(R.color.textname_comment));

                break;
            case R.id.evaluated_RadioButton2:
                MyOrderViewPager.setCurrentItem(1);
                pulishRadioButton1.setTextColor(getResources().getColor(R.color.textname_comment));
                evaluatedRadioButton2.setTextColor(getResources().getColor(R.color.red));
                alreayPulishRadioButton3.setTextColor(getResources().getColor(R.color.textname_comment));
                InvalidRadioButton4.setTextColor(getResources().getColor(R.color.textname_comment));

                break;
            case R.id.alreay_pulish_RadioButton3:
                MyOrderViewPager.setCurrentItem(2);
                pulishRadioButton1.setTextColor(getResources().getColor(R.color.textname_comment));
                evaluatedRadioButton2.setTextColor(getResources().getColor(R.color.textname_comment));
                alreayPulishRadioButton3.setTextColor(getResources().getColor(R.color.red));
                InvalidRadioButton4.setTextColor(getResources().getColor(R.color.textname_comment));
                break;
            case R.id.Invalid_RadioButton4:
                MyOrderViewPager.setCurrentItem(3);
                pulishRadioButton1.setTextColor(getResources().getColor(R.color.textname_comment));
                evaluatedRadioButton2.setTextColor(getResources().getColor(R.color.textname_comment));
                alreayPulishRadioButton3.setTextColor(getResources().getColor(R.color.textname_comment));
                InvalidRadioButton4.setTextColor(getResources().getColor(R.color.red));
                break;
        }
    }

}
