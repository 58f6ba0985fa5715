/*
 * Shows express orders on three swipeable pages, each an order fragment built with a type of 1, 2
 * or 3, and keeps a row of three radio buttons in step with the pager. Checking a button moves the
 * pager and colors that label red; swiping the pager checks the matching button, which goes
 * through the same path. The fragments share one handler, on which a message with code 102 reloads
 * the first two pages and shows a notice. onCreate sets a white status bar and the layout, binds
 * views, builds the pages and only then attaches listeners.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.ExpressOrderFragment;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */

public class ExpressOrderActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.unfinish_RadioButton1)
    RadioButton unfinishRadioButton1;
    @BindView(R.id.finish_RadioButton2)
    RadioButton finishRadioButton2;
    @BindView(R.id.cancel_RadioButton3)
    RadioButton cancelRadioButton3;
    @BindView(R.id.coupon_RadioGroup)
    RadioGroup couponRadioGroup;
    @BindView(R.id.MyOrder_ViewPager)
    ViewPager MyOrderViewPager;
    @BindView(R.id.activity_coupon)
    LinearLayout activityCoupon;

    /**
     * The order of pages here sets the pager index: indexes 0, 1 and 2 must line up with the radio
     * buttons and with the cases in resetViewPager.
     */
    List<Fragment> mList;
    FragmentManager mFragmentManager;
    MyAdapter mAdapter;

    /**
     * Kept as fields so the handler can reach the first two pages after creation.
     */
    ExpressOrderFragment fragment0;
    ExpressOrderFragment fragment1;
    ExpressOrderFragment fragment2;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored; the pages are built again in initData with the handler.
        super.onCreate(null);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clears the translucent flags and lets the window draw the bar background itself, so
            // the status bar color set next takes effect while content lays out under the bars.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);
        setContentView(R.layout.activity_express_order);
        getDoingViewIv().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);

        // Must follow setContentView, since binding looks the fields up in the layout just set.
        ButterKnife.bind(this);


        initViews();

        // Pages are built before setUpEvent attaches the listeners, which drive the pager that
        // initData gives its adapter.
        initData();

        setUpEvent();

        // ViewPager raises any limit below 1 to 1, so neighbouring pages stay loaded.
        MyOrderViewPager.setOffscreenPageLimit(0);
    }

    private void initViews() {


    }

    /**
     * Assumes the group's child at each page index is its radio button. Checking it fires the
     * group listener, which asks for the page already shown and recolors the labels.
     */
    private void resetRadioButton(int position) {
        ((RadioButton) couponRadioGroup.getChildAt(position)).setChecked(true);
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
     * Created without a looper argument, so it runs on the looper of the thread that constructs
     * the activity. Only code 102 is handled; other codes are ignored.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102: {
                    // Reloads only the first two pages; the third is left as it was.
                    fragment0.onRefresh();
                    fragment1.onRefresh();
                    showToast("此订单转移到已完成列表");
                    break;
                }

            }

        }
    };


    @Override
    public void setUpEvent() {

        couponRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // checkedId is a view id, not an index, so resetViewPager maps it to a page.
                resetViewPager(checkedId);
            }
        });
        MyOrderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                resetRadioButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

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
     * 初始化数据并赋值
     */

    private void initData() {
        mList = new ArrayList<>();


        fragment0 = new ExpressOrderFragment(myHandler, 1);
        fragment1 = new ExpressOrderFragment(myHandler, 2);
        fragment2 = new ExpressOrderFragment(myHandler, 3);

        mList.add(fragment0);
        mList.add(fragment1);
        mList.add(fragment2);


        mFragmentManager = getSupportFragmentManager();
        mAdapter = new MyAdapter(mFragmentManager, mList);

        MyOrderViewPager.setAdapter(mAdapter);


    }

    /**
     * 重置ViewPage
     */
    private void resetViewPager(int checkId) {
        // Maps the checked button to a page and colors that label red and the other two in the
        // comment text color. For example, checking finish_RadioButton2 shows page 1 and turns
        // only that label red. An unknown id changes nothing.
        switch (checkId) {
            case R.id.unfinish_RadioButton1: {
                MyOrderViewPager.setCurrentItem(0);
                unfinishRadioButton1.setTextColor(getResources().getColor(R.color.red));
                finishRadioButton2.setTextColor(getResources().getColor(R.color.textname_comment));
                cancelRadioButton3.setTextColor(getResources().getColor(R.color.textname_comment));
                break;
            }
            case R.id.finish_RadioButton2: {
                MyOrderViewPager.setCurrentItem(1);
                unfinishRadioButton1.setTextColor(getResources().getColor(R.color.textname_comment));
                finishRadioButton2.setTextColor(getResources().getColor(R.color.red));
                cancelRadioButton3.setTextColor(getResources().getColor(R.color.textname_comment));
                break;
            }
            case R.id.cancel_RadioButton3: {
                MyOrderViewPager.setCurrentItem(2);
                unfinishRadioButton1.setTextColor(getResources().getColor(R.color.textname_comment));
                finishRadioButton2.setTextColor(getResources().getColor(R.color.textname_comment));
                cancelRadioButton3.setTextColor(getResources().getColor(R.color.red));
                break;
            }
        }
    }
}
