/*
 * Shows a two-tab screen with a title bar. The tab strip drives a ViewPager whose adapter supplies
 * BigmoneyFragment on the first tab and HouseServiceFragment on the second. The count taken from
 * the launching intent is passed into the first fragment. onCreate must bind the views before it
 * sets the title and sets up the pager. Both the back image and the hardware back key finish the
 * screen with RESULT_OK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.fragment.LazyLoadFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.BigmoneyFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.HouseServiceFragment;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.PagerSlidingTabStrip;

public class OperationGetAwardActivity extends BaseActivity {

    @BindView(R.id.tabs)
    PagerSlidingTabStrip slidingTabStrip;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The array length fixes the tab count, and each index must match the fragment that getItem
     * returns for the same position.
     */
    String[] titles = {"房产项目", "小区周边服务"};
    BigmoneyFragment bigmoneyFragment;
    HouseServiceFragment houseServiceFragment;
    private String maintitle = "";
    /**
     * Stays 0 until getIntentData runs. After that it holds the intent extra, or -1 when the extra
     * is missing.
     */
    private int bigmoneynum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_award);
        StatusBarCompat.setStatusBarColor(OperationGetAwardActivity.this, Color.WHITE, true);
        maintitle = "赚奖励金";
        getHeadParentView().setVisibility(View.GONE);
        // 使用ButterKnife绑定xml
        ButterKnife.bind(this);
        // tvTitle is non-null only after the bind call above, so this line must stay below it.
        tvTitle.setText(maintitle);
        // The intent is read before the adapter is built, so the first fragment receives the real
        // count and not the field's initial 0.
        getIntentData();
        setUpView();
    }

    @Override
    public void getIntentData() {
        // A missing "bigmoneynum" extra yields -1, and that value is forwarded unchanged to
        // BigmoneyFragment.getInstance.
        bigmoneynum = getIntent().getIntExtra("bigmoneynum", -1);
    }

    @Override
    public void setUpView() {
        ElectricalWashAdapter byonceAdapter = new ElectricalWashAdapter(getSupportFragmentManager());
        pager.setAdapter(byonceAdapter);
        // The strip is attached after the adapter is set so that it can read the page count and
        // the titles from it.
        slidingTabStrip.setViewPager(pager);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.imgback)
    public void onViewClicked(View view) {
        // The switch only acts on R.id.imgback, and the binder registers only that id, so every
        // bound click goes through this case.
        switch (view.getId()) {
            case R.id.imgback:
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * getItem stores each fragment it creates in an activity field, so a repeat request for the
     * same position returns the same instance.
     */
    class ElectricalWashAdapter extends FragmentPagerAdapter {
        public ElectricalWashAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            LazyLoadFragment fragment = null;
            // Position 0 maps to the reward fragment and 1 to the service fragment. Any other
            // position returns null, and getCount is 2, so those positions are not requested.
            if (position == 0) {
                if (bigmoneyFragment == null) {
                    bigmoneyFragment = BigmoneyFragment.getInstance(bigmoneynum);
                }
                fragment = bigmoneyFragment;
            } else if (position == 1) {
                if (houseServiceFragment == null) {
                    houseServiceFragment = HouseServiceFragment.getInstance();
                }
                fragment = houseServiceFragment;

            }
            return fragment;

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The index is used directly, so it must stay below titles.length, which getCount also
            // reports.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.length;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key ends the screen with RESULT_OK instead of the default cancel result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        // Returns true for back, which consumes the event after finishing. Every other key falls
        // through to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
