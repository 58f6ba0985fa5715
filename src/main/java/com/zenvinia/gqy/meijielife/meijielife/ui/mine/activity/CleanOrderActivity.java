/*
 * Shows cleaning orders in four ViewPager pages, each a CleanOrderFragment, with a RadioGroup of
 * four buttons acting as tabs. Tab checks and page swipes are kept in step: a checked button moves
 * the pager and recolors the tabs, and a selected page checks the button at the same index. The
 * fragments share myHandler, and when one of them sends message 102 the first two pages call
 * onRefresh and a toast is shown. Views must be bound before initData and setUpEvent run, since
 * both use the bound fields.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.CleanOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class CleanOrderActivity extends BaseActivity {
    MyAdapter mAdapter;
    FragmentManager mFragmentManager;
    /**
     * Page order of the pager. Indexes 0 to 3 must match the order of the buttons inside
     * couponRadioGroup, because both directions map by position.
     */
    List<Fragment> mList;
    /**
     * Kept as fields so the handler can refresh pages directly; they stay null until initData
     * runs.
     */
    CleanOrderFragment fragment0;
    CleanOrderFragment fragment1;
    CleanOrderFragment fragment2;
    CleanOrderFragment fragment3;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.coupon_RadioGroup)
    RadioGroup couponRadioGroup;
    @BindView(R.id.MyOrder_ViewPager)
    ViewPager MyOrderViewPager;
    @BindView(R.id.activity_coupon)
    LinearLayout activityCoupon;
    @BindView(R.id.pulish_RadioButton1)
    RadioButton pulishRadioButton1;
    @BindView(R.id.evaluated_RadioButton2)
    RadioButton evaluatedRadioButton2;
    @BindView(R.id.alreay_pulish_RadioButton3)
    RadioButton alreayPulishRadioButton3;
    @BindView(R.id.Invalid_RadioButton4)
    RadioButton InvalidRadioButton4;

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * messages from the fragments are handled on the UI thread.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only pages 0 and 1 are refreshed here, and pages 2 and 3 are left as they are;
                // other message codes fall through and are ignored.
                case 102:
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
        // The layout must be set before ButterKnife.bind, or the required views are not found and
        // binding throws.
        setContentView(R.layout.activity_clean_order);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE,true);
        // The header views from BaseActivity are hidden and only its logo view is made visible.
        getDoingViewIv().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Binding happens before initData and setUpEvent, which dereference MyOrderViewPager,
        // couponRadioGroup and ivBack.
        ButterKnife.bind(this);
        initViews();
        initData();
        setUpEvent();
        // ViewPager raises any limit below one to one, so the neighbouring pages are still kept
        // alive.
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
     * Maps a page index to the RadioGroup child at that index, which assumes each child is a
     * RadioButton in page order, or the cast fails. Checking it fires the group listener, which
     * calls resetViewPager to do the recoloring.
     */
    private void resetRadioButton(int position) {
        RadioButton tampRadioButton = (RadioButton) couponRadioGroup.getChildAt(position);
        tampRadioButton.setChecked(true);
    }

    @Override
    public void setUpEvent() {
        // Receives the checked button's view id, not a position; resetViewPager translates it into
        // a page.
        couponRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                resetViewPager(i);
            }
        });
        MyOrderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A swipe checks the matching button. The group listener then sets the pager to
                // the page it already shows and recolors the tabs.
                resetRadioButton(i);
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
     * Pages are built in a fixed order with the type codes 1, 4, 2, 3, so page 1 gets code 4 and
     * page 2 gets code 2. Reordering these lines changes which list each tab shows and which pages
     * the handler refreshes.
     */
    private void initData() {
        mList = new ArrayList<Fragment>();
        fragment0 = new CleanOrderFragment(myHandler, 1);
        fragment1 = new CleanOrderFragment(myHandler, 4);
        fragment2 = new CleanOrderFragment(myHandler, 2);
        fragment3 = new CleanOrderFragment(myHandler, 3);
        mList.add(fragment0);
        mList.add(fragment1);
        mList.add(fragment2);
        mList.add(fragment3);
        mFragmentManager = getSupportFragmentManager();
        mAdapter = new MyAdapter(mFragmentManager, mList);
        MyOrderViewPager.setAdapter(mAdapter);
    }

    /**
     * Selects the page at the same position as the checked button, paints that button red and
     * paints the other three textname_comment. An id that matches no case changes nothing, such as
     * the -1 a RadioGroup reports when its check is cleared.
     */
    private void resetViewPager(int i) {
        switch (i) {
            case R.id.pulish_RadioButton1:
                MyOrderViewPager.setCurrentItem(0);
                pulishRadioButton1.setTextColor(getResources().getColor((R.color.red)));
                evaluatedRadioButton2.setTextColor(getResources().getColor((R.color.textname_comment)));
                alreayPulishRadioButton3.setTextColor(getResources().getColor((R.color.textname_comment)));
                InvalidRadioButton4.setTextColor(getResources().getColor((R.color.textname_comment)));
                break;
            case R.id.evaluated_RadioButton2:
                MyOrderViewPager.setCurrentItem(1);
                pulishRadioButton1.setTextColor(getResources().getColor((R.color.textname_comment)));
                evaluatedRadioButton2.setTextColor(getResources().getColor((R.color.red)));
                alreayPulishRadioButton3.setTextColor(getResources().getColor((R.color.textname_comment)));
                InvalidRadioButton4.setTextColor(getResources().getColor((R.color.textname_comment)));
                break;
            case R.id.alreay_pulish_RadioButton3:
                MyOrderViewPager.setCurrentItem(2);
                pulishRadioButton1.setTextColor(getResources().getColor((R.color.textname_comment)));
                evaluatedRadioButton2.setTextColor(getResources().getColor((R.color.textname_comment)));
                alreayPulishRadioButton3.setTextColor(getResources().getColor((R.color.red)));
                InvalidRadioButton4.setTextColor(getResources().getColor((R.color.textname_comment)));
                break;
            case R.id.Invalid_RadioButton4:
                MyOrderViewPager.setCurrentItem(3);
                pulishRadioButton1.setTextColor(getResources().getColor((R.color.textname_comment)));
                evaluatedRadioButton2.setTextColor(getResources().getColor((R.color.textname_comment)));
                alreayPulishRadioButton3.setTextColor(getResources().getColor((R.color.textname_comment)));
                InvalidRadioButton4.setTextColor(getResources().getColor((R.color.red)));
                break;
        }
    }
}
