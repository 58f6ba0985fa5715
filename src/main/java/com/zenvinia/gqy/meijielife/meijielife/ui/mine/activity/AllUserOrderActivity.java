/*
 * Shows orders in four ViewPager pages, each an AllOrderFragment built with a type from 1 to 4,
 * with a radio group acting as the tab bar. Checking a radio button moves the pager and recolours
 * the buttons so that only the chosen one is red. Swiping the pager checks the matching button,
 * which runs the same recolouring. The fragments share myHandler, and a message whose what is 102
 * reloads the first two pages and shows a toast.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.AllOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class AllUserOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.coupon_RadioGroup)
    RadioGroup couponRadioGroup;
    @BindView(R.id.MyOrder_ViewPager)
    ViewPager MyOrderViewPager;
    @BindView(R.id.activity_coupon)
    LinearLayout activityCoupon;
    MyAdapter mAdapter;


    @BindView(R.id.pulish_RadioButton1)
    RadioButton pulishRadioButton1;
    @BindView(R.id.evaluated_RadioButton2)
    RadioButton evaluatedRadioButton2;

    FragmentManager mFragmentManager;


    AllOrderFragment fragment0;
    AllOrderFragment fragment1;
    AllOrderFragment fragment2;
    AllOrderFragment fragment3;

    /**
     * Page order here is tab order: indices 0 to 3 hold fragment0 to fragment3 and match the radio
     * buttons that resetRadioButton checks.
     */
    List<Fragment> mList;

    @BindView(R.id.alreay_pulish_RadioButton3)
    RadioButton alreayPulishRadioButton3;
    @BindView(R.id.Invalid_RadioButton4)
    RadioButton InvalidRadioButton4;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    /**
     * Created while the activity is constructed, so it runs on the main thread and may touch views
     * and show toasts. initData hands it to every fragment.
     */
    Handler myHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //显示数据在UI中
            switch (msg.what) {
                // Only code 102 is handled, and any other what value is ignored. Refreshing
                // fragment0 and fragment1 relies on initData having already created them.
                case 102:
                    fragment0.onRefresh();
                    fragment1.onRefresh();
                    showToast("此订单转移到已完成列表");
                    break;
            }
        }

    };


    /**
     * 切换不同的菜单  颜色为红色
     * @param position
     */
    private void resetRadioButton(int position) {

        // Uses position as the child index, so the group's children must be the four radio buttons
        // in page order; a different child at that index fails the cast. Checking the button fires
        // the group's listener and resetViewPager, which targets the page already shown, so the
        // round trip ends after the recolouring.
        RadioButton radioButton = (RadioButton) couponRadioGroup.getChildAt(position);
        radioButton.setChecked(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored; the pages are built again in initData with the handler.
        super.onCreate(null);
        setContentView(R.layout.activity_allneworder);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getDoingViewIv().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Views must be bound before initData and setUpEvent, which both use the pager and the
        // radio group.
        ButterKnife.bind(this);
        initViews();
        initData();
        setUpEvent();
        // Set after the adapter is attached. ViewPager raises any limit below one to one, so the
        // neighbouring page is still kept.
        MyOrderViewPager.setOffscreenPageLimit(0);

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

    @Override
    public void setUpEvent() {
        // The checked view id, not a position, is passed on, and resetViewPager maps each of the
        // four ids to its page.
        couponRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup arg0, int id) {
                resetViewPager(id);
            }


        });

        MyOrderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                resetRadioButton(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This back control only finishes; it sets no result code.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {


        mList = new ArrayList<>();

        // The second argument gives each page its order type, 1 through 4 in tab order. Each
        // fragment also gets myHandler, which handles the 102 refresh message.
        fragment0 = new AllOrderFragment(myHandler, 1);
        fragment1 = new AllOrderFragment(myHandler, 2);
        fragment2 = new AllOrderFragment(myHandler, 3);
        fragment3 = new AllOrderFragment(myHandler, 4);

        mList.add(fragment0);
        mList.add(fragment1);
        mList.add(fragment2);
        mList.add(fragment3);

        mFragmentManager = getSupportFragmentManager();
        mAdapter = new MyAdapter(mFragmentManager, mList);

        MyOrderViewPager.setAdapter(mAdapter);
    }

    private void resetViewPager(int id) {

        // Each case shows its page and paints only that button red, leaving the other three in the
        // textname_comment colour. For example, checking evaluated_RadioButton2 moves to page 1
        // and makes that button alone red. An id outside the four leaves the pager and the colours
        // unchanged.
        switch (id) {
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
