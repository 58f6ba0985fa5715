/*
 * Hosts three appliance cleaning pages in a view pager with a tab strip, and offers back and share
 * actions. onCreate sets the layout and a white status bar, binds views, shows the service title,
 * reads the user id, then attaches the pager adapter. The adapter creates one
 * ElectricalWashFragment per tab, with category 1, 2 or 3, and keeps each in a field for reuse.
 * Sharing sends maintitle, titlepage and cleantype, which setDescription can replace before the
 * share icon is tapped.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.fragment.ElectricalWashFragment;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.PagerSlidingTabStrip;

public class ElectricalWashActivity extends BaseActivity {

    @BindView(R.id.tabs)
    PagerSlidingTabStrip slidingTabStrip;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    ElectricalWashFragment fragment0,fragment1,fragment2;

    /**
     * Tab labels. Their count sets the number of pages, and getItem handles only positions 0 to 2,
     * so a new label needs a matching branch there.
     */
    String[] titles = {"油烟机清洗", "燃气灶清洗", "空调清洗"};

    private int uid;
    private String titlepage = "";//服务物的简短简介
    private String maintitle = "油烟机清洗";//服务项目的总名称

    /**
     * Starts at 1, the category of the first tab's fragment.
     */
    private int cleantype=1;//家电清洗的分类，分享时传递

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punching);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);

        // Replaces the field's initial value before it is shown, so the title bar and any share
        // made before setDescription use this text.
        maintitle = "家电清洗";

        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        tvTitle.setText(maintitle);
        getIntentData();
        setUpView();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(getApplication()).getId();
    }

    @Override
    public void setUpView() {
        ElectricalWashAdapter adapter = new ElectricalWashAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // The strip builds its tabs from the pager's adapter, so setAdapter has to come first.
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


    @OnClick({R.id.imgback, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.iv_share:
                // Example with no setDescription call: the share gets the maintitle set in
                // onCreate, an empty description, cleantype "1" and the user id as text, along
                // with the logo drawable and "109".
                ShareDialog.secondCleanPopShare(ElectricalWashActivity.this, ElectricalWashActivity.this, maintitle, titlepage, R.drawable.ic_main_logo, Integer.toString(cleantype), "109", Integer.toString(uid));
                break;
        }
    }

    //设置分享的页面描述信息
    public void setDescription(String description, String maintitle,int cleantype) {
        titlepage = description;
        this.maintitle = maintitle;
        this.cleantype=cleantype;
        // The title bar shows the description, while sharing uses both the description and
        // maintitle.
        tvTitle.setText(titlepage);
    }

    class ElectricalWashAdapter extends FragmentPagerAdapter {

        public ElectricalWashAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment is created once and cached in its field, so repeated calls for a
            // position return the same instance; a position outside 0 to 2 gets null.
            if (position == 0) {
                if (null == fragment0) {
                    fragment0 = ElectricalWashFragment.getInstance(1);
                }
                return fragment0;
            }else if(position == 1){
                if (null == fragment1) {
                    fragment1 = ElectricalWashFragment.getInstance(2);
                }
                return fragment1;
            }else if(position == 2){
                if (null == fragment2) {
                    fragment2 = ElectricalWashFragment.getInstance(3);
                }
                return fragment2;
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.length;
        }
    }


}
