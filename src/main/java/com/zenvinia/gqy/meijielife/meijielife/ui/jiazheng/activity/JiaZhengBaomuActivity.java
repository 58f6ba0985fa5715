/*
 * Lists nannies near the user and lets the user book one, call one, open a detail page or see them
 * all on a map. Every request goes through the injected presenter and interactor: getData asks for
 * one page and the bottom picture, and the presenter answers by calling back updateAdapter,
 * bottomPic or showToast. setupActivityComponent must fill the injected fields before getData
 * runs. The adapter built in setUpView is shared by updateAdapter and setUpEvent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Intent;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailListVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.BaomuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component.DaggerBaomuActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.BaomuActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.BaomuActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 保姆: the nanny list of the home services (mtype 101). The list, the booking and the bottom
 * picture go through BaomuActivityPresenter over the LifeAndServiceInteractor.
 */
public class JiaZhengBaomuActivity extends NearbyListActivity {

    /**
     * Fixed for every request, booking, call and detail link, whatever the launching vo says.
     */
    private static final String MTYPE = "101";

    @Inject
    BaomuActivityPresenter presenter;
    @Inject
    LifeAndServiceInteractor interactor;

    private List<ShopDetailVo> latLngslist = new ArrayList<>();
    private ShopDetailListVo shopDetailVo = new ShopDetailListVo();
    private BaomuAdapter adapter;
    private int from;
    private DuanTuYouVo vo;

    public JiaZhengBaomuActivity() {
        super("阿姨", "保姆", "保姆");
    }

    @Override
    protected String mtype() {
        return MTYPE;
    }

    @Override
    public void getIntentData() {
        // Here super runs first and sets uid; vo and from matter only to setUpView, which onCreate
        // calls later.
        super.getIntentData();
        vo = NavigationManager.getParcelableExtra(this);
        from = (vo == null) ? Integer.parseInt(MTYPE) : vo.getFrom();
    }

    @Override
    public void setUpView() {
        adapter = new BaomuAdapter(getBaseContext(), from, list);
        lvJiazhengBaomu.setAdapter(adapter);
    }

    @Override
    public void getData(int more) {
        presenter.obtainBaomuInfo(this, interactor, MTYPE, pageNow, more);
        presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid), 1);
    }

    /**
     * Called by the presenter with one page of nannies.
     */
    public void updateAdapter(List<BaoMuBean.DataBean> result, int more) {
        springviewBaomu.onFinishFreshAndLoad();
        // A null page is treated as empty, so showPage still runs and clears the rows on page 1.
        if (result == null) {
            result = new ArrayList<>();
        }
        // showPage returns the running count shown in the title, so the out-of-range toast appears
        // only when no nanny has been loaded at all; for example, an empty second page after 10
        // rows returns 10 and shows nothing.
        if (showPage(result, more, adapter) == 0) {
            toast.show();
        }
    }

    @Override
    public void showToast(String msg) {
        // Ends the refresh or load-more animation before the message, so a message shown for a
        // load also releases the pull gesture; springviewBaomu is null until onCreate binds the
        // views.
        if (springviewBaomu != null) {
            springviewBaomu.onFinishFreshAndLoad();
        }
        super.showToast(msg);
    }

    @Override
    public void setUpEvent() {
        adapter.setListener(new BaomuAdapter.AddItemClickListener() {
            @Override
            public void onReservationOrder(int type, BaoMuBean.DataBean dataBean) {
                if (sameTypeMerchant()) {
                    return;
                }
                if (uid == dataBean.getUid()) {
                    showToast("不可对自己下单");
                    return;
                }
                // Captured as finals because the dialog's listener runs later, after this row
                // callback has returned.
                final String mid = String.valueOf(dataBean.getUid());
                final String sex = dataBean.getSex();
                String tip = "是否预约" + serviceName(dataBean) + "的保姆服务";
                DialogManager.createOrderDialog(JiaZhengBaomuActivity.this, tip, new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        presenter.reservationOrder(JiaZhengBaomuActivity.this, interactor, String.valueOf(uid), mid, MTYPE, sex,
                                "您有一条新订单，请尽快联系", "您有一条新订单!");
                    }
                });
            }

            @Override
            public void onComment(int type, BaoMuBean.DataBean dataBean) {
                NavigationManager.startComment(getBaseContext());
            }

            @Override
            public void onCallTo(int type, BaoMuBean.DataBean dataBean) {
                if (sameTypeMerchant()) {
                    return;
                }
                if (uid == dataBean.getUid()) {
                    showToast("不可对自己打电话");
                    return;
                }
                NavigationManager.startTelP(JiaZhengBaomuActivity.this, dataBean.getTel(), String.valueOf(uid), dataBean.getUid(),
                        Integer.parseInt(MTYPE), serviceName(dataBean));
            }

            @Override
            public void onItemClick(int type, int position) {
                BaoMuBean.DataBean dataBean = list.get(position);
                Intent intent = new Intent(getApplicationContext(), LifeDetailsActivity.class);
                // The detail page is a web page built from the saved authorization, this user's
                // uid, the mtype and the nanny's uid, and it always opens comment page 1. The
                // other extras pass along the display name, appraisal, head picture and ids.
                intent.putExtra("urls", "https://www.lifeservice.example/share/lifedetails.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid + "&mtype=" + MTYPE + "&pid=" + dataBean.getUid() + "&pageNow=1");
                intent.putExtra("from", "111");
                intent.putExtra("mtype", MTYPE);
                intent.putExtra("title", serviceName(dataBean));
                intent.putExtra("description", dataBean.getAppraise());
                intent.putExtra("imgurl", dataBean.getHeadurl());
                intent.putExtra("sid", dataBean.getUid() + "");
                intent.putExtra("pageNow", "1");
                startActivity(intent);
            }
        });
    }

    //底部图片展示
    public void bottomPic(String path) {
        // Loads the given picture into the bottom image and keeps the source image in Glide's disk
        // cache.
        Glide.with(this).load(path)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
    }

    @Override
    public void doing() {
        // Rebuilt from scratch on each call so that markers from an earlier map launch do not pile
        // up.
        latLngslist.clear();
        for (int i = 0; i < list.size(); i++) {
            ShopDetailVo shopDetail = new ShopDetailVo();
            // Every loaded row needs latitude and longitude strings that parse as doubles, or
            // parseDouble throws.
            LatLng latLng1 = new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude()));
            shopDetail.setLatLng(latLng1);
            // Sex "0" gets the worker marker pair and any other value gets the female pair,
            // matching serviceName's 师傅/阿姨 choice.
            if ("0".equals(list.get(i).getSex())) {
                shopDetail.setLandmark(R.drawable.marker_worker_normal);
                shopDetail.setLandmarkClick(R.drawable.marker_worker_selected);
            } else {
                shopDetail.setLandmark(R.drawable.marke_female_normal);
                shopDetail.setLandmarkClick(R.drawable.marke_female_select);
            }
            latLngslist.add(shopDetail);
        }
        // The map screen gets the from code 100 and one marker per loaded row, in list order.
        shopDetailVo.setFrom(100);
        shopDetailVo.setShopDetailList(latLngslist);
        NavigationManager.startMapMarker(this, shopDetailVo);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills presenter and interactor; until this runs both are null and getData would fail.
        DaggerBaomuActivityComponent.builder()
                .appComponent(appComponent)
                .baomuActivityModule(new BaomuActivityModule(this))
                .build()
                .inject(this);
    }
}
