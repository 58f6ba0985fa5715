/*
 * Shows one homework's student replies on two tabs, each a StuWorksFragment. The first page uses
 * TYPE_TO and the second TYPE_HAS, with titles in the same order, and a TabLayout is bound to the
 * ViewPager. The homework id comes from the extra "homework_id"; it is passed to both fragments
 * and also returned to the caller. The result is set in onCreate, before the user does anything,
 * so every way of leaving, including back, delivers it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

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

import java.util.ArrayList;
import java.util.List;

/**
 * The students' replies to one homework (extra "homework_id") in two tabs: to comment and
 * commented (StuWorksFragment). Always returns RESULT_OK with "homeworkid", so the homework list
 * marks the replies read and reloads.
 */
public class StuWorksActivity extends BaseActivity implements BaseFragment.OnFragmentInteractionListener {

    /**
     * -1 when the extra is missing; that -1 then goes to both fragments and into the result.
     */
    private int homeworkId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_common);
        getParam(getIntent());
        initViews();
        bindListeners();
        // Set once here and never changed. The result key is "homeworkid", while the incoming key
        // is "homework_id", so the caller reads a different name than it sent.
        setResult(RESULT_OK, new Intent().putExtra("homeworkid", homeworkId));
    }

    @Override
    protected void getParam(Intent intent) {
        homeworkId = intent.getIntExtra("homework_id", -1);
    }

    @Override
    protected void initViews() {
        setAppTitle("学生作业");
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        ViewPager pager = (ViewPager) findViewById(R.id.container);
        List<String> titles = new ArrayList<>();
        titles.add("待点评");
        titles.add("已点评");
        List<Fragment> fragments = new ArrayList<>();
        // The order here must match the titles list, because CommonPagerAdapter pairs each
        // fragment with the title at the same index.
        fragments.add(StuWorksFragment.newInstance(StuWorksFragment.TYPE_TO, homeworkId));
        fragments.add(StuWorksFragment.newInstance(StuWorksFragment.TYPE_HAS, homeworkId));
        pager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), titles, fragments));
        tabLayout.setupWithViewPager(pager);
    }

    /**
     * Callbacks from the hosted fragments are ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }

}
