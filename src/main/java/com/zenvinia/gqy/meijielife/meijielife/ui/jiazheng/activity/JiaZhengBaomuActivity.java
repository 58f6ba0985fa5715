package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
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
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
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
public class JiaZhengBaomuActivity extends BaseActivity implements SpringView.OnFreshListener {

    private static final String MTYPE = "101";

    ListView lvJiazhengBaomu;
    SpringView springviewBaomu;
    ImageView ivBottomPic;
    TextView tvTitle;

    @Inject
    BaomuActivityPresenter presenter;
    @Inject
    LifeAndServiceInteractor interactor;

    private List<ShopDetailVo> latLngslist = new ArrayList<>();
    private ShopDetailListVo shopDetailVo = new ShopDetailListVo();
    private BaomuAdapter adapter;
    private List<BaoMuBean.DataBean> list = new ArrayList<>();
    private int uid;
    private int from;
    private int pageNow = 1;
    private int num = 0;
    private String titlepage;
    private Toast toast;
    private DuanTuYouVo vo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        setContentView(R.layout.activity_jiazheng_baomu);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        titlepage = "附近有0位阿姨提供保姆服务";
        getHeadParentView().setVisibility(View.GONE);
        lvJiazhengBaomu = (ListView) findViewById(R.id.lv_jiazheng_baomu);
        springviewBaomu = (SpringView) findViewById(R.id.springview_baomu);
        ivBottomPic = (ImageView) findViewById(R.id.iv_bottom_pic);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(titlepage);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(getBaseContext()).getId();
        vo = NavigationManager.getParcelableExtra(this);
        from = (vo == null) ? Integer.parseInt(MTYPE) : vo.getFrom();
    }

    @Override
    public void setUpView() {
        toast = Toast.makeText(this, "您的位置已超出最近阿姨服务范围！", Toast.LENGTH_SHORT);
        adapter = new BaomuAdapter(getBaseContext(), from, list);
        lvJiazhengBaomu.setAdapter(adapter);
        springviewBaomu.setFooter(new DefaultFooter(this));
        springviewBaomu.setHeader(new DefaultHeader(this));
    }

    @Override
    public void setUpData() {
        getData(1);
    }

    /**
     * @param more 1 refreshes the list, 2 appends the next page
     */
    public void getData(int more) {
        presenter.obtainBaomuInfo(this, interactor, MTYPE, pageNow, more);
        presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid), 1);
    }

    /**
     * Called by the presenter with one page of nannies.
     */
    public void updateAdapter(List<BaoMuBean.DataBean> result, int more) {
        springviewBaomu.onFinishFreshAndLoad();
        if (result == null) {
            result = new ArrayList<>();
        }
        if (more == 1) {
            num = result.size();
        } else {
            num = num + result.size();
        }
        if (result.size() >= 4) {
            ivBottomPic.setVisibility(View.GONE);
        }
        titlepage = "附近有" + num + "位阿姨提供保姆服务";
        tvTitle.setText(titlepage);
        if (pageNow == 1) {
            list.clear();
        }
        list.addAll(result);
        adapter.notifyDataSetChanged();
        if (num == 0) {
            toast.show();
        }
    }

    @Override
    public void showToast(String msg) {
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
                if (AppApplication.getFreeTip("shopsnum").indexOf(MTYPE) > -1) {
                    DialogManager.cannotContact(JiaZhengBaomuActivity.this, "系统显示您是乐邻到家商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                    return;
                }
                if (uid == dataBean.getUid()) {
                    showToast("不可对自己下单");
                    return;
                }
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
                if (AppApplication.getFreeTip("shopsnum").indexOf(MTYPE) > -1) {
                    DialogManager.cannotContact(JiaZhengBaomuActivity.this, "系统显示您是乐邻到家商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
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
        springviewBaomu.setType(SpringView.Type.FOLLOW);
        springviewBaomu.setListener(this);
        View back = findViewById(R.id.imgback);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast.cancel();
                finish();
            }
        });
        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog.secondPopShare(JiaZhengBaomuActivity.this, JiaZhengBaomuActivity.this,
                        "保姆",
                        titlepage,
                        R.drawable.ic_main_logo,
                        MTYPE, Integer.toString(uid));
            }
        });
    }

    private String serviceName(BaoMuBean.DataBean dataBean) {
        if (!TextUtils.isEmpty(dataBean.getShopname())) {
            return dataBean.getShopname();
        }
        return dataBean.getSurname() + ("0".equals(dataBean.getSex()) ? "师傅" : "阿姨");
    }

    //底部图片展示
    public void bottomPic(String path) {
        Glide.with(this).load(path)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
    }

    @Override
    public void doing() {
        latLngslist.clear();
        for (int i = 0; i < list.size(); i++) {
            ShopDetailVo shopDetail = new ShopDetailVo();
            LatLng latLng1 = new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude()));
            shopDetail.setLatLng(latLng1);
            if ("0".equals(list.get(i).getSex())) {
                shopDetail.setLandmark(R.drawable.marker_worker_normal);
                shopDetail.setLandmarkClick(R.drawable.marker_worker_selected);
            } else {
                shopDetail.setLandmark(R.drawable.marke_female_normal);
                shopDetail.setLandmarkClick(R.drawable.marke_female_select);
            }
            latLngslist.add(shopDetail);
        }
        shopDetailVo.setFrom(100);
        shopDetailVo.setShopDetailList(latLngslist);
        NavigationManager.startMapMarker(this, shopDetailVo);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBaomuActivityComponent.builder()
                .appComponent(appComponent)
                .baomuActivityModule(new BaomuActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        pageNow = 1;
        getData(1);
    }

    @Override
    public void onLoadmore() {
        pageNow = pageNow + 1;
        getData(2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
