/*
 * Hosts two express tabs in a ViewPager driven by a sliding tab strip. The first page is a send
 * fragment created with argument 2, and the second is a get fragment created with 1. onCreate
 * inflates the layout, sets a white status bar with dark icons, binds views, stores itself in the
 * static _instance, then builds the pager. Unlike the other screens, it calls only setUpView.
 * ReserveSuccessActivity reads _instance to finish this screen before it opens a new one.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.fragment.GetExpressFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.fragment.SendExpressFragment;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.ExpressPagerSlidingTabStrip;

public class SendGetExpressActivity extends BaseActivity {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabs)
    ExpressPagerSlidingTabStrip slidingTabStrip;
    /**
     * The titles also set the page count: getCount returns their length, 2, and getPageTitle
     * indexes them by position.
     */
    String[] titles = {"寄快递", "送快递"};
    SendExpressFragment fragment0;
    GetExpressFragment fragment1;
    /**
     * Set in onCreate to the latest instance. Callers test it against null before finishing it.
     */
    public static SendGetExpressActivity _instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendget_express);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must happen before setUpView, which uses pager and slidingTabStrip.
        ButterKnife.bind(this);
        _instance = this;
        setUpView();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {
        SendGetExpressAdapter adapter = new SendGetExpressAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // The strip reads its pages from the pager's adapter, so setAdapter must come first.
        slidingTabStrip.setViewPager(pager);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    @OnClick(R.id.imgback)
    public void onViewClicked() {
        finish();
    }


    class SendGetExpressAdapter extends FragmentPagerAdapter {
        public SendGetExpressAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Fragments are cached in fields so repeated getItem calls for a position return the
            // same object. Position 0 gives the send fragment and 1 the get fragment; any other
            // position would give null, and a count of 2 means the pager never asks for one.
            Fragment fragment = null;
            if (position == 0) {
                if (fragment0 == null) {
                    fragment0 = SendExpressFragment.getInstance(2);
                }
                fragment = fragment0;
            } else if (position == 1) {
                if (fragment1 == null) {
                    fragment1 = GetExpressFragment.getInstance(1);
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
            // The null guard would yield 0 pages, but titles is initialised inline, so this
            // returns 2.
            return titles == null ? 0 : titles.length;
        }
    }

}
