/*
 * Lists the user's uploaded goods in a two-column drag-sortable grid, loaded page by page through
 * the injected presenter and interactor, with pull-to-refresh and load-more from a SpringView.
 * Dragging an item shows a submit button that posts the new order of goods ids. Tapping an item
 * opens the goods editor, and the upload layout opens it for a new item. An LvZhiUpdateEvent from
 * EventBus reloads from page 1. The presenter and interactor must be injected by
 * setupActivityComponent before setUpData runs.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerGoodsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.GoodImageDragAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.LvZhiupLoadImageInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerLvZhiupLoadImageActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.event.LvZhiUpdateEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.LvZhiupLoadImageActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.LvZhiupLoadImageActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.dargsortgridview.DragSortGridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LvZhiupLoadImageActivity extends BaseActivity implements SpringView.OnFreshListener {

    @Inject
    LvZhiupLoadImageInteractor interactor;
    @Inject
    LvZhiupLoadImageActivityPresenter presenter;
    @BindView(R.id.layout_upphone)
    View layoutUpphone;
    @BindView(R.id.gv_upphone)
    DragSortGridView gvUpphone;
    @BindView(R.id.textSortSubmit)
    TextView textSortSubmit;
    @BindView(R.id.springview)
    SpringView springView;

    private GoodImageDragAdapter imageAdapter;
    /**
     * Shared with GoodImageDragAdapter, so changes here appear in the grid after
     * notifyDataSetChanged.
     */
    private ArrayList<FlowerGoodsBean.DataBean> listData = new ArrayList<>();
    private int uid;

    private int flowertype;
    /**
     * Page to request next; 1 means the list is replaced, any higher page is appended.
     */
    private int pageNow = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads uid and flowertype first, because setUpData and the click handlers use them.
        getIntentData();
        setContentView(R.layout.activity_shops_register_nurse_image, "商品上传");
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Hides the four action views BaseActivity provides, which this screen does not use.
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingTj().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.GONE);
        // Must run before setUpView, which uses springView and gvUpphone.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // A missing flowertype extra falls back to 1.
        flowertype = getIntent().getIntExtra("flowertype", 1);
    }

    @Override
    public void setUpView() {
        springView.setFooter(new DefaultFooter(this));
        springView.setHeader(new DefaultHeader(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        gvUpphone.setDragModel(1);
        // The adapter receives the listData reference itself, so updateAdapter and updateList
        // change what it shows.
        imageAdapter = new GoodImageDragAdapter(this, listData);
        gvUpphone.setNumColumns(2);
        gvUpphone.setAdapter(imageAdapter);
    }

    @Override
    public void setUpData() {
        presenter.obtainGoodsInfo(getBaseContext(), interactor, uid, pageNow);
    }

    public void updateAdapter(List<FlowerGoodsBean.DataBean> dataBeanList) {
        // Page 1 replaces the list and later pages append. For example, after a load-more pageNow
        // is 2, so new items follow the existing ones.
        if (pageNow == 1) {
            listData.clear();
        }
        // A null page adds nothing but still refreshes the grid.
        if (dataBeanList != null) {
            listData.addAll(dataBeanList);
        }

        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUpEvent() {
        imageAdapter.setmOnItemClickLitener(new GoodImageDragAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickForView(View view, int position, int wid) {
            }

            @Override
            public void onItemClick(View view, int position, int wid) {
                //编辑
                type = 1;
                NavigationManager.startLvZhiGoodsUp(LvZhiupLoadImageActivity.this, wid, type, flowertype);
            }
        });

        imageAdapter.setmOnGoodsMoveListener(new GoodImageDragAdapter.onGoodsMoveListener() {
            @Override
            public void move(int startPosition, int endPosition) {
                // Any drag shows the submit button. It stays visible until a submit succeeds.
                textSortSubmit.setVisibility(View.VISIBLE);
            }
        });
        textSortSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins every wid in listData's current order with commas, then drops the trailing
                // comma. For example, wids 5, 9, 3 give "5,9,3," and then "5,9,3".
                String wids = "";
                for (FlowerGoodsBean.DataBean item : listData) {
                    wids += item.getWid() + ",";
                }
                wids = wids.substring(0, wids.length() - 1);
                Log.e("wids", "" + wids);
                showLoad("");
                RequestUtil.requestFlowerSort(uid, wids, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        // The loading view from showLoad is dismissed on both success and failure.
                        dismiss();
                        UIHelper.ToastMessage(LvZhiupLoadImageActivity.this, "提交成功");
                        Log.e("onSuccess", "" + content);
                        // Hidden only on success, so after a failure the user can submit the same
                        // order again.
                        textSortSubmit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        dismiss();
                        Log.e("onFailure", "" + e.getMessage());
                        UIHelper.ToastMessage(LvZhiupLoadImageActivity.this, "提交失败");
                    }
                });


            }
        });

    }


    /**
     * 更新列表
     */
    public void updateList(int position) {
        // Removes by index and redraws. position must be within listData's size.
        listData.remove(position);
        imageAdapter.notifyDataSetChanged();

    }


    public void setListViewHeightBasedOnChildren() {
        int totalHeight = 0;
        // Each item adds half the screen width to the height. For example, 6 items on a 1080 px
        // screen give 6 × 540 = 3240 px, and the width is the screen width minus 20 dp.
        int hwidth = DeviceUtil.getWidth(this) / 2;
        for (int i = 0; i < listData.size(); i++) {
            totalHeight = totalHeight + hwidth;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.height = totalHeight;
        params.width = DeviceUtil.getWidth(this) - DeviceUtil.dp2px(this, 20.0F);
        gvUpphone.getmScrollView().setLayoutParams(params);
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills interactor and presenter. They stay null until this runs, and setUpData needs
        // both.
        DaggerLvZhiupLoadImageActivityComponent
                .builder()
                .appComponent(appComponent)
                .lvZhiupLoadImageActivityModule(new LvZhiupLoadImageActivityModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.layout_upphone)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_upphone:
                // type 0 marks add mode, and wid -1 means no existing item.
                type = 0;
                //添加编辑
                NavigationManager.startLvZhiGoodsUp(this, -1, type, flowertype);
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(LvZhiUpdateEvent event) {
        // An update clears the list and resets pageNow to 1, so the reload replaces the list.
        if (event.isUpdate()) {
            listData.clear();
            pageNow = 1;
            presenter.obtainGoodsInfo(getBaseContext(), interactor, uid, pageNow);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters so EventBus does not keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private int type;

    @Override
    public void onRefresh() {
        // After a one-second delay, reloads page 1 and ends the spring animation right away,
        // without waiting for the response.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNow = 1;
                presenter.obtainGoodsInfo(getBaseContext(), interactor, uid, pageNow);
                springView.onFinishFreshAndLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Increments before the request, so from page 1 it asks for page 2, and
                // updateAdapter then appends.
                pageNow++;
                presenter.obtainGoodsInfo(getBaseContext(), interactor, uid, pageNow);
                springView.onFinishFreshAndLoad();
            }
        }, 1000);
    }
}
