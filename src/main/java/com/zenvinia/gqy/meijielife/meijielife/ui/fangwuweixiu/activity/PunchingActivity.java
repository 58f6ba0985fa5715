/*
 * Screen with two drilling tabs, each a PunchingFragment, shown under a tab strip, plus back and
 * share buttons. onCreate sets the layout, binds the views, reads the current user's id and then
 * builds the pager. The adapter creates each fragment once and caches it in a field.
 * setDescription stores a description, title and type, which the share button later sends along
 * with the user id.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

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
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.fragment.PunchingFragment;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.PagerSlidingTabStrip;

public class PunchingActivity extends BaseActivity {

    @BindView(R.id.tabs)
    PagerSlidingTabStrip slidingTabStrip;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    PunchingFragment fragment0;
    PunchingFragment fragment1;
    private int uid;
    /**
     * Their length sets the page count, so adding a title also needs a matching branch in getItem.
     */
    String[] titles = new String[]{"墙体打孔", "玻璃打孔"};
    private String titlepage = "";
    private String maintitle = "墙体打孔";
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punching);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // This replaces the field's initial value, so sharing uses it until setDescription runs.
        maintitle = "打孔";
        getHeadParentView().setVisibility(View.GONE);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also come before any use of tvTitle.
        ButterKnife.bind(this);
        tvTitle.setText(maintitle);
        getIntentData();
        setUpView();
    }

    @Override
    public void getIntentData() {
        // uid is only read here, and it is passed on as text when sharing.
        uid = AppApplication.getInstance().getUserbean(getApplication()).getId();
    }

    @Override
    public void setUpView() {
        PunchingAdapter adapter = new PunchingAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // This attaches the strip to the pager after the pager has its two-page adapter.
        slidingTabStrip.setViewPager(pager);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    class PunchingAdapter extends FragmentPagerAdapter {
        public PunchingAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Position 0 becomes fragment type 1 and position 1 becomes type 2. Each instance is
            // cached, so later calls return the same fragment, and any other position returns
            // null.
            if (position == 0) {
                if (null == fragment0) {
                    fragment0 = PunchingFragment.getInstance(position + 1);
                }
                fragment = fragment0;
            } else if (position == 1) {
                if (null == fragment1) {
                    fragment1 = PunchingFragment.getInstance(position + 1);
                }
                fragment = fragment1;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }


        @Override
        public int getCount() {
            // With the two titles this returns 2.
            return titles == null ? 0 : titles.length;
        }
    }

    public void setDescription(String description, String maintitle, int cleantype) {
        this.titlepage = description;
        this.maintitle = maintitle;
        this.type=cleantype;
        // After this call the header shows the description, not maintitle.
        tvTitle.setText(titlepage);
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
                // The share sends maintitle and titlepage, which keep their defaults until
                // setDescription runs. type and uid go out as decimal strings, so type 1 becomes
                // "1".
                ShareDialog.secondPopShare(this, this, maintitle, titlepage, R.drawable.ic_main_logo, Integer.toString(type), Integer.toString(uid));
                break;
        }
    }
}
