/*
 * Shows the user's family-education course orders in three swipeable tabs. Each tab holds a
 * CourseOrdersFragment created with index 0, 1 or 2. The tab labels and the fragments are built in
 * matching order and given together to CommonPagerAdapter. The activity reads no intent extras,
 * and onFragmentInteraction does nothing.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.CommonPagerAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.fragment.CourseOrdersFragment;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

public class CourseOrdersActivity extends BaseActivity implements BaseFragment.OnFragmentInteractionListener {
    private List<String> indicators;
    private List<Fragment> fragments;

    public CourseOrdersActivity() {
        indicators = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_common);

        // Gives the status bar a white tint and switches it to light mode so it matches the white
        // bar.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        getParam(getIntent());
        initViews();
        bindListeners();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    protected void initViews() {
        setAppTitle("家庭教育订单");
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        ViewPager pager = (ViewPager) findViewById(R.id.container);

        // The labels and fragments are added in the same order, so label i sits next to
        // CourseOrdersFragment.newInstance(i); adding or removing a tab means changing both lists.
        indicators.add("未完成");
        indicators.add("已完成");
        indicators.add("已取消");

        fragments.add(CourseOrdersFragment.newInstance(0));
        fragments.add(CourseOrdersFragment.newInstance(1));
        fragments.add(CourseOrdersFragment.newInstance(2));

        pager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), indicators, fragments));
        // With three pages, a limit of 2 keeps every fragment alive, so switching tabs does not
        // rebuild or reload them.
        pager.setOffscreenPageLimit(2);
        // The pager needs its adapter before this call, since the tabs are built from that
        // adapter.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
    }
}
