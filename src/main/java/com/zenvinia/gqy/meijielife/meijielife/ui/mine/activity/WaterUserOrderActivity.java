/*
 * Shows water delivery orders as three pages of one ViewPager, with a radio group acting as the
 * tabs above them. Each page is a WaterOrderFragemnt created with type 1, 2 or 3. onCreate binds
 * the views and then runs setUpView, setUpData and setUpEvent in that order. Clicking a tab moves
 * the pager and recolors the tab labels, and swiping checks the matching tab. The fragments report
 * back through a shared Handler, and message code 102 makes the second page reload.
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

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.WaterOrderFragemnt;

import java.util.ArrayList;
import java.util.List;

/**
 * 送水订单
 *
 */
public class WaterUserOrderActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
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

    WaterOrderFragemnt mUnUsedFragment;
    WaterOrderFragemnt mHasFinishedFragment;
    WaterOrderFragemnt mCancleFragment;

    FragmentManager mFragmentManager;
    MyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiyi_order);
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF, true);
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // inflates. It has to precede setUpView, which writes to tvTitle.
        ButterKnife.bind(this);
        // The layout has its own title and back button, so the base activity's header view is
        // hidden.
        getHeadParentView().setVisibility(View.GONE);
        setUpView();
        setUpData();
        setUpEvent();

        MyOrderViewPager.setOffscreenPageLimit(0);

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {

        tvTitle.setText("送水订单");
    }

    @Override
    public void setUpData() {

        //创建fragment的集合
        mList = new ArrayList<Fragment>();
        // myHandler is set by a field initializer, so it already exists here, and the fragments
        // use it to send messages back. The list order fixes the page index: type 1 is page 0,
        // type 2 is page 1 and type 3 is page 2, matching the three radio buttons.
        mUnUsedFragment = new WaterOrderFragemnt(myHandler, 1);
        mHasFinishedFragment = new WaterOrderFragemnt(myHandler, 2);
        mCancleFragment = new WaterOrderFragemnt(myHandler, 3);
        mList.add(mUnUsedFragment);
        mList.add(mHasFinishedFragment);
        mList.add(mCancleFragment);

        mFragmentManager = getSupportFragmentManager();
        mAdapter = new MyAdapter(mFragmentManager, mList);
        MyOrderViewPager.setAdapter(mAdapter);
    }

    @Override
    public void setUpEvent() {
        //RadioGroup的点击事件
        couponRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                resetViewPager(checkedId);
            }
        });

        //ViewPager的滑动事件
        MyOrderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int pos) {
                resetRadioButton(pos);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Maps each radio button id to its page index. It colors that button red and the other two in
     * the comment text color. Ids of other views fall through and are ignored.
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
     * Assumes the radio group's children are the three buttons in page order; a child at this
     * index that is not a RadioButton throws ClassCastException. Checking the button fires
     * onCheckedChanged, so the text colors also update after a swipe.
     */
    private void resetRadioButton(int position) {
        ((RadioButton) couponRadioGroup.getChildAt(position)).setChecked(true);
    }

    /**
     * Built without a Looper argument, so it runs on the thread that creates the activity. Message
     * code 102 refreshes the page holding type 2 orders, and any other code is ignored.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102:
                    mHasFinishedFragment.onRefresh();
                    break;
            }
        }
    };
}
