/*
 * Shows the signed-in user's own posts in a paged list with pull-to-refresh and load-more, an
 * empty-state layout and a bottom picture. onCreate binds the views, reads the user id, builds the
 * list and adapter, asks the presenter for page 1 and the bottom picture, and then wires the item
 * actions. The row list is shared with the adapter: it is changed in place and the adapter is then
 * notified. pageNow is the page cursor that all list requests share. Refresh and updateList reset
 * it to 1, and load-more raises it by one before asking for the next page.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.githang.statusbar.StatusBarCompat;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.MyReleaseDetailData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyFabuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerMyFabuActivityCommponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyFabuActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyFabuActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuAixinfabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuCheweichushouActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuXianzhizuyongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.FabuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description : 我的发布页面
 */
public class MyFabuActivity extends BaseActivity implements SpringView.OnFreshListener {

    @BindView(R.id.back_myfabu)
    ImageView back;
    @BindView(R.id.rv_myFabu)
    RecyclerView rvMyFabu;
    @BindView(R.id.springview_baomu)
    SpringView springviewBaomu;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_hasdata)
    LinearLayout llHasdata;
    /**
     * Read from the application's stored user in getIntentData and sent with every list, delete
     * and picture request.
     */
    private int uid;
    /**
     * Rows are looked up by adapter position in the item actions, so they must stay in the same
     * order the adapter shows.
     */
    List<MyReleaseDetailData> list = new ArrayList<>();
    private MyFabuAdapter adapter;
    @Inject
    MyFabuActivityPresenter presenter;
    @Inject
    MyFabuInteractor interactor;
    /**
     * Starts at 1. updateAdapter and noData read it to decide between replacing and appending.
     */
    private int pageNow = 1;
    /**
     * Passed inside FabuVo for post types 1 to 3. Types 4 to 6 put a literal 1 under the
     * "isUpdate" extra instead.
     */
    int isUpdate = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fabu);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        // Must follow setContentView so the views exist, and precede setUpView, which uses them.
        ButterKnife.bind(this);
        // Order matters here. The uid has to be set before setUpData sends it, and setUpView
        // creates the adapter that setUpEvent attaches its listener to.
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
        LinearLayoutManager plantLm = new LinearLayoutManager(this);
        rvMyFabu.setLayoutManager(plantLm);
        adapter = new MyFabuAdapter(this, 600);
        adapter.setList(list);
        rvMyFabu.setAdapter(adapter);
        // Setting both a footer and a header turns on load-more and pull-to-refresh, and these
        // call onLoadmore and onRefresh.
        springviewBaomu.setFooter(new DefaultFooter(this));
        springviewBaomu.setHeader(new DefaultHeader(this));
    }

    @Override
    public void setUpData() {
        // Asks for the first page, because pageNow is still 1 at this point.
        presenter.selectMyNewFabu(getBaseContext(), interactor, uid, pageNow);
        presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid), 2);

    }

    //底图
    public void bottomPic(String url) {
        Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(ivBottomPic);
    }

    /**
     * Replaces the whole list with the page that was passed in when page 1 was requested, and
     * appends it to the earlier pages otherwise. The bottom picture is hidden once there are at
     * least three rows, and nothing here shows it again.
     */
    public void updateAdapter(List<MyReleaseDetailData> dataBeanList) {
        if (pageNow == 1) {
            list.clear();
        }
        list.addAll(dataBeanList);
        adapter.notifyDataSetChanged();
        // This checks the size of the incoming page, not the total. Pages of 2 and then 2 rows
        // leave 4 rows listed, but the picture stays visible.
        if (dataBeanList.size() >= 3) {
            ivBottomPic.setVisibility(View.GONE);
        }
    }

    /**
     * Switches between the empty layout and the list layout. Only a size of exactly 0 shows the
     * empty layout, and on a later page only while no rows are listed.
     */
    public void noData(int size) {
        // When page 3 comes back empty while 20 rows are already listed, the else branch runs and
        // the list stays visible.
        if (size == 0 && (pageNow == 1 || list.isEmpty())) {
            llNodata.setVisibility(View.VISIBLE);
            llHasdata.setVisibility(View.GONE);
        } else {
            llNodata.setVisibility(View.GONE);
            llHasdata.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setUpEvent() {

        adapter.setOnItemClickLitener(new MyFabuAdapter.OnItemClickLitener() {
            @Override
            public void onItemComment(int position) {

            }

            @Override
            public void onCancleOrder(int position) {
                // Sends only the row's sid to the presenter. The list itself is not changed here.
                presenter.weihuFabu(getBaseContext(), interactor, list.get(position).sid);
            }

            @Override
            public void onOrderAgain(int position) {
                // The row's type picks the edit screen. Types 1 to 3 open through
                // NavigationManager with a FabuVo of sid and isUpdate. Types 4 to 6 start their
                // activity directly with "isUpdate" and "sid" extras. Any other type does nothing.
                switch (list.get(position).type) {
                    case 1:
                        FabuVo fabuVo = new FabuVo(list.get(position).sid, isUpdate);
                        NavigationManager.startFabuTechan(MyFabuActivity.this, fabuVo);
                        break;
                    case 2:
                        FabuVo fabuVo2 = new FabuVo(list.get(position).sid, isUpdate);
                        NavigationManager.startFabuJiaohuan(MyFabuActivity.this, fabuVo2);
                        break;
                    case 3:
                        FabuVo fabuVo3 = new FabuVo(list.get(position).sid, isUpdate);
                        NavigationManager.startFabuLinlibang(MyFabuActivity.this, fabuVo3);
                        break;
                    case 4:
                        Intent intent = new Intent(getApplicationContext(), FabuAixinfabuActivity.class);
                        intent.putExtra("isUpdate", 1);
                        intent.putExtra("sid", list.get(position).sid);
                        startActivity(intent);
                        break;
                    case 5:
                        Intent xzzy = new Intent(getApplicationContext(), FabuXianzhizuyongActivity.class);
                        xzzy.putExtra("isUpdate", 1);
                        xzzy.putExtra("sid", list.get(position).sid);
                        startActivity(xzzy);
                        break;
                    case 6:
                        Intent cwzs = new Intent(getApplicationContext(), FabuCheweichushouActivity.class);
                        cwzs.putExtra("isUpdate", 1);
                        cwzs.putExtra("sid", list.get(position).sid);
                        startActivity(cwzs);
                        break;
                }
            }

            @Override
            public void onItemDelete(final int position) {
                // Nothing is sent until the user confirms in the dialog. The row is read from
                // position when OK is pressed, not when the item was clicked.
                DialogManager.createOrderDialog(MyFabuActivity.this, "确定删除？", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // Only types 2, 4, 5 and 6 have a delete request. For types 1 and 3,
                        // confirming sends nothing. Types 4 to 6 also send the uid, and each
                        // request carries the position.
                        if (list.get(position).type == 2) {
                            presenter.DelectFabu(getBaseContext(), interactor, list.get(position).sid, position);
                        } else if (list.get(position).type == 4) {
                            presenter.DeleteAixinFabu(getBaseContext(), interactor, list.get(position).sid, uid, position);
                        } else if (list.get(position).type == 5) {
                            presenter.DeleteXianzhizuyongFabu(getBaseContext(), interactor, list.get(position).sid, uid, position);
                        } else if (list.get(position).type == 6) {
                            presenter.DeleteCheweizushouFabu(getBaseContext(), interactor, list.get(position).sid, uid, position);
                        }
                    }
                });
            }
        });

        // Registers this activity as the refresh and load-more listener for the spring view.
        springviewBaomu.setType(SpringView.Type.FOLLOW);
        springviewBaomu.setListener(this);
    }

    /**
     * The position is ignored. The cursor goes back to page 1 and the first page is fetched again,
     * so updateAdapter will replace the rows instead of appending.
     */
    public void updateList(int position) {
        pageNow = 1;
        presenter.selectMyNewFabu(getBaseContext(), interactor, uid, pageNow);

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        // Builds the injection component with a module that holds this activity, and fills
        // presenter and interactor, which stay null until then.
        DaggerMyFabuActivityCommponent.builder()
                .appComponent(appComponent)
                .myFabuActivityModule(new MyFabuActivityModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.back_myfabu)
    public void onClick(View view) {
        // Only the back button is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.back_myfabu:
                finish();
                break;
        }
    }


    @Override
    public void onRefresh() {
        // The request runs after a 1000 ms delay. The spring is released right after the request
        // is sent, not when its response arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNow = 1;
                presenter.selectMyNewFabu(getBaseContext(), interactor, uid, pageNow);

                springviewBaomu.onFinishFreshAndLoad();
            }
        }, 1000);

    }

    @Override
    public void onLoadmore() {
        // The request runs after a 2000 ms delay. The cursor is raised before the request, so
        // after two load-mores from the start, page 3 is asked for.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNow = pageNow+1;
                presenter.selectMyNewFabu(getBaseContext(), interactor, uid, pageNow);
                springviewBaomu.onFinishFreshAndLoad();
            }
        }, 2000);
    }
}
