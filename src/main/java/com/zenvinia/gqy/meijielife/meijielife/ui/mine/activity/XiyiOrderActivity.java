/*
 * Shows three fragment pages in a ViewPager kept in step with a three-button RadioGroup: checking
 * a button moves the pager and recolours the buttons, and swiping to a page checks the matching
 * button. onCreate inflates the layout, binds the annotated views, builds the three fragments
 * around one shared Handler with distinct codes, then attaches the listeners. The fragments report
 * back through that Handler; on message 102 the first two pages refresh and a toast is shown. The
 * base-class hooks for component, view, data and intent setup are left empty.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.UnFinishXiyiOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class XiyiOrderActivity extends BaseActivity {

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

    /**
     * A fragment's index in this list is its page position, and resetRadioButton uses that same
     * position as a child index of couponRadioGroup, so the two orders must match.
     */
    List<Fragment> mList;
MyAdapter mAdapter;
    /**
     * Kept as fields so myHandler can call onRefresh on them directly.
     */
    UnFinishXiyiOrderFragment mUnUsedFragment;
    UnFinishXiyiOrderFragment mHasUsedFragment;
    UnFinishXiyiOrderFragment mInvalideFragment;
    FragmentManager mFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pager fragments are always built fresh in initData with their handler and code, so
        // saved fragment state is not handed to the framework for restoring.
        super.onCreate(null);
        // setContentView must run before ButterKnife.bind, and bind before initData and
        // setUpEvent, because both use the bound fields.
        setContentView(R.layout.activity_xiyi_order);
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF, true);
        ButterKnife.bind(this);
        // Hides the header view supplied by the base class; the layout brings its own title bar.
        getHeadParentView().setVisibility(View.GONE);

        initViews();
        initData();
        setUpEvent();
        // Set only after initData has attached the adapter.
        MyOrderViewPager.setOffscreenPageLimit(0);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    private void initViews() {

    }

    private void initData() {
        mList = new ArrayList<>();
        // All three pages share myHandler and differ only in the code passed in, 300, 400 or 500.
        mUnUsedFragment = new UnFinishXiyiOrderFragment(myHandler, 300);
        mHasUsedFragment = new UnFinishXiyiOrderFragment(myHandler, 400);
        mInvalideFragment = new UnFinishXiyiOrderFragment(myHandler, 500);
        mList.add(mUnUsedFragment);
        mList.add(mHasUsedFragment);
        mList.add(mInvalideFragment);
        mFragmentManager = getSupportFragmentManager();
        // The adapter serves the pages from mList in list order.
        mAdapter = new MyAdapter(mFragmentManager, mList);
        MyOrderViewPager.setAdapter(mAdapter);
    }

    @Override
    public void setUpEvent() {
        couponRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                resetViewPager(checkedId);
            }
        });
        MyOrderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to page 1 checks child 1 of the group. That fires onCheckedChanged, and
                // resetViewPager asks for page 1 again, which is already current. The cycle ends
                // because checking a button that is already checked raises no new event.
                resetRadioButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen, going back to whatever opened it.
                finish();
            }
        });
    }

    // 重置ViewPager显示
    private void resetViewPager(int checkedId) {
        // For example, checking alreay_pulish_RadioButton2 moves to page 1 and turns that button
        // red while the other two use textname_comment. Any other id changes nothing.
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
            default:
                break;
        }
    }

    /**
     * 重置radioButton显示
     */
    private void resetRadioButton(int position) {
        ((RadioButton) couponRadioGroup.getChildAt(position)).setChecked(true);
    }

    /**
     * Created in a field initializer, so it already exists when initData hands it to the
     * fragments.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            // On code 102 only the first two pages reload; the third is not touched.
            case 102:
                mUnUsedFragment.onRefresh();
                mHasUsedFragment.onRefresh();
                showToast("此订单转移到已完成列表");
                break;
            default:
                break;
            }
        }

    };

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void getIntentData() {

    }

}
