/*
 * Shows the signed-in user's orders in three swipeable tabs, each backed by a fragment, plus a
 * bottom picture loaded from a URL. onCreate sets the layout, binds views, reads the user id and
 * builds the pages. It then asks the presenter for the first tab's orders and the picture, and
 * starts listening for tab changes. The presenter answers through updateListData, noData and
 * bottomPic, while the fragments send requests back through myHandler as numbered messages. One
 * field, pageNow, holds the page number for all three tabs and every reload.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.FragmentAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerMyOrderActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCancleFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCompletedFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderNotCompleteFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyOrderActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;


    /**
     * Filled by the Dagger component in setupActivityComponent; both stay null until that
     * injection has run, and every request here hands the interactor to the presenter.
     */
    @Inject
    MyOrderActivityPresenter presenter;
    @Inject
    MyOrderInteractor interactor;
    private FragmentAdapter mFragmentAdapter;
    private MyorderHasBeenCancleFragment myorderhasbeencanclefragment;
    private MyorderHasBeenCompletedFragment myorderhasbeencompletedfragment;
    private MyorderNotCompleteFragment myordernotcompletefragment;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Taken from the application's stored user, not from the launching intent, and sent as a
     * string in every order and picture request.
     */
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored; the pages are built again in setUpView with the handler.
        super.onCreate(null);
        setContentView(R.layout.activity_my_order);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must follow setContentView so the annotated views exist, and getIntentData must
        // come before setUpData and setUpEvent because both send uid.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }


    @Override
    public void setUpView() {
        // myHandler is a field initializer, so it already exists here. The list order fixes the
        // tab order: index 0 receives state 2 results, index 1 state 1, and index 2 state 3.
        myorderhasbeencompletedfragment = new MyorderHasBeenCompletedFragment(myHandler);
        myordernotcompletefragment = new MyorderNotCompleteFragment(myHandler);
        myorderhasbeencanclefragment = new MyorderHasBeenCancleFragment(myHandler);
        //将你需要显示tablayout的fragment,将其加入到此List
        mFragmentList.add(myorderhasbeencompletedfragment);
        mFragmentList.add(myordernotcompletefragment);
        mFragmentList.add(myorderhasbeencanclefragment);

        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        vpView.setAdapter(mFragmentAdapter);

        //设置默认显示第几个Fragment 我这里默认显示第0个
        vpView.setCurrentItem(0);
        // With three pages, a limit of two keeps all of them within the offscreen range of
        // whichever page is selected.
        vpView.setOffscreenPageLimit(2);
        // 切换时缩小相邻页面
        vpView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Scale is 1 at the centre and shrinks toward the neighbours. Position 0 gives
                // |0-1| = 1, so scale is 1.0; position 0.5 gives 0.5, so scale is 0.75; position
                // ±1 gives 0, so scale is 0.5.
                float normalizedposition = Math.abs(Math.abs(position) - 1);
                page.setScaleX(normalizedposition / 2 + 0.5f);
                page.setScaleY(normalizedposition / 2 + 0.5f);
            }
        });
        tabs.setTabMode(TabLayout.MODE_FIXED);
        //设置tabs随着viewpager的切换而改变 （即下标发生改变）
        tabs.setupWithViewPager(vpView);
    }

    @Override
    public void setUpData() {
        // Requests page pageNow (initially 1) of state 2, the tab 0 state, and the bottom picture.
        // The results come back through updateListData and bottomPic, which touch the fragments
        // and ivBottomPic, so setUpView must already have run.
        presenter.obtainMyOrderInfo(this, interactor, String.valueOf(2), String.valueOf(uid), pageNow);
        presenter.selectBottomPic(this, interactor,String.valueOf(uid),2);
    }

    public void bottomPic(String url) {
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
    }

    @Override
    public void setUpEvent() {
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageNow = 1;
                // Tab positions map to state codes 0→"2", 1→"1" and 2→"3", matching the order of
                // mFragmentList.
                switch (position) {
                    case 0:
                        // Each newly selected tab is requested from its first page.
                        presenter.obtainMyOrderInfo(getBaseContext(), interactor, "2", String.valueOf(uid), pageNow);
                        break;
                    case 1:
                        presenter.obtainMyOrderInfo(getBaseContext(), interactor, "1", String.valueOf(uid), pageNow);
                        break;
                    case 2:
                        presenter.obtainMyOrderInfo(getBaseContext(), interactor, "3", String.valueOf(uid), pageNow);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Takes requests from the fragments: msg.what picks the action, and msg.obj must hold an
     * Integer (a page number or an order id), because the unboxing cast throws on null or on any
     * other type. It uses the Looper of the thread that constructed the activity.
     */
    Handler myHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Codes 104, 107 and 108 reload states 1, 2 and 3 with the page number in obj. For
                // example, a 107 with obj 3 sets pageNow to 3 and requests page 3 of state 2.
                case 104:
                    pageNow = (int) msg.obj;
                    presenter.obtainMyOrderInfo(getBaseContext(), interactor, String.valueOf(1),  String.valueOf(uid), pageNow);
                    break;
                // Codes 105 and 101 delete order obj at list position arg1 with state 3 and state
                // 2. Codes 106 and 102 call againOrder with those same states and arg2 as the
                // type, and 103 cancels order obj with state 1.
                case 105:
                    int id = (int) msg.obj;
                    int position = msg.arg1;
                    presenter.delOrder(getBaseContext(), interactor, 3,id,position);
                    break;
                case 106:
                    int id1 = (int) msg.obj;
                    int position1 = msg.arg1;
                    int mtype = msg.arg2;
                    presenter.againOrder(getBaseContext(), interactor, 3,id1,position1,mtype);
                    break;
                case 103:
                    int id2 = (int) msg.obj;
                    int position2 = msg.arg1;
                    presenter.cleanOrder(getBaseContext(), interactor,1, id2,"取消订单","订单已被业主取消",position2);
                  break;
                case 102:
                    int id3 = (int) msg.obj;
                    int position3 = msg.arg1;
                    int mtype1 = msg.arg2;
                    presenter.againOrder(getBaseContext(), interactor, 2,id3,position3,mtype1);
                    break;
                case 101:
                    int id4 = (int) msg.obj;
                    int position4 = msg.arg1;
                    presenter.delOrder(getBaseContext(), interactor, 2, id4, position4);
                    break;
                case 107:
                    pageNow = (int) msg.obj;
                    presenter.obtainMyOrderInfo(getBaseContext(), interactor, String.valueOf(2), String.valueOf(uid), pageNow);
                    break;
                case 108:
                    pageNow = (int) msg.obj;
                    presenter.obtainMyOrderInfo(getBaseContext(), interactor, String.valueOf(3), String.valueOf(uid), pageNow);
                    break;
            }
            super.handleMessage(msg);
        }

    };
    /**
     * Shared by all tabs: the reload messages set it, every tab change resets it to 1, and
     * updateAdapter reuses it, so a reload after paging keeps the page that was last requested.
     */
    private int pageNow = 1;



    /**
     * Re-requests the given state at the current pageNow; a state other than 1, 2 or 3 sends
     * nothing.
     */
    public void updateAdapter(int orderState, int position) {
        if (orderState == 2) {
            presenter.obtainMyOrderInfo(getBaseContext(), interactor, String.valueOf(2),  String.valueOf(uid), pageNow);
        } else if (orderState == 1) {
            presenter.obtainMyOrderInfo(getBaseContext(), interactor, String.valueOf(1),  String.valueOf(uid), pageNow);
        } else if (orderState == 3) {
            presenter.obtainMyOrderInfo(getBaseContext(), interactor, String.valueOf(3),  String.valueOf(uid), pageNow);
        }
    }

    public void updateListData(int state, List<MyOrderBean.DataBean> resultDataList) {
        // resultDataList must not be null. More than three results hide the bottom picture: four
        // orders hide it, while three leave it as it is.
        if (resultDataList.size() > 3){
            ivBottomPic.setVisibility(View.GONE);
        }
        if (state == 2) {
            myorderhasbeencompletedfragment.updateAdapter(resultDataList);
        } else if (state == 1) {
            myordernotcompletefragment.updateAdapter(resultDataList);
        } else if (state == 3) {
            myorderhasbeencanclefragment.updateAdapter(resultDataList);
        }
    }

    /**
     * Forwards the size to the fragments for states 2 and 1.
     */
    public void noData(int size) {
            myorderhasbeencompletedfragment.noData(size);
            myordernotcompletefragment.noData(size);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the activity's component from the application component, with a module that holds
        // this activity, then inject sets presenter and interactor.
        DaggerMyOrderActivityComponent.builder().appComponent(appComponent).myOrderActivityModule(new MyOrderActivityModule(this)).build().inject(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
