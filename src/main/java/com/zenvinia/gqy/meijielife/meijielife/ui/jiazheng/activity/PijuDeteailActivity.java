/*
 * Shows one merchant's detail page for leather care (from 106) or mending (from 107) and lets the
 * user book or call that merchant. onCreate reads the navigation parcel and the "ahousing" extra,
 * picks the layout and page title by from, and binds the views. It then calls getData, whose
 * success callback passes the response to updateView. updateView fills the text, distance, tags,
 * banner, certificate grid and comments, and it sets pay_type and BtnType. Those fields and
 * dataBean then steer onViewClicked. btn1 either confirms and posts an order through getOrder or
 * opens online ordering. btn2 starts a phone call. Both refuse when the merchant's id equals the
 * user's id.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WashDeatilBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.BiaoQianAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.PijuDeteailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

public class PijuDeteailActivity extends BaseActivity {

    @Inject
    LifeAndServiceInteractor interactor;
    @Inject
    PijuDeteailActivityPresenter presenter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.textaddress)
    TextView textaddress;
    @BindView(R.id.businiess_describe)
    TextView businiess_describe;
    @BindView(R.id.list_chart)
    MyListView listChart;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.textTools)
    TextView textTools;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.gv_idcard)
    GridView gv_idcard;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.ll_door_severice)
    LinearLayout ll_door_severice;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.idcard_ll)
    LinearLayout idcard_ll;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.rcyc_biaoqian)
    RecyclerView rcyc_biaoqian;
    @BindView(R.id.image_xiyilan)
    ImageView image_xiyilan;
    @BindView(R.id.iv_coupon)
    ImageView iv_coupon;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.bottom)
    LinearLayout bottom;

    private BiaoQianAdapter biaoAdapter;
    private ArrayList<String> biaoqianList = new ArrayList<>();
    /**
     * from is the category code read from the navigation parcel, or 0 when there is none. It
     * selects the layout, the page title, the booking prompt and the category sent with the detail
     * request.
     */
    private int from;
    private WashDeatilBean.DataBean dataBean;
    /**
     * These are the banner image urls: pictures with pictype 12, appended in updateView. Banner
     * clicks also pass this list to the gallery.
     */
    private ArrayList<String> paths;
    private ArrayList<String> idcardList = new ArrayList<>();
    //获取参数
    private int uid;
    private String tel;
    private String shopname;
    private String surname;//员工名字
    private int sid;
    private Context mContext;
    /**
     * This page number is sent with the detail request. No shown code changes it from 1.
     */
    private int pageNow = 1;
    private int mid;
    private String mtype;
    private String sex;
    private String content;
    private String alertMsg;
    private String pageTitle;
    /**
     * The user's housing estate from the "ahousing" intent extra. updateView compares it with each
     * entry of the merchant's freeHome and unfreeHome lists.
     */
    private String ahousing;
    /**
     * pay_type stays 0 unless updateView sets it. A free-home match sets 1, an unfree-home match
     * sets 2, and a doorservice of "0" sets 3. Later steps override earlier ones. The value is
     * passed on to online ordering.
     */
    private int pay_type;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, so this window setup is skipped on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //去掉透明状态栏和透明导航栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //内容布局延伸到状态栏和导航栏下
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window ignores setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        mContext = this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        // This call must come before the switch, because from decides which layout and title are
        // set.
        getIntentData();
        // Only 106 and 107 call setContentView and set pageTitle. pageTitle is later sent with the
        // footprint record.
        switch (from) {
            //皮具保养
            case 106:
                setContentView(R.layout.activity_jiazheng_detail_xiyi, "皮具保养服务");
                pageTitle = "皮具保养三级";
                break;
            //缝补的三级页面
            case 107:
                setContentView(R.layout.activity_jiazheng_detail_xiyi, "缝补服务");
                pageTitle = "缝补三级";
                break;
        }
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must follow setContentView, since the views come from that layout. updateView is
        // reached from the request callback that setUpData starts. It needs paths, the banner and
        // biaoAdapter, which setUpView creates.
        ButterKnife.bind(this);
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // A missing parcel leaves from at 0 instead of throwing.
        DuanTuYouVo vo = (DuanTuYouVo) NavigationManager.getParcelableExtra(this);
        from = (vo == null ? 0 : vo.getFrom());
        ahousing = getIntent().getStringExtra("ahousing");
        // The logged-in user's id is sent with the requests and compared with the merchant id to
        // block ordering from or calling oneself.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        Log.e("pay_type", "ahousing" + ahousing);

    }

    @Override
    public void setUpView() {
        ll_price.setVisibility(View.GONE);
        image_xiyilan.setVisibility(View.GONE);
        initBanner();
        initBiaoQian();
    }

    @Override
    public void setUpData() {
        getData();

    }

    @Override
    public void setUpEvent() {
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void getData() {
        showLoad("");
        // The request sends from as text together with the user id and page number. Loading is
        // dismissed in both callbacks.
        RequestUtil.getXiyiDetail(String.valueOf(from), uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getXiyiDetail", content);
                // When success is set, the empty image is hidden and the bottom bar is shown. The
                // data is rendered, and a footprint is recorded with the page title and the
                // merchant's uid. Otherwise the empty image replaces the bottom bar and a toast is
                // shown.
                WashDeatilBean dataBean = new Gson().fromJson(content, WashDeatilBean.class);
                if (dataBean.isSuccess()) {
                    imgEmpty.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                    updateView(dataBean.getData());
                    RequestBackUtil.recordFoot(uid, pageTitle, dataBean.getData().getWash().getUid() + "");
                } else {
                    imgEmpty.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.GONE);

                    showToast("附近还没有商户");
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getXiyiDetail", String.valueOf(e.getMessage()));
            }
        });
    }

    private void initBiaoQian() {
        // The tags lie in one horizontal row, and vertical scrolling is disabled.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcyc_biaoqian.setLayoutManager(linearLayoutManager);
        // updateView appends tags to biaoqianList and then calls notifyDataSetChanged on this
        // adapter.
        biaoAdapter = new BiaoQianAdapter(biaoqianList, this, false);
        rcyc_biaoqian.setAdapter(biaoAdapter);
    }


    /**
     * BtnType is 1 when the response's classify list is non-empty, and 0 otherwise. It chooses
     * which branch btn1 takes. It stays 0 until updateView runs.
     */
    private int BtnType;

    /**
     * Both are fields that updateView sets and never resets. A match from an earlier updateView
     * call would still count in a later one.
     */
    private int isFree = 0;
    private int unfreehome = 0;

    private void initBanner() {
        // The banner starts with an empty image list. updateView later fills paths and passes it
        // to banner.update.
        pathTools = new ArrayList<>();
        paths = new ArrayList<>();
/**
 * 设置内置样式
 */
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
/**
 设置图片加载器
 */
        banner.setImageLoader(new GlideImageLoader());
/**
 设置图片网址或地址的集合
 */
        banner.setImages(new ArrayList<String>());
/**
 * 设置轮播的动画效果
 */
        banner.setBannerAnimation(Transformer.Default);
/**
 设置自动轮播和轮播间隔时间
 */
        banner.isAutoPlay(true);
        // Auto-play moves to the next image every 1500 ms. The indicator sits on the right.
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The gallery opens at the tapped position within paths.
                Intent intent = new Intent(PijuDeteailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", paths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        banner.start();
        banner.startAutoPlay();
    }

    public void updateView(final WashDeatilBean.DataBean dataBean) {
        // These two views have no @BindView fields, so they are looked up each time updateView
        // runs.
        text_service_time = (TextView) findViewById(R.id.text_service_time);
        service_content = (TextView) findViewById(R.id.service_content);
        this.dataBean = dataBean;
        surname = dataBean.getWash().getName();
        shopname = dataBean.getWash().getShopname();
        text_service_time.setText("服务时间：" + dataBean.getWash().getStarttime() + "～" + dataBean.getWash().getEndtime());
        if (!TextUtils.isEmpty(dataBean.getWash().getWriteaddress())) {
            textaddress.setText(dataBean.getWash().getWriteaddress());
        } else {
            ll_address.setVisibility(View.GONE);
        }
        businiess_describe.setText(dataBean.getWash().getAppraise());
        String juli = "";
        // juli is a number of metres. Above 1000 it is shown as kilometres with one decimal, under
        // 100 as a fixed phrase, and otherwise as whole metres. For example, 2345 becomes 2.3 km
        // and 500 becomes 500 m. An exact 1000 fails the strict > 1 test and shows as 1000 m.
        double distance = dataBean.getWash().getJuli() * 1.0;
        if (distance / 1000 > 1) {
            juli = String.format("%.1f公里", distance / 1000);
        } else if (distance < 100) {
            juli = "100米以内";
        } else {
            juli = (int) distance + "米";
        }
        textDistance.setText("[距离您的小区" + juli + "]");
        String freeHome = dataBean.getWash().getFreeHome();
        // A null or empty freeHome yields no elements.
        String[] freeHomeList = TextUtils.isEmpty(freeHome) ? new String[0] : freeHome.split(",");
        if (!TextUtils.isEmpty(freeHome)) {

            // Order matters. For ahousing "A" and freeHome "B,A", entry B shows the fee row if
            // collectfees is set. Entry A then hides the row, adds the tag and sets pay_type to 1.
            // A non-matching entry after a match leaves the row hidden.
            for (int i = 0; i < freeHomeList.length; i++) {
                // A free-home match adds a tag, sets pay_type to 1 and hides the door-fee row.
                // Non-matching entries show the door-fee row only while no match has been found.
                if (TextUtils.equals(ahousing, freeHomeList[i])) {
                    String s = freeHomeList[i];
                    ll_door_severice.setVisibility(View.GONE);
                    biaoqianList.add(freeHomeList[i] + "免费上门");
                    isFree = 1;
                    pay_type = isFree;
                } else {
                    if (isFree != 1 && !TextUtils.isEmpty(dataBean.getWash().getCollectfees())) {
                        ll_door_severice.setVisibility(View.VISIBLE);
                        service_content.setText(dataBean.getWash().getCollectfees() + "元");
                    } else {
                        ll_door_severice.setVisibility(View.GONE);
                    }
                }
            }
        }

        // 写着不是免费上门的时候
        String unfreeHome = dataBean.getWash().getUnfreeHome();
        // An unfree-home match sets pay_type to 2, overriding a free-home match from the loop
        // above.
        String[] unfreeHomeList = TextUtils.isEmpty(unfreeHome) ? new String[0] : unfreeHome.split(",");
        if (!TextUtils.isEmpty(unfreeHome)) {
            for (int i = 0; i < unfreeHomeList.length; i++) {
                if (TextUtils.equals(ahousing, unfreeHomeList[i])) {
                    String s = unfreeHomeList[i];
                    unfreehome = 2;
                    pay_type = unfreehome;
                }

            }
        }
        // A doorservice of "0" overrides both home matches and sets pay_type to 3.
        if (TextUtils.equals("0", dataBean.getWash().getDoorservice())) {
            pay_type = 3;
        }

        // Tags are appended after any free-home tags. The adapter is refreshed once, after all
        // additions.
        if (dataBean.getWash().getFreeConsultation() == 1) {
            biaoqianList.add("免费电话咨询");
        }
        if (dataBean.getWash().getRepair() != 0) {
            Log.e("msg", "=====timebaoxiu+dataBean.getHome().getRepairtime())" + dataBean.getWash().getRepairtime());
            biaoqianList.add("提供保修" + dataBean.getWash().getRepairtime());
        }
        biaoAdapter.notifyDataSetChanged();

        // The trimmed phone number is used later by the call button and by online ordering.
        tel = dataBean.getWash().getTel().trim();
        textShopName.setText(dataBean.getWash().getShopname());
        // Only pictures with pictype 12 go to the banner. A later loop takes pictype 13 pictures
        // for the certificate grid.
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            if (dataBean.getPic().get(i).getPictype() == 12) {
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                paths.add(dataBean.getPic().get(i).getFileurl());
            }
        }
        banner.update(paths);
        if (dataBean.getClassify().size() != 0) {
            BtnType = 1;
        } else {
            BtnType = 0;
        }
        final ArrayList<String> zigeUrl = new ArrayList<>();
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            if (dataBean.getPic().get(i).getPictype() == 13) {
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                zigeUrl.add(dataBean.getPic().get(i).getFileurl());
            }
        }
        // The grid shows the pictype 13 urls. Tapping an item opens the gallery on that list at
        // the tapped index.
        idAdapter = new ZIGeZhengAdapter(this, idcardList);
        imgAdapter = new ZIGeZhengAdapter(this, zigeUrl);
        gv_idcard.setAdapter(imgAdapter);
        gv_idcard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PijuDeteailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", zigeUrl);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        // The certificate section is hidden when there are no such pictures, and always for from
        // 107.
        if (zigeUrl.size() == 0 || null == zigeUrl || from == 107) {
            idcard_ll.setVisibility(View.GONE);
        }
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dataBean.getComm().size(); i++) {
            // createtime is in seconds, so it is multiplied by 1000 to get milliseconds. It is
            // then formatted as year-month-day in the device's default time zone.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L))));
            String name = "";
            // An empty estate gives just the owner label. Otherwise the estate name is prefixed to
            // the label.
            if (!"".equals(dataBean.getComm().get(i).getAhousingestate())) {
                name = dataBean.getComm().get(i).getAhousingestate() + "业主";
            } else {
                name = "业主";
            }
            // list is a field, so each updateView call appends to the comments already collected.
            list.add(new HuifuVo(name, dataBean.getComm().get(i).getContent(), createTime, dataBean.getComm().get(i).getHeadurl(), 2));
        }
        adapter.setList(list);//存入数据
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);
        // The comment section is shown only when at least one comment was collected.
        if (list.size() == 0) {
            llayoutComment.setVisibility(View.GONE);
        } else {
            llayoutComment.setVisibility(View.VISIBLE);
        }
    }

    private List<HuifuVo> list = new ArrayList<>();
    private BusinessHuifuAdapter adapter;
    private ZIGeZhengAdapter idAdapter;
    private ZIGeZhengAdapter imgAdapter;
    private ArrayList<String> pathTools;
    private int busong;
    TextView text_service_time;
    TextView service_price;
    LinearLayout ll_foot;
    TextView service_content;


    @OnClick({R.id.btn1, R.id.btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                // BtnType is 0 also before any data arrives, so this branch checks dataBean. The
                // prompt names the shop, or falls back to the surname with a suffix chosen by
                // whether sex is "0". Case 105 is handled here too. A from that matches no case
                // leaves the prompt empty.
                if (BtnType == 0) {
                    if (dataBean != null) {
                        mid = dataBean.getWash().getUid();
                        mtype = String.valueOf(dataBean.getWash().getMtype());
                        sex = String.valueOf(dataBean.getWash().getSex());
                        content = "您有一条新订单，请尽快联系";
                        alertMsg = "您有一条新订单!";
                        String tip = "";
                        switch (from) {
                            //皮具保养
                            case 106:
                                if (!TextUtils.isEmpty(dataBean.getWash().getShopname())) {
                                    tip = "是否预约" + dataBean.getWash().getShopname() + "的皮具保养服务";
                                } else {
                                    tip = "是否预约" + dataBean.getWash().getSurname() + (String.valueOf(dataBean.getWash().getSex()).equals("0") ? "师傅" : "阿姨") + "的皮具保养服务";
                                }
                                break;
                            //缝补的三级页面
                            case 107:
                                if (!TextUtils.isEmpty(dataBean.getWash().getShopname())) {
                                    tip = "是否预约" + dataBean.getWash().getShopname() + "的织补服务";
                                } else {
                                    tip = "是否预约" + dataBean.getWash().getSurname() + (String.valueOf(dataBean.getWash().getSex()).equals("0") ? "师傅" : "阿姨") + "的织补服务";
                                }
                                break;
                            case 105:
                                if (!TextUtils.isEmpty(dataBean.getWash().getShopname())) {
                                    tip = "是否预约" + dataBean.getWash().getShopname() + "的洗衣服务";
                                } else {
                                    tip = "是否预约" + dataBean.getWash().getSurname() + (String.valueOf(dataBean.getWash().getSex()).equals("0") ? "师傅" : "阿姨") + "的洗衣服务";
                                }
                                break;
                        }
                        // The self-order check runs after the order fields are set. Returning
                        // skips the dialog, so no request is made.
                        if (uid == mid) {
                            showToast("不可对自己下单");
                            return;
                        }
                        DialogManager.createOrderDialog(this, tip, new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                // Confirming sends the fields captured above, with both ids passed
                                // as text.
                                getOrder(uid + "", mid + "", mtype, sex, content, alertMsg);
                            }
                        });
                    }

                } else {
                    // BtnType becomes 1 only in updateView, which has already stored dataBean, so
                    // this branch runs with data present.
                    if (uid == dataBean.getWash().getUid()) {
                        showToast("不可对自己下单");
                        return;
                    }
                    // Online ordering receives the merchant id, shop name, the pay_type worked out
                    // in updateView, the door fee, the phone number and the head image.
                    NavigationManager.OnlineOrder(this, dataBean.getWash().getUid() + "", dataBean.getWash().getShopname(), pay_type, dataBean.getWash().getCollectfees(), tel, dataBean.getWash().getHeadurl());
                    Log.e("iv_coupon", dataBean.getWash().getUid() + "");
                }
                break;

            case R.id.btn2:
                // Calls are ignored until the detail response has been rendered.
                if (dataBean == null) {
                    break;
                }
                String serviceName;
                // shopname is set in updateView. When it is empty, the call is labelled with the
                // surname and the sex-based suffix, as in the booking prompt.
                if (!TextUtils.isEmpty(shopname)) {
                    serviceName = shopname;
                } else {
                    serviceName = dataBean.getWash().getSurname() + (String.valueOf(dataBean.getWash().getSex()).equals("0") ? "师傅" : "阿姨");
                }
                if (uid == dataBean.getWash().getUid()) {
                    showToast("不可对自己打电话");
                    return;
                }
                // The call request carries the trimmed phone number, both ids, the category and
                // the display name.
                NavigationManager.startTelP(this, tel, String.valueOf(uid), dataBean.getWash().getUid(), from, serviceName);
                break;
        }
    }

    public void getOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        showLoad("");
        // Loading is dismissed in both callbacks before any message is shown.
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, alertMsg, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    // Parsing runs inside try. A malformed response is only printed, with no
                    // message to the user.
                    ReservationOrderBean result = new Gson().fromJson(content, ReservationOrderBean.class);
                    if (result.isSuccess()) {
                        // A data value of -1 shows a toast instead of the success dialog. Any
                        // other value opens a confirmation dialog whose OK does nothing.
                        if (result.getData() == -1) {
                            UIHelper.ToastMessage(PijuDeteailActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(PijuDeteailActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });
                        }
                    } else {
                        UIHelper.ToastMessage(PijuDeteailActivity.this, "预约失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure shows a toast. The order fields stay as they were, so the user
                // can press btn1 again.
                super.onFailure(request, e);
                dismiss();
                UIHelper.ToastMessage(PijuDeteailActivity.this, "网速慢,请检查网络");
            }
        });
    }

}
